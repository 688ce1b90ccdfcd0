#!/bin/bash
# The start command: builds what is stale, starts the backend stand-in (stubs/server) on a free port and
# runs the app under Robolectric from its launcher, through the manifest and the application
# (src/test/java/com/dalretec/rabbitapp/LaunchRun.java). The first screen is saved to
# target/first-screen.png and its visible texts are printed.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile
if [ ! -s target/classpath.txt ] || [ pom.xml -nt target/classpath.txt ]; then
  mvn -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
fi
CP="target/test-classes:target/classes:$(cat target/classpath.txt)"
rm -f target/backend.out
java -cp "$CP" server.Backend 0 > target/backend.out &
BACKEND=$!
trap 'kill $BACKEND 2>/dev/null' EXIT
for _ in $(seq 100); do [ -s target/backend.out ] && break; sleep 0.1; done
PORT=$(head -1 target/backend.out)
echo "Backend stand-in on port $PORT"
java -Drabbit.base_url="http://127.0.0.1:$PORT/" -Drobolectric.usePreinstrumentedJars=false -cp "$CP" \
  org.junit.runner.JUnitCore com.dalretec.rabbitapp.LaunchRun
