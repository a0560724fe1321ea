#!/usr/bin/env bash
# Starts the app here: builds if needed, then runs the device shell (stubs/device), which starts
# the stub server (stubs/server) on a free loopback port, boots the app on Robolectric and reads
# commands on standard input (type `help` for the list).
set -euo pipefail
cd "$(dirname "$0")"
stamp=target/.start-built
if [ ! -f "$stamp" ] || [ -n "$(find pom.xml build src stubs -newer "$stamp" -print -quit)" ]; then
  echo "building..." >&2
  mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile=target/test.classpath >&2 </dev/null
  mvn -B -q -Dstyle.color=never help:evaluate -Dexpression=settings.localRepository -DforceStdout \
    </dev/null | sed "s/\x1b\[[0-9;]*m//g" > target/repo.path
  touch "$stamp"
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED \
  -Dmaven.repo.local="$(cat target/repo.path)" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" stubs.device.DeviceShell
