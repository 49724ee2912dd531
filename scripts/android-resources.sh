#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks the AARs that Maven copied to target/aars,
# rewrites their resources where Debian's aapt (v1) needs it, puts their classes in target/classes,
# then makes R (app and library packages) and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=target/aar
app=biz.obvadex.infinity.merchant
# These two packages keep the R.java files that the sources hold.
own_r="androidx.cardview androidx.lifecycle.viewmodel.savedstate"

aar_list=$(find target/aars -name '*.aar' | sort)
aar_sum=$(ls -l $aar_list | md5sum | cut -d' ' -f1)
if [ "$(cat $out/.stamp 2>/dev/null)" != "$aar_sum" ] || [ ! -d target/classes/androidx ] || [ ! -d target/test-classes/androidx ]; then
  rm -rf $out && mkdir -p $out target/classes
  for aar in $aar_list; do
    d=$out/$(basename "$aar" .aar)
    mkdir -p "$d" && (cd "$d" && jar xf "$top/$aar")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id\s+name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
         s#(<attr\s+name="android:[^"]*")\s+format="[^"]*"#$1#g;
         s#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr $1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    # Robolectric's own AARs (androidx.test) go on the test class path only, with no resources.
    classes=target/classes
    case "$aar" in target/aars/androidx/test/*) classes=target/test-classes; rm -rf "$d/res" ;; esac
    if [ -f "$d/classes.jar" ]; then
      mkdir -p "$d/classes" $classes && (cd "$d/classes" && jar xf ../classes.jar && rm -rf META-INF)
      cp -r "$d/classes/." $classes/
    fi
  done
  echo "$aar_sum" > $out/.stamp
fi

res_args=() pkgs=()
for d in $out/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "${d%/}/res")
  case " $own_r $app " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

src_sum=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %T@\n' 2>/dev/null; echo "$aar_sum") | sort | md5sum | cut -d' ' -f1)
if [ "$(cat target/.aapt-stamp 2>/dev/null)" != "$src_sum" ] || [ ! -f target/resources.ap_ ]; then
  rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
  echo "$src_sum" > target/.aapt-stamp
fi

# Robolectric reads the manifest and the resource package named here (on the test class path).
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=$app
PROPS
