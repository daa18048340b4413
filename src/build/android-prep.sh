#!/usr/bin/env bash
# Android "mini-AGP" for Maven: run by exec-maven-plugin in generate-sources.
# usage: android-prep.sh BASEDIR TARGETDIR FRAMEWORK_JAR_OR_APK
#  1. unzips classes.jar (+ libs/*.jar) of every AAR: compile-scope ones into target/classes,
#     test-only ones into target/test-classes (both dirs are on the right classpaths);
#  2. aapt2 compile/link: app res + every AAR's res -> target/android/resources.ap_,
#     R.java for the app package (aapt2) and per-AAR-package R.java from each R.txt -> target/generated-sources/aapt;
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
B=$1; T=$2; FRAMEWORK=$3
AAPT2=${AAPT2:-aapt2}
MAIN=$T/aars/main; ALL=$T/aars/all; EX=$T/aars/x
OUT=$T/android; GEN=$T/generated-sources/aapt
command -v "$AAPT2" >/dev/null || { echo "aapt2 missing: apt-get install aapt" >&2; exit 1; }
rm -rf "$OUT" "$GEN" "$EX"
mkdir -p "$OUT/flat" "$GEN" "$EX" "$T/classes" "$T/test-classes/com/android/tools"

pkgs=(); rflags=()
for aar in "$ALL"/*.aar; do
  name=$(basename "$aar" .aar); d=$EX/$name
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
  if [ -f "$MAIN/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$dest" >/dev/null -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' \
      'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  if [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && { pkgs+=("$p"); cat "$d/R.txt" >> "$OUT/rtxt.$p"; }
  fi
  if [ -d "$d/res" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$OUT/flat/$name.zip"
    rflags+=(-R "$OUT/flat/$name.zip")
  fi
done

app_pkg=$(tr '\n' ' ' < "$B/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
if [ -d "$B/src/main/res" ]; then
  "$AAPT2" compile --dir "$B/src/main/res" -o "$OUT/flat/app.zip"; rflags+=(-R "$OUT/flat/app.zip")
fi
aflags=(); [ -d "$B/src/main/assets" ] && aflags=(-A "$B/src/main/assets")
"$AAPT2" link -o "$OUT/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$B/src/main/AndroidManifest.xml" --java "$GEN" "${aflags[@]}" \
  --output-text-symbols "$OUT/R.txt" --auto-add-overlay --extra-packages com.netflix.nfgsdk "${rflags[@]}"
# Library R classes: only the symbols each AAR's R.txt declares, with the final ids from the app's R.txt
# (aapt2 --extra-packages would copy the full ~1.4 MB R.java into every package: 159 MB of source, +20 s javac).
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app_pkg" | grep -vx com.netflix.nfgsdk); do
  dir=$GEN/${p//.//}; mkdir -p "$dir"
  sort -u "$OUT/rtxt.$p" | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); G[k] = v; next }
    { k = $2 " " $3; if (k in G) { cls[$2] = 1
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " G[k] ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (c in cls) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", c, c, body[c]
          print "}" }' "$OUT/R.txt" - > "$dir/R.java"
done
cp "$B/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(ls "$ALL" | wc -l) AARs, $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) R packages, $(find "$GEN" -name R.java | wc -l) R.java files"
