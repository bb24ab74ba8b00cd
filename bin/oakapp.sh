#!/bin/sh
# The main window.
exec "$(dirname "$0")/oak.sh" oracle.mtg.oak.ui.OakApp "$@"
