#!/bin/sh
# Start the program: build, start the stand-in server, launch the LAUNCHER activity through App under
# Robolectric, print the screen's texts and save target/screenshots/ActivityDashboard.png.
set -e
cd "$(dirname "$0")"
MAVEN_OPTS="$MAVEN_OPTS -Djava.library.path=$PWD/target/native" \
  mvn -B -q test-compile exec:java -Dexec.mainClass=io.belnenor.belnenor.RunApp -Dexec.classpathScope=test "$@"
