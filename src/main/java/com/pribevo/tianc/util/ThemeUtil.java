/*
 * Stores the chosen theme number under "pos" in the "theme" preferences and maps it to one of ten
 * background images.
 */
package com.pribevo.tianc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribevo.tianc.App;
import com.pribevo.tianc.R;

/**
 * The chosen theme, numbered 1 to 10 and stored across starts, and its background image.
 */
public class ThemeUtil {
    private static final int[] THEME_IMGS = {
            R.mipmap.zhuti_bg1, R.mipmap.zhuti_bg2, R.mipmap.zhuti_bg3, R.mipmap.zhuti_bg4,
            R.mipmap.zhuti_bg5, R.mipmap.zhuti_bg6, R.mipmap.zhuti_bg7, R.mipmap.zhuti_bg8,
            R.mipmap.zhuti_bg9, R.mipmap.zhuti_bg10,
    };

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("theme", Context.MODE_PRIVATE);
    }

    public static int getCurThemePos() {
        // Returns 1, the first background, when nothing has been stored.
        return prefs().getInt("pos", 1);
    }

    public static void setCurTheme(int pos) {
        prefs().edit().putInt("pos", pos).apply();
    }

    public static int getCurThemeImg(int pos) {
        // pos must be 1 to 10. For example, pos 4 reads index 3, which is zhuti_bg4, while 0 or 11
        // throws ArrayIndexOutOfBoundsException.
        return THEME_IMGS[pos - 1];
    }
}
