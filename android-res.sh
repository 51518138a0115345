#!/bin/sh
# Usage: sh android-res.sh <app package> <extra R packages, ':'-separated> <build folder>   (run by Maven from ${basedir})
# Unpacks the aars that maven-dependency-plugin copied to <build>/aars, puts their classes into
# <build>/classes, runs aapt over the app's and the aars' res/ (R.java for every package + a resource
# apk for Robolectric) and writes Robolectric's com/android/tools/test_config.properties.
set -eu
T=$3; res=""; pkgs=$2; mkdir -p "$T/classes"
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$1
P
