#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts that Maven itself does not handle:
# unpacks each AAR's classes onto the class paths, makes R.java with Debian's aapt for the app and
# every library package with resources, packs the resources for Robolectric's binary mode and
# writes the test configuration that points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
unpack() { # $1: aar file, $2: class folder
  local d=$T/aar/$(basename "$1" .aar)
  [ -d "$d" ] && return 0
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
IFS=: read -ra main < $T/aars-main.txt || true
IFS=: read -ra test < $T/aars-test.txt || true
for a in "${main[@]}"; do unpack "$a" $T/classes; done
for a in "${test[@]}"; do unpack "$a" $T/test-classes; done
extra=$(IFS=:; echo "com.norridor.huibase:${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norridor.daidriving
EOF
