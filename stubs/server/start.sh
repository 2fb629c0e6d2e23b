#!/usr/bin/env bash
# Starts the backend replacement (stubs/server/BackendServer.java) on 127.0.0.1, port $1 or 8089.
cd "$(dirname "$0")/../.." && exec java -Dbackend.data=stubs/server/nodes.json stubs/server/BackendServer.java "$@"
