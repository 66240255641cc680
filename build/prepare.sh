#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml). Three steps:
# 1. copies src/main/java into target/src-main, less the files that build/left-out.txt names;
# 2. unpacks each AAR's classes.jar and libs/*.jar that copy-dependencies put under target/aars
#    into target/classes (main) or target/test-classes (test only);
# 3. runs Debian's aapt over the manifest, src/main/res and the main AARs' res, making R.java for
#    net.ralvaren and every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
mapfile -t OUT < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/left-out.txt | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  for p in "${OUT[@]}"; do [[ $f == $p ]] && continue 2; done
  mkdir -p "$T/src-main/$(dirname "$f")"; cp "src/main/java/$f" "$T/src-main/$f"
done

# 2. AAR classes
unpack() { # $1 aar folder, $2 class folder
  mkdir -p "$2"
  find "$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$2"
    done
    rm -rf "$tmp"
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# 3. resources
R="$T/generated-sources/r"; RES="$T/aar-res"
rm -rf "$R" "$RES"; mkdir -p "$R" "$RES"
args=(); pkgs=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$RES/$name" 2>/dev/null || true
  if [ -d "$RES/$name/res" ]; then
    find "$RES/$name/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d' {} +
    args+=(-S "$RES/$name/res")
  fi
  if [ -s "$RES/$name/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$RES/$name/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$T/aars/main" -name '*.aar' | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -I "$FRAMEWORK" -J "$R" -F "$T/resources.ap_" --extra-packages "$extra"

# Robolectric reads the manifest and resources from here.
cfg="$T/test-classes/com/android/tools"; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.ralvaren
PROPS
