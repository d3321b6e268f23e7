#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt.
# Called by Maven (generate-sources) with the build directory.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aars"
unpack() { # aar -> folder
    local d="$T/aars/$(basename "$1" .aar)"
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$1" -d "$d"; }
    echo "$d"
}
res_dirs=() packages=()
for a in $(tr ':' ' ' < "$T/aars-main.txt"); do
    d=$(unpack "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"; done
    if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        python3 "$B/scripts/fix-styleables.py" "$d/res"
        res_dirs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
for a in $(tr ':' ' ' < "$T/aars-test.txt"); do
    grep -q "$a" "$T/aars-main.txt" && continue
    d=$(unpack "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/test-classes"; done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$B/src/main/res" "${res_dirs[@]}" \
    -A "$B/src/main/assets" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=ir.telsarex.app
EOF
