#!/bin/bash
# Starts the config-server stand-in on this machine, then launches the app under Robolectric from
# its launcher activity (src/test/java/com/pribevo/tianc/StartApp.java) and prints each screen.
cd "$(dirname "$0")"
java stubs/server/ConfigServer.java 8787 stubs/server/data &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
