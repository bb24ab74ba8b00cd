#!/bin/sh
# Registers (-r NAME) or unregisters (-u NAME) an ASP application with the server.
exec "$(dirname "$0")/oak.sh" oracle.mtg.oak.util.RegisterApp "$@"
