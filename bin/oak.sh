#!/bin/sh
# Runs a class of the tool, with the stand-ins of stubs/ on the class path: oak.sh CLASS [ARGS...]
# Start the tool's programs from this folder (bin/): they take resources/ from the folder above it.
OAK_HOME=$(cd "$(dirname "$0")/.." && pwd)
exec java --add-exports jdk.jartool/sun.tools.jar=ALL-UNNAMED \
    -cp "$OAK_HOME/classes:$OAK_HOME/stubs/lib/oak-stubs.jar" "$@"
