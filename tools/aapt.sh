#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar, puts their classes on the class path
# (target/classes, or target/test-classes for test-only ones), runs aapt over the app's
# res and theirs into R.java and a resource package, and tells Robolectric where both are.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar/unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/unpacked/$name"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    classes="$target/classes"
    [ -e "$target/aar/main/$name.aar" ] || classes="$target/test-classes"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ -e "$target/aar/main/$name.aar" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.belnolix.nextcricket
PROPS
