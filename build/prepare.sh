#!/usr/bin/env bash
# Before compiling: unpacks the AAR dependencies (classes to aar-classes/, resources beside), rewrites the two jars that
# need it (adapterdelegates3 to androidx, the kotlin-android-extensions plugin to the plain compiler), and has aapt write
# R for the app and its libraries, plus the resource apk and test config that Robolectric reads.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
asm="$out/tools/asm.jar:$out/tools/asm-commons.jar:$out/tools/asm-tree.jar"
remap() { java -cp "$asm" "$root/build/Remap.java" "$@"; }

rm -rf "$out/aar-classes" "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-classes" "$out/aar-res/ids/values" "$out/generated-sources/r" "$out/unpacked"
packages=()
res_args=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if [[ $name == adapterdelegates3-* ]]; then
      remap "$jar" "$dir/jetified.jar" android/support/v7/widget/RecyclerView=androidx/recyclerview/widget/RecyclerView \
        android/support/v7/util/=androidx/recyclerview/widget/ android/support/v7/recyclerview/extensions/=androidx/recyclerview/widget/ \
        android/support/v4/util/=androidx/collection/ android/support/annotation/=androidx/annotation/
      jar="$dir/jetified.jar"
    fi
    unzip -q -o "$jar" -d "$out/aar-classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows neither the short <id name="x"/> form nor @id/x before its @+id/x.
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$out"/unpacked/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$out/aar-res/ids/values/ids.xml"
# Test-only AARs (Robolectric's androidx.test) go on the test class path alone.
rm -rf "$out/test-aar-classes" && mkdir -p "$out/test-aar-classes"
for aar in "$out"/test-aars/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "$out/unpacked/test.jar" && unzip -q -o "$out/unpacked/test.jar" -d "$out/test-aar-classes"
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.galbetix.driver$' | paste -sd:)

remap "$out/tools/kotlin-android-extensions.jar" "$out/tools/kotlin-android-extensions-plain.jar" \
  org/jetbrains/kotlin/com/intellij/=com/intellij/

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -S "$out/aar-res/ids" -A "$root/src/main/assets" --extra-packages "$extra" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/app-res.apk"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/app-res.apk
android_merged_assets=$root/src/main/assets
android_custom_package=com.galbetix.driver
PROPS
