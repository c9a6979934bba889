#!/usr/bin/env bash
# Starts the stand-in server from the command line: stubs/run-server.sh [data folder, default stubs/data]
# It prepares target/stubs (stubs/setup.sh), compiles the server with javac and serves until stopped.
# A JVM that talks to it needs: -Djdk.net.hosts.file=target/stubs/hosts
#   -Djavax.net.ssl.trustStore=target/stubs/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
#   -Djava.library.path=target/stubs (for the native stand-in libmewx.so)
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/setup.sh
mkdir -p target/stubs/classes
javac -nowarn -d target/stubs/classes stubs/server/stubs/*.java
exec java -Djava.awt.headless=true -Dwk8.stubs.dir=target/stubs -cp target/stubs/classes stubs.StubServer "${1:-stubs/data}"
