#!/bin/bash
# Compile Android resources with aapt 1 (Debian) and generate R.java for the app
# and for every library (AAR) package.
# usage: aapt-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
B=$1; T=$2
AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$T/generated-sources/aapt
rm -rf "$OUT"; mkdir -p "$OUT"
args=(-S "$B/src/main/res" -S "$T/pinned-res")
pkgs=()
# library order: file build/aar-order.txt (dependents before dependencies) if present, else alphabetical
if [ -f "$T/aars/order.txt" ]; then mapfile -t dirs < <(sed "s|^|$T/aars/main/|" "$T/aars/order.txt"); else dirs=("$T"/aars/main/*); fi
for d in "${dirs[@]}"; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
[ -d "$T/aars/sanitize-res" ] && args+=(-S "$T/aars/sanitize-res")
# and the app's own module packages that the code names
pkgs+=(io.selnorio.base io.selnorio.iopaysdk com.quavotra.lockscreen com.quavotra.walletconnect2 com.blankj.utilcode)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$OUT" -F "$T/resources.ap_"
