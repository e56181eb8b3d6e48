#!/usr/bin/env bash
# Compile app res + AAR res with aapt1 (Debian 'aapt', framework-res API 29), generate R classes,
# and write Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
T=$(realpath "${1:-target}")
BASE=$(pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }

RES=(); AARS=()
for d in "$T"/aar/*/; do d=${d%/}; AARS+=("$d"); [ -d "$d/res" ] && RES+=("$d/res"); done
rm -rf "$T/aar-res"
python3 tools/aapt1_compat.py "$FW" 29 "$T/aar-res" "${RES[@]}"
S=(-S "$BASE/src/main/res"); [ -d "$BASE/src/main/assets" ] && S+=(-A "$BASE/src/main/assets"); for d in "$T"/aar-res/*/; do S+=(-S "${d%/}"); done

GEN=$T/generated-sources/aapt
rm -rf "$GEN" "$T/aapt-symbols"; mkdir -p "$GEN" "$T/aapt-symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${S[@]}" \
  -J "$GEN" --output-text-symbols "$T/aapt-symbols" \
  -F "$T/resources.ap_"
python3 tools/gen_lib_r.py "$T/aapt-symbols/R.txt" "$GEN" "${AARS[@]}"
python3 tools/gen_project_r.py "$T/aapt-symbols/R.txt" "$BASE/src/main/java" "$GEN" "$APP_PKG"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt-resources: $T/resources.ap_ ($(stat -c %s "$T/resources.ap_") bytes), package $APP_PKG"
