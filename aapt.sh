#!/bin/bash
# Run by Maven at generate-sources with the build folder as $1. Unpacks each AAR that
# maven-dependency-plugin copied to $1/aar: its classes into $1/classes, its res/ for aapt.
# Then Debian's aapt makes R (for this app, com.fof.android.vlcplayer and every AAR's package,
# all with the same ids) and the resource package app.ap_ that Robolectric loads.
set -e
target=$1
cd "$(dirname "$0")"
rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/aar-res" "$target/classes" "$target/generated-sources/r"
res=()
packages=com.fof.android.vlcplayer
for aar in "$target"/aar/*.aar; do
  dir=$target/aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=".."/>, a format on an android: attr in a declare-styleable, and
    # android:lStar (newer than its framework-res); rewrite the unpacked copy.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
