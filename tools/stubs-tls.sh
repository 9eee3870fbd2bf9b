#!/bin/bash
# The stand-in servers' TLS certificate and host names: target/stubs/server.p12 (key and certificate for every host
# in stubs/hosts.txt), target/stubs/trust.p12 (the certificate, trusted by runs and tests) and target/stubs/hosts
# (every host at this machine, for -Djdk.net.hosts.file; STUBS_ADDRESS picks another loopback address, so that
# several test runs can work side by side).
# usage: stubs-tls.sh <project.basedir> <project.build.directory>
set -euo pipefail
B=$1; O=$2/stubs
hosts=$(grep -v '^#' "$B/stubs/hosts.txt" | grep .)
mkdir -p "$O"
echo "${STUBS_ADDRESS:-127.0.0.1} $(echo $hosts)" > "$O/hosts.new"
if cmp -s "$O/hosts.new" "$O/hosts" && [ -f "$O/trust.p12" ]; then rm "$O/hosts.new"; exit 0; fi
mv "$O/hosts.new" "$O/hosts"
rm -f "$O/server.p12" "$O/trust.p12" "$O/server.crt"
san=$(echo $hosts | sed 's/\([^ ]*\)/dns:\1/g; s/ /,/g')
keytool -genkeypair -keystore "$O/server.p12" -storetype PKCS12 -storepass changeit -alias server -keyalg EC \
  -dname "CN=stand-in servers" -ext "SAN=$san" -validity 3650 2>/dev/null
keytool -exportcert -keystore "$O/server.p12" -storepass changeit -alias server -file "$O/server.crt" 2>/dev/null
keytool -importcert -noprompt -keystore "$O/trust.p12" -storetype PKCS12 -storepass changeit -alias server \
  -file "$O/server.crt" 2>/dev/null
