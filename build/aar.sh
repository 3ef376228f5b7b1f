#!/bin/bash
# Maven puts no AAR on a class path: unpack the AARs that copy-dependencies left in target/aar,
# rewrite the three resource forms that Debian's aapt (v1) rejects, and link the app's and the
# libraries' resources into the R classes and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
X=$T/aar/x
rm -rf $X && mkdir -p $X $T/classes $T/test-classes $T/generated-sources/r
unpack() { # $1 aar, $2 class folder
  local d=$X/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes; done

# The libraries the app names come first: the first -S wins.
res=(-S src/main/res)
pkgs=()
for d in $X/qmui-* $X/material-* $X/BaseRecyclerViewAdapterHelper-* $(ls -d $X/* | grep -v -e /qmui- -e /material- -e /BaseRecyclerViewAdapterHelper-); do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
