#!/bin/bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks the AAR dependencies
# (classes on the class path, res/ rewritten for aapt 10), runs Debian's aapt over the app's
# and the libraries' resources (R classes and target/resources.ap_), writes Robolectric's
# test_config.properties and readies the Kotlin Android Extensions compiler plugin.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_args=()
packages=()
for aar in "$t"/aar/main/*.aar; do
    dir=$t/aar/x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$t/classes"; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 10 reads none of these aapt2-era forms
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
            s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
            s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    fi
done
for aar in "$t"/aar/test/*.aar; do
    dir=$t/aar/x/test-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    unzip -qq -o "$dir/classes.jar" -d "$t/test-classes"
done
rm -f "$t/classes/module-info.class" "$t/test-classes/module-info.class"

# The data-binding runtime's stand-in (stubs/) brings its own resources, as the library would
if [ -d "$base/stubs/res" ]; then
    res_args+=(-S "$base/stubs/res")
    packages+=(androidx.databinding.library)
fi
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=app.insurance.valrelor
PROPS

plugin=$t/tools/kotlin-android-extensions-relocated.jar
if [ ! -f "$plugin" ]; then
    java -cp "$t/tools/*" "$base/build/Relocate.java" "$t"/tools/kotlin-android-extensions-[0-9]*.jar "$plugin"
fi
