#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AndroidX AARs that maven-dependency-plugin
# copied to target/aar: their classes go into target/classes (so they are on the class paths), and
# aapt links their resources with src/main/res into one R class (target/generated-sources/r) and the
# resource package Robolectric loads (target/aapt/resources.ap_).
set -eu
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/aapt"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/aapt" "$t/classes"
res=() packages=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor the API 31 attribute android:lStar.
    grep -rlZ '<id name=' "$d/res" | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    grep -rlZ 'android:lStar' "$d/res" | xargs -0 -r sed -i '/<attr name="android:lStar"\s*\/>/d'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -0 wav \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/aapt/resources.ap_"
