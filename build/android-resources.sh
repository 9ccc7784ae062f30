#!/usr/bin/env bash
# Run by the pom (antrun, phase initialize) from the project's root, after the AARs are copied to
# $T/aar/main and $T/aar/test: unpacks each AAR into its own folder, puts its classes beside the
# app's (or the tests'), has aapt make R for the app and every AAR package and the resource apk that
# Robolectric loads, and tells Robolectric where they are.
set -euo pipefail
res=(-S src/main/res)
packages=
for scope in main test; do
  dest=$T/classes
  [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aar/$scope/*.aar; do
    dir=$T/aar/unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$dest"; fi
    [ $scope = main ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  done
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "${packages#:}" -J "$T/generated-sources/r" -F "$T/resources.apk"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.telnoza.photoparsayrilikhe
CONFIG
