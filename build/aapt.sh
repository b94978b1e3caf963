#!/bin/sh
# Unpacks the classes of every AAR into target/classes and links the resources of the app, of stubs/res and of every AAR
# with aapt into R.java and target/resources.ap_.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../$(basename $a))
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo ../../$j -x 'META-INF/*'); done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    S="$S -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    P="$P:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $([ -d stubs/res ] && echo -S stubs/res) $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.quadaren.hemaapp
P
