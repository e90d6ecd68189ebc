#!/usr/bin/env bash
# Build step that Maven lacks for Android (pom.xml runs it at generate-sources):
# 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test only);
# 2. links src/main/res with the main AARs' res/ through Debian's aapt into target/app.ap_ (read by Robolectric,
#    see src/test/resources/com/android/tools/test_config.properties) and the libraries' R.java files.
set -euo pipefail
cd "$(dirname "$0")"
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for aar in $t/aars/test/*.aar; do
  n=$(basename "$aar" .aar) d=$t/aar/$n
  classes=$t/test-classes
  [[ -f $t/aars/main/$n.aar ]] && classes=$t/classes
  mkdir -p "$d"; unzip -qo "$aar" classes.jar 'libs/*.jar' res/\* AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $j ]] && unzip -qo "$j" -d $classes
  done
  if [[ $classes == $t/classes && -d $d/res ]]; then
    # aapt 1 reads neither aapt2's <id name="x"/> shorthand nor attributes newer than its framework.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I $fw -J $t/generated-sources/r -F $t/app.ap_
# The app keeps its own R.java, whose ids src/main/res/values/public.xml pins.
rm -f $t/generated-sources/r/com/dorrovo/aynehaschool/R.java
