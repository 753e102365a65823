#!/usr/bin/env bash
# Android build step for Maven: unpacks the AARs that maven-dependency-plugin copied, puts their
# classes where javac and surefire see them, links src/main/res with every AAR's resources in one
# aapt run (R for the app, for com.selrevel.mobile.commons and for each AAR package), and tells
# Robolectric where the linked resources are.
set -euo pipefail

target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# Unpacks one AAR and its classes (META-INF left out) into the given classes folder.
unpack() {
    local aar="$1" classes="$2" dir
    dir="$unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        # aapt v1 knows no <id name="x"/> tag inside <resources>.
        if [ -f "$dir/res/values/values.xml" ]; then
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$classes" > /dev/null
    done
    return 0
}

packages=com.selrevel.mobile.commons
resdirs=()
for aar in "$target"/aars/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$unpacked/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ]; then
        resdirs+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
for aar in "$target"/aars-test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    "${assets[@]}" -I "$framework" -F "$target/auxilium.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/auxilium.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.selrevel.auxilium
EOF
