#!/usr/bin/env bash
# Android build step that Maven can't do itself (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path, links
# their resources and the app's with Debian's aapt2 into target/resources.apk, generates R for the
# library packages, and writes the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/res-flat" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/res-flat" "$target/classes" "$target/test-classes" \
  "$target/generated-sources/r" "$target/test-config/com/android/tools"

overlays=() packages=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$target/aar/$name
  out=$target/classes
  [[ $aar == */test/* ]] && out=$target/test-classes
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  [[ $aar == */test/* ]] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/res-flat/$name.zip"
    overlays+=(-R "$target/res-flat/$name.zip")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt2 compile --dir src/main/res -o "$target/res-flat/app.zip"

# The hand-written R classes keep their ids: pin each of their names in the resource table.
awk '$4 == "class" { type = $5 }
     $3 == "int" && $6 ~ /^0x/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
                                 print "com.vellenor.metlifeus:" type "/" name " = " $6 }' \
  src/main/java/com/vellenor/metlifeus/R.java src/main/java/androidx/fragment/R.java | sort -u > "$target/stable-ids.txt"

aapt2 link -o "$target/resources.apk" -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay --stable-ids "$target/stable-ids.txt" --java "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}" -R "$target/res-flat/app.zip"
rm "$target/generated-sources/r/com/vellenor/metlifeus/R.java" "$target/generated-sources/r/androidx/fragment/R.java"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.vellenor.metlifeus
PROPERTIES
