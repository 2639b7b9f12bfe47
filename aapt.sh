#!/usr/bin/env bash
# Run by Maven in generate-sources (see ANDROID_BUILD.md): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class paths, and has aapt make R and the resource apk.
set -e
fw=$1
t=$PWD/target
mkdir -p "$t/aar/unpacked"
res=()
pkgs=()
for kind in main test; do
    out=$t/classes
    [ $kind = test ] && out=$t/test-classes
    mkdir -p "$out"
    for aar in "$t"/aar/$kind/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$d"
        unzip -qo "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
        [ $kind = test ] && continue
        [ -d "$d/res" ] && res+=(-S "$d/res")
        [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    done
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" \
    -S src/main/res "${res[@]}" --custom-package com.telretix.app \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.telretix.app
CONFIG
