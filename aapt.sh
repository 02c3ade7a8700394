#!/usr/bin/env bash
# Run by the pom in target/ at generate-sources, with the project's root as $1: unpacks each AAR that
# maven-dependency-plugin copied, links the app's and the AARs' res with Debian's aapt into R.java
# (one per package) and app.ap_, and puts the AARs' classes on the main or the test class path.
set -eu
root=$1
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res=() pkgs=()
for f in aars/*/*.aar; do
  d=aar/${f#aars/}; d=${d%.aar}
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  out=classes; [[ $f == aars/test/* ]] && out=test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/app.ap_" "$root/src/main/AndroidManifest.xml" \
  > test-classes/com/android/tools/test_config.properties
