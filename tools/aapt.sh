#!/usr/bin/env bash
# Unpack AAR dependencies and compile app + library resources with aapt1 (Debian package 'aapt').
#   -> target/aar/<name>/{classes.jar,res,...}   (classes.jar is put on the classpath by the pom's Groovy step)
#   -> target/resources.ap_                      (binary resource package for Robolectric)
#   -> target/generated-sources/r/**/R.java      (app R + one R per library/extra package)
#   -> target/test-classes/com/android/tools/test_config.properties
# Input: target/aars.txt, lines "<dir name><TAB><.aar path>" written by the pom's Groovy step.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
res_args=(); pkgs=()
while IFS=$'\t' read -r name aar; do
  [ -n "$aar" ] || continue
  d=$T/aar/$name
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then   # unpack once per AAR
    rm -rf "$d"
    ex=(); for p in jni prefab; do unzip -Z1 "$aar" | grep "^$p/" >/dev/null && ex+=("$p/*"); done   # skip native libs/headers
    unzip -qqo "$aar" ${ex[@]+-x "${ex[@]}"} -d "$d"
    if [ -d "$d/res" ]; then
      # AAR res is written for aapt2; make it digestible by aapt1:
      #  <id name=x/> shorthand, format= on android: attrs inside styleables, forward @id/ references
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "$d/res")
  pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
done < $T/aars.txt
app_pkg=$(pkg_of src/main/AndroidManifest.xml)
# App res first (wins over libraries); libraries are overlays (--auto-add-overlay).
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK" -F $T/resources.ap_ -J $T/generated-sources/r --output-text-symbols $T
# Every other R class (libraries + APP_EXTRA_PACKAGES) = empty subclasses of the app's R:
# identical ids, field access resolves through the superclass (javac, kotlinc and the JVM).
appR=$T/generated-sources/r/${app_pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
IFS=: read -r -a extra_pkgs <<< "${APP_EXTRA_PACKAGES:-}"
r_pkgs=$(printf '%s\n' "${pkgs[@]}" "${extra_pkgs[@]}" | sort -u | grep -vx "$app_pkg" || true)
for p in $r_pkgs; do
  f=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done; echo "}"; } > "$f"
done
# Robolectric (binary resources mode) reads this from the test classpath.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
PROPS
echo "aapt: app + ${#pkgs[@]} library res dirs; R classes: $app_pkg" $r_pkgs
