#!/usr/bin/env bash
# Build step run by Maven: unpacks the AARs that it copied (their classes onto the class path,
# androidx.test's onto the test one) and runs Debian's aapt on the manifest, the app's and the
# AARs' res and the assets, for R.java and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
res=() pkgs=()
rm -rf "$target/aar"
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in
    */androidx.*) unzip -qo "$dir/classes.jar" -d "$target/test-classes"; continue ;;
    *) unzip -qo "$dir/classes.jar" -d "$target/classes" ;;
  esac
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$target/generated-sources/r" -F "$target/twerkalyzer.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$target/twerkalyzer.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
