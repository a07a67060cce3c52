#!/usr/bin/env bash
# Joins the unpacked Android libraries (aars) to the build: their classes go on the class path
# (target/classes), their res is compiled together with src/main/res by Debian's aapt, which gives
# the libraries' R classes and the resource apk that Robolectric reads.
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aars; classes=$target/classes; gen=$target/generated-sources/aapt
mkdir -p "$classes" "$gen"
stamp=$target/aars.stamp
if [ ! -f "$stamp" ]; then
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar); rm -rf "$aars/$name"; mkdir -p "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name"
  done
fi
res_args=(); packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}; name=$(basename "$dir")
  if [ ! -f "$stamp" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -x 'META-INF/*' -d "$classes"; done
  fi
  case $name in com.android.support.*|androidx.test.*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$stamp" ]; then
      # aapt 1 reads older resource syntax: three mechanical fixes to the library res.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<attr\b[^>]*\bname="android:[^"]*"[^>]*>#$& =~ s/\s+format="[^"]*"//r#ge' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
touch "$stamp"
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# The committed R classes stay the app's R.
rm -f "$gen/com/telrero/jushouhuo/farmer/R.java"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.telrero.jushouhuo.farmer
PROPS
