#!/usr/bin/env bash
# Resource step (Maven generate-sources): unpacks the AARs that Maven copied to target/aar/,
# puts their classes on the class paths, links all resources with aapt into R.java files and
# a resources apk, and writes the config Robolectric reads to find them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "needs aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=() assets=() pkgs=""
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$T/aar/x/$name" ] && continue   # the test folder repeats the runtime AARs
  dir=$T/aar/x/$name out=$T/classes
  [[ $aar == */test/* ]] && out=$T/test-classes
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null
    pkgs+=" $(unzip -p "$jar" '*.class' | grep -aoE '[A-Za-z0-9_/]+/R\$' | sort -u | tr '\n' ' ')" || true
  done
  if [ -d "$dir/res" ] && [[ $aar == */main/* ]]; then
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && [[ $aar == */main/* ]] && assets+=(-A "$dir/assets")
done

extra=$(for p in $pkgs; do p=${p%/R\$}; echo "${p//\//.}"; done | sort -u |
  grep -vxE 'android|androidx\.recyclerview|com\.gardavio\.pro' | paste -sd: -)
[ -d src/main/assets ] && assets+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" -F "$T/gardavio-pro.apk" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/gardavio-pro.apk
android_custom_package=com.gardavio.pro
EOF
