#!/bin/bash
# Starts the config-server stand-in on this machine, then launches the app under Robolectric from
# its launcher activity (src/test/java/com/pribevo/tianc/StartApp.java) and prints each screen.
cd "$(dirname "$0")"
java stubs/server/ConfigServer.java 8787 stubs/server/data &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8787) 2>/dev/null && break; sleep 0.2; done
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
