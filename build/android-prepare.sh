#!/usr/bin/env bash
# Run by the Maven build (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aar/ (main scopes) and target/aar-test/ (test scope).
#   1. unpacks each AAR to target/aar*/<name>/ and puts its classes.jar (and libs/*.jar) on the
#      class path by unzipping them into target/classes (main) or target/test-classes (test);
#   2. compiles src/main/res plus every AAR's res/ with aapt v1 into target/resources.ap_, with
#      R.java for the manifest package and the extra packages (all resources, final ids);
#   3. writes R.java for every AAR package from the AAR's R.txt, with the app's final ids;
#   4. writes com/android/tools/test_config.properties for Robolectric's binary resources.
# usage: android-prepare.sh BASEDIR BUILDDIR [EXTRA_PACKAGES a:b:c]
set -euo pipefail
shopt -s nullglob
BASE=$1 TARGET=$2 EXTRA=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "aapt or $FW missing: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

unaar() { # AARDIR CLASSDIR
  local a d j; mkdir -p "$2"
  for a in "$1"/*.aar; do
    d=${a%.aar}; rm -rf "$d"
    unzip -qo "$a" -d "$d"
    # the old support library is here for its classes only; its resources are androidx core's
    case $d in */com.android.support.*) rm -rf "$d/res" "$d/R.txt" ;; esac
    # AAR res is written for aapt2; rewrite what aapt v1 rejects: <id name="x"/>, a format on an
    # android: attr in a declare-styleable, and @id/x used before the @+id/x that declares it
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -qo "$j" -d "$2"
    done
  done
}
unaar "$TARGET/aar" "$TARGET/classes"
unaar "$TARGET/aar-test" "$TARGET/test-classes"

# app res first: on a clash the left-most -S wins; --auto-add-overlay adds what only libraries have.
# The app res is staged in target/res with values/public.xml pinning the ids of the R$xxx.java files.
RES=$TARGET/res
rm -rf "$RES" && mkdir -p "$RES"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$RES/"
res=(-S "$RES")
declare -A rtxt   # AAR package -> its R.txt files
for d in "$TARGET"/aar/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    rtxt[$p]="${rtxt[$p]:-} ${d}R.txt"
  fi
done
python3 "$BASE/build/pin-ids.py" "$BASE/src/main/java" "$RES"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

GEN=$TARGET/generated-sources/aapt
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"

for p in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    !(($2 " " $3) in seen) && (($2 " " $3) in id) {
      seen[$2 " " $3] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[$2 " " $3] ";\n"
    }
    !(($2 " " $3) in id) { missing++ }
    END {
      if (missing) print "note: " pkg ".R: " missing " entries of its R.txt are not in this build" > "/dev/stderr"
      print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$TARGET/R.txt" ${rtxt[$p]} > "$GEN/${p//.//}/R.java"
done

CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
EOF
