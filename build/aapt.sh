#!/bin/sh
# Copies the sources that are in the build to target/src, unpacks the AARs, adapts their
# resources for Debian's aapt, and links R and the resource package.
set -e
T=target
rm -rf $T/src; mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^#' build/excluded-sources.txt | sed '/^$/d' | sort > $T/excluded.txt
comm -23 $T/all-sources.txt $T/excluded.txt | while read f; do mkdir -p $T/src/$(dirname $f); cp src/main/java/$f $T/src/$f; done
rm -rf $T/aarx; mkdir -p $T/aarx $T/gen
PK=""; S=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aarx/$n; mkdir -p $d; (cd $d && unzip -q -o ../../../$f)
  if [ -d $d/res ]; then
    rm -rf $d/res/*-v3[1-9]* $d/res/*-v3[0-9]-*
    python3 build/fixres.py $d/res
    S="$S -S $d/res"
    p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' $d/AndroidManifest.xml | head -1); PK="$PK:$p"
  fi
done
M=src/main/AndroidManifest.xml
aapt package -f -m -J $T/gen -M $M -S src/main/res $S --auto-add-overlay --extra-packages ${PK#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
# aapt's framework (API 29) has no android:lStar: its styleable slot reads the library's own lStar
grep -rl 'int ColorStateListItem_lStar' $T/gen | xargs sed -i -E 's/(public static final int ColorStateListItem_lStar = ([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \2;/'
rm -rf $T/aarcls; mkdir -p $T/aarcls $T/classes
for d in $T/aarx/*; do [ -f $d/classes.jar ] && (cd $T/aarcls && unzip -q -o ../../$d/classes.jar -x 'META-INF/*' 2>/dev/null); done
rm -f $T/aar-classes.jar; (cd $T/aarcls && zip -q -r ../aar-classes.jar .)
cp -r $T/aarcls/. $T/classes/
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$(pwd)/$M
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=dorrotec.privacyscreen.hidescreen
EOP
# library R classes go to their own root, which javac compiles and the Kotlin compiler leaves to the classpath
rm -rf $T/gen-lib; mkdir -p $T/gen-lib
(cd $T/gen && find . -name R.java ! -path './dorrotec/*' | while read f; do mkdir -p ../gen-lib/$(dirname $f); mv $f ../gen-lib/$f; done)
