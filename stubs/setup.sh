#!/usr/bin/env bash
# Prepares the stand-ins in target/stubs (run by the build before the tests, or by hand):
#   libmewx.so      the native stand-in (stubs/native/mewx.c), built with gcc
#   server.p12      the stand-in server's TLS key and certificate, made with keytool (password changeit)
#   truststore.p12  that certificate alone, for the JVM that talks to the server
#   hosts           the host names of the code mapped to one loopback address, for -Djdk.net.hosts.file
# The loopback address (127.x.y.z, port 443) is picked once per checkout, so parallel checkouts differ.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/stubs
mkdir -p "$out"
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}

if [ ! -f "$out/libmewx.so" ] || [ stubs/native/mewx.c -nt "$out/libmewx.so" ]; then
    gcc -O2 -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
        -o "$out/libmewx.so" stubs/native/mewx.c
fi

hosts="reader-api.example books.api.example bookcase-api.example notice.example links.reader.example
       pic.wenku8.com pic.wenku8.cn pic.777743.xyz img.wenku8.com avatar.wenku8.com doh.example config-service.example"
# A changed list of names makes a new certificate and hosts file (the address stays).
if [ "$(cat "$out/names" 2>/dev/null)" != "$(echo $hosts)" ]; then
    rm -f "$out/server.p12"
    [ -f "$out/hosts" ] && sed -n '2s/ .*//p' "$out/hosts" > "$out/address"
    rm -f "$out/hosts"
    echo $hosts > "$out/names"
fi
if [ ! -f "$out/server.p12" ]; then
    san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=reader-api.example" \
        -ext "SAN=${san%,}" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
    keytool -exportcert -rfc -alias stub -keystore "$out/server.p12" -storepass changeit -file "$out/server.crt"
    rm -f "$out/truststore.p12"
    keytool -importcert -noprompt -alias stub -file "$out/server.crt" -keystore "$out/truststore.p12" \
        -storetype PKCS12 -storepass changeit
fi

if [ ! -f "$out/hosts" ]; then
    addr=$(cat "$out/address" 2>/dev/null || echo "127.$((RANDOM % 200 + 20)).$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1))")
    {
        echo "127.0.0.1 localhost $(hostname 2>/dev/null || true)"
        for h in $hosts; do echo "$addr $h"; done
    } > "$out/hosts"
fi
