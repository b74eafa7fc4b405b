#!/usr/bin/env bash
# Android's part of the Maven build (run by exec-maven-plugin in generate-sources):
# - puts each unpacked AAR's classes on the class path (target/classes);
# - compiles the AARs' and the app's resources with Debian's aapt2 and links them into
#   target/app-res.apk, writing R for the app and for each library package that has resources;
# - tells Robolectric where the APK and the manifest are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
out=$target/aapt
app_package=com.vungle.sdet.test
# The app's classes of an earlier build would hide from kapt the factories Dagger must write again.
rm -rf "$target/classes/com/vungle/sdet" "$target/kotlin-classes"
mkdir -p "$out/compiled" "$target/classes/com/android/tools" "$target/generated-sources/r"

[ -f "$target/parcelize.jar" ] ||
  java -cp "$target/asm.jar:$target/asm-commons.jar" build/Unshade.java "$target/parcelize-embeddable.jar" "$target/parcelize.jar"

extra_packages=()
for file in "$aars"/*.aar; do
  name=$(basename "$file" .aar)
  aar=$aars/$name/
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ ! -f "$out/$name.unpacked" ]; then
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    touch "$out/$name.unpacked"
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  # androidx.navigation.common keeps its committed R (src/main/java/androidx/navigation/common/R.java)
  if [ -s "$aar"R.txt ] && [ "$package" != androidx.navigation.common ]; then
    extra_packages+=("$package")
  fi
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && [ ! -f "$out/compiled/$name.zip" ]; then
    aapt2 compile --dir "$aar"res -o "$out/compiled/$name.zip"
  fi
done

# The committed navigation-common R names these attribute ids: the table must give them the same.
sed -n 's/.*int \([A-Za-z]*\) = \([0-9]*\);/\1 \2/p' src/main/java/androidx/navigation/common/R.java |
  while read -r attr id; do
    case "$attr" in *_*) continue ;; esac
    printf '%s:attr/%s = 0x%08x\n' "$app_package" "$attr" "$id"
  done > "$out/stable-ids.txt"

rm -f "$out/app.zip"
aapt2 compile --dir src/main/res -o "$out/app.zip"

libs=()
for zip in "$out"/compiled/*.zip; do libs+=(-R "$zip"); done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt2 link -I "$target/android-link.jar" \
  --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libs[@]}" -R "$out/app.zip" \
  --stable-ids "$out/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${extra_packages[*]}")" \
  --java "$target/generated-sources/r" \
  -o "$target/app-res.apk"

cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/app-res.apk
android_custom_package=$app_package
EOF
