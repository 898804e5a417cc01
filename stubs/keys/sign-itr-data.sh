#!/usr/bin/env bash
# STAND-IN tooling: writes the integrity files of the ITR utility's data folder, ITR/Config/<AY>-<form>.sha
# (file name = upper-case SHA-256 hex, .gz files hashed unpacked) and .signature (base64 SHA256withRSA
# over the .sha file's upper-case SHA-256 hex), signed with the stand-in receiver key (receiver.p12),
# whose certificate ITR/Config/IncomeTaxPublicKey.cer is. Run from the repo root after changing ITR/.
# Usage: bash stubs/keys/sign-itr-data.sh ITR-1 2016-17
set -euo pipefail
form=$1; ay=$2; sha=ITR/Config/$ay-$form.sha
hash() { case $1 in *.gz) gunzip -c "$1";; *) cat "$1";; esac | sha256sum | cut -c1-64 | tr a-f A-F; }
: > "$sha"
for f in ITR/Common/scripts/* "ITR/$form/$ay"/* ITR/Config/*; do
  [ -f "$f" ] || continue
  case $f in *.sha|*.signature) continue;; esac
  echo "$(basename "$f")=$(hash "$f")" >> "$sha"
done
key=$(mktemp); trap 'rm -f "$key"' EXIT
openssl pkcs12 -in stubs/keys/receiver.p12 -nocerts -nodes -passin pass:changeit -out "$key" 2>/dev/null
printf %s "$(hash "$sha")" | openssl dgst -sha256 -sign "$key" | base64 -w0 > "ITR/Config/$ay-$form.signature"
