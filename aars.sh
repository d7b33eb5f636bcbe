#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the aar dependencies on the class paths
# (test-scope ones on the test path) and makes R and the resource apk with Debian's aapt.
set -euo pipefail
framework="$1"
rm -rf target/aar-x target/generated-sources/r target/aapt
mkdir -p target/aar-x target/classes target/test-classes target/generated-sources/r target/aapt
res=() packages=()
for aar in target/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=target/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=target/classes
  [ "$scope" = test ] && out=target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$scope" = test ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$framework" --extra-packages "$extra" \
  -J target/generated-sources/r -F target/aapt/resources.ap_
