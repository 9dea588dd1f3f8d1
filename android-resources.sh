#!/bin/bash
# Unpacks the aars that Maven copied into target/aar, puts their classes on the classpath and runs
# aapt once over the app's and the libraries' resources: it makes the R classes and the resource
# apk that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
t=target
res=()
pkgs=()
for scope in main test; do
    out=$t/classes
    [ $scope = test ] && out=$t/test-classes
    mkdir -p $out
    for aar in $t/aar/$scope/*.aar; do
        d=$t/aar-unpacked/$(basename "$aar" .aar)
        python3 -m zipfile -e "$aar" "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && python3 -m zipfile -e "$jar" $out
        done
        if [ $scope = main ]; then
            # This aapt reads ids declared as <item type="id">, not as <id>.
            [ -d "$d/res" ] && res+=(-S "$d/res") && sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
            pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
        fi
    done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A src/main/assets --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J $t/generated-sources/r -F $t/app.apk
echo "android_resource_apk=$PWD/$t/app.apk" > $t/test-classes/com/android/tools/test_config.properties
