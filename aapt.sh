#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the Android libraries that pom.xml copied to
# target/libs, makes R and the resource apk with Debian's aapt, and writes Robolectric's test config.
set -e
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/r" "$T/classes" "$T/test-classes" "$T"/kapt* "$T/generated-sources" && mkdir -p "$T/aar" "$T/r"
res=() pkgs=()
for part in main test; do
  out=$T/classes; [ $part = test ] && out=$T/test-classes
  mkdir -p "$out"
  for f in "$T/libs/$part"/*; do
    case $f in
      *.jar) unzip -qo "$f" -d "$out" ;;
      *.aar)
        d=$T/aar/$(basename "$f" .aar)
        unzip -qo "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
        if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
          # aapt v1 knows no <id name=".."/> and the API 29 framework has no android:lStar.
          find "$d/res" -path '*values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"/>#<item name="\1" type="id"/>#g' -e '/<attr name="android:lStar"/d' {} +
          res+=(-S "$d/res")
          pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
        fi ;;
    esac
  done
  rm -f "$out/module-info.class"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FW \
  -J "$T/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar: give it the index of the app's lStar.
find "$T/r" -name R.java -exec sed -i \
  's/\(public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.belmelia
PROPS
