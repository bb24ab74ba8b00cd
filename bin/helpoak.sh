#!/bin/sh
# The help viewer: helpoak.sh [Search]
exec "$(dirname "$0")/oak.sh" oracle.mtg.oak.ui.HelpOak "$@"
