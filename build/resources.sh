#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes.jar on the class path (target/classes), and runs Debian's aapt over the app's res
# and every AAR's res. It writes the R classes to target/generated-sources/r and the resource package
# that Robolectric reads (target/resources.ap_, named in src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
base=$1; target=$2; classes=$3; test_classes=$4
aars=$target/aars; unpacked=$target/aars-unpacked; gen=$target/generated-sources/r
mkdir -p "$unpacked" "$gen" "$classes"
# unzip exits 11 when an AAR's classes.jar is empty
extract() { [ ! -f "$1/classes.jar" ] || unzip -o -q "$1/classes.jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
res_args=(); packages=(com.prisalia me.andpay.facepp me.andpay.ma.lib.ui)
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -o -q "$aar" -d "$dir"
  fi
  extract "$dir" "$classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done
# AARs that only the tests use (androidx.test:monitor): classes on the test class path only
mkdir -p "$test_classes"
for aar in "$target"/test-aars/*.aar; do
  [ -e "$aar" ] && [ ! -e "$aars/$(basename "$aar")" ] || continue
  dir=$unpacked/test-$(basename "$aar" .aar); rm -rf "$dir"; mkdir -p "$dir"
  unzip -o -q "$aar" classes.jar -d "$dir" || [ $? -eq 11 ]
  extract "$dir" "$test_classes"
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
