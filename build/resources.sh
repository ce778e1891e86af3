#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): puts the unpacked AARs' classes on the class path
# (main AARs into target/classes, test-only ones into target/test-classes), runs Debian's aapt over
# src/main/res and every main AAR's res/, and writes R for the app and each library package, the
# resources apk and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "resources.sh: needs Debian's aapt and android-framework-res (.ci/run installs them)" >&2; exit 1; }

# unpack FILE.aar into FILE/ and its classes (and libs/*.jar) into DEST
unpack() {
  local file=$1 dest=$2 aar=${1%.aar} jar
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then
    rm -rf "$aar"; unzip -qo "$file" -d "$aar"
    # aapt 1 knows <item type="id">, not the <id> tag of newer AARs
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$aar"/res/values/*.xml 2>/dev/null || true
    # nor android:lStar (API 31), which core 1.7+ (1.12 for Compose) uses in its colour lists: the lists lose it
    # (they keep their colour and alpha), and the styleable keeps its R field through a local
    # attribute of the same field name
    find "$aar/res" -name '*.xml' -exec sed -i 's| android:lStar="[^"]*"||g; s|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' {} + 2>/dev/null || true
    # (the Compose, Coil and Lottie AARs need nothing more)
  fi
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null
    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
  done
  return 0
}

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=()
for file in "$target"/aar/*.aar; do
  unpack "$file" "$target/classes"
  aar=${file%.aar}
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for file in "$target"/aar-test/*.aar; do
  [ -f "$target/aar/$(basename "$file")" ] || unpack "$file" "$target/test-classes"
done
# R classes that the first commit's code imports under other packages get the app's ids too.
packages+=(com.galvibex.android.app.match3 com.ironsource.sdk.mediation com.karumi.dexter)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.galvibex.android.app
PROPS
