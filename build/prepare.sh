#!/usr/bin/env bash
# Does for the Maven build what Gradle's Android plugin would: jetifies the AARs made for the old
# support library, puts every AAR's classes on the class path, copies the sources that compile
# (all of src/main/java less build/excluded-sources.txt), links the resources with aapt into R
# classes and an APK, and tells Robolectric where that APK is.
# Called by the pom in generate-sources: prepare.sh <basedir> <jetifier class path>
set -euo pipefail
base=$1
jetifier_cp=$2
t=$base/target
cd "$base"

# 1. the AARs that maven-dependency-plugin copied to target/aar
stamp=$t/aar/.prepared
if [[ ! -f $stamp ]]; then
    java -cp "$jetifier_cp" build/Jetify.java "$t"/aar/io.github.scwang90.*.aar "$t"/aar/com.alibaba.arouter-api-*.aar
    rm -rf "$t/aar-x"
    mkdir -p "$t/classes"
    for aar in "$t"/aar/*.aar; do
        d=$t/aar-x/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [[ -f $jar ]] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF'
        done
        if [[ -d $d/res ]]; then
            # aapt 1 rejects three forms that aapt2 accepts
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e '/<declare-styleable/,/<\/declare-styleable>/s#(<attr )format="[^"]*" (name="android:)#\1\2#g' \
                -e '/<declare-styleable/,/<\/declare-styleable>/s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    done
    touch "$stamp"
fi

# 2. the sources that are built
rm -rf "$t/app-src"
mkdir -p "$t/app-src"
grep -v -e '^#' -e '^[[:space:]]*$' build/excluded-sources.txt | sed 's/[[:space:]].*//' > "$t/excluded-sources" || true
(cd src/main/java && tar cf - --exclude-from="$t/excluded-sources" .) | (cd "$t/app-src" && tar xf -)

# 3. resources: one aapt run makes R for the app, each AAR and each R package the code imports
res_args=(-S src/main/res)
packages=(com.zennovex.common com.zennovex.db1.common_module com.zennovex.db1.user com.zennovex.db1.main
          com.zennovex.db1.order com.callezo.captcha)
for d in "$t"/aar-x/*/; do
    [[ -d $d/res ]] && res_args+=(-S "$d/res")
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [[ -n $pkg ]] && packages+=("$pkg")
done
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
    --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/app.apk"

# 4. Robolectric reads the linked resources from this APK
mkdir -p "$t/test-classes/com/android/tools"
echo "android_resource_apk=$t/app.apk" > "$t/test-classes/com/android/tools/test_config.properties"
