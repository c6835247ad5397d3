#!/bin/sh
# Called by pom.xml: res.sh CLASSES_DIR AAR...
# Unpacks each AAR to target/aar/NAME, its classes into CLASSES_DIR, then makes R and
# target/resources.ap_ from src/main/res and the AARs' resources with Debian's aapt.
set -e
classes=$1; shift
rm -rf target/aar; mkdir -p "$classes" target/aar target/generated-sources/r
res=; packages=
for aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
# Spellings that aapt 1 rejects in these AARs.
find target/aar -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find target/aar -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J target/generated-sources/r -F target/resources.ap_
