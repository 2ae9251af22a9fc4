#!/bin/bash
# Unpacks the Android libraries (AARs) into target/classes and links the resources with aapt2: the build's stand-in
# for the Android Gradle plugin. Run by exec-maven-plugin in generate-sources, after the AARs are copied.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$T/aar/$n" ] && continue
  mkdir -p "$T/aar/$n"
  (cd "$T/aar/$n" && jar xf "../../../$f")
  (cd $T/classes && jar xf "../aar/$n/classes.jar" && for j in ../aar/$n/libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done; true)
  # the API-29 framework lacks android:lStar
  sed -i "/android:lStar/d" $T/aar/$n/res/values*/*.xml 2>/dev/null || true
done
rm -rf $T/aapt $T/generated-sources/aapt && mkdir -p $T/aapt/flat $T/generated-sources/aapt
pkgs=""
for d in $T/aar/*/; do
  n=$(basename $d)
  if [ -d $d/res ] && [ -n "$(find $d/res -type f)" ]; then
    aapt2 compile --dir $d/res -o $T/aapt/flat/$n.zip
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
# R.java (kept out of the compile) holds the ids the app's resources keep
sed -n 's/.*class \([a-z]*\) {.*/T \1/p; s/.*int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/I \1 \2/p' \
  src/main/java/com/raltenex/rootless_store/R.java |
  awk '$1=="T"{t=$2} $1=="I"{n=$2; if (t=="style") gsub(/_/, ".", n); printf "com.raltenex.rootless_store:%s/%s = 0x%08x\n", t, n, $3}' \
  > $T/aapt/stable-ids.txt
aapt2 compile --dir ${APP_RES:-src/main/res} -o $T/aapt/app.zip
libs=""; for z in $T/aapt/flat/*.zip; do libs="$libs -R $z"; done
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/aapt/resources.ap_ --java $T/generated-sources/aapt \
  --stable-ids $T/aapt/stable-ids.txt --auto-add-overlay \
  --extra-packages "com.raltenex.rootless_store.ui:com.raltenex.rootless_store.data${pkgs}" $libs $T/aapt/app.zip
