#!/bin/sh
# Interface beans: invokejvmbc.sh "FOLDER;PACKAGE"
exec "$(dirname "$0")/oak.sh" oracle.mtg.oak.util.InvokeJvmBC "$@"
