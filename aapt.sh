#!/bin/bash
# generate-sources, after maven-dependency-plugin copied the AARs to target/aar/<scope>/.
# Maven never puts type=aar on a classpath, so classes.jar (+libs/*.jar) are unzipped into target/classes
# (test scope, e.g. Robolectric's androidx.test:monitor, into target/test-classes); res/ dirs go to aapt1,
# which writes R.java (app + every library package that has resources) and the resource APK for Robolectric.
set -euo pipefail
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(-S src/main/res); P=(com.dalretec.modellib com.pingan.baselibs com.dalretec.apppublicmodule com.netease.nim.uikit)
for f in $T/aar/*/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  case $f in $T/aar/test/*) out=$T/test-classes;; *) out=$T/classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dalretec.rabbitapp
PROPS
