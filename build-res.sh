#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. explodes every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#  2. unzips their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
#     so kotlin-maven-plugin, maven-compiler-plugin and surefire all see them
#  3. patches the few AAPT2-only constructs in the AARs' res/ that aapt 1 rejects
#  4. runs aapt 1 against the API 29 framework-res.apk -> target/aapt/resources.ap_
#     and generates the libraries' R classes (--extra-packages) into target/generated-sources/r
#     (the aapt-generated com/dorlera/R.java is deleted: the app uses the hand-written one)
#  5. checks that the hand-written com.dorlera.R agrees with the IDs aapt assigned
set -euo pipefail

BASEDIR=${1:?usage: build-res.sh <basedir> [framework-res.apk]}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.dorlera
T=$BASEDIR/target
AAR=$T/aar
EXP=$AAR/exploded
AAPT_OUT=$T/aapt
GEN=$T/generated-sources/r

command -v aapt >/dev/null || { echo "aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK" >&2; exit 1; }

rm -rf "$EXP" "$AAR/exploded-test" "$AAR/ids-res" "$AAPT_OUT" "$GEN"
mkdir -p "$EXP" "$AAR/ids-res/values" "$AAPT_OUT/java" "$AAPT_OUT/assets" "$GEN" "$T/classes" "$T/test-classes"

# ---- 1+2: explode AARs, put their classes on the class path ---------------------------------
explode() { # <aar> <explode-dir> <classes-dir>
  local dir j
  dir=$2/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$3"
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
shopt -s nullglob
for a in "$AAR"/main/*.aar; do explode "$a" "$EXP" "$T/classes"; done
# test-only AARs: classes only (their res/ are not part of the app's resources)
for a in "$AAR"/test/*.aar; do explode "$a" "$AAR/exploded-test" "$T/test-classes"; done

# ---- 3: aapt2-only constructs -> aapt 1 syntax -------------------------------------------------
#  <id name="x"/>                      (lifecycle 2.3 / savedstate 1.1)  -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"> (constraintlayout 2.0 styleables) -> <attr name="android:x">
#  <dimen name="x">30%</dimen>         (material 1.6 M3 dimens)          -> <item type="dimen" format="fraction">
find "$EXP" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# aapt 1 resolves @id/x forward references only if x is already declared: declare every id the
# libraries know (from their R.txt) up front, as AGP's merger effectively does.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  cat "$EXP"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$AAR/ids-res/values/aar_ids.xml"

# ---- 4: aapt ------------------------------------------------------------------------------------
RES_ARGS=(-S "$BASEDIR/src/main/res")          # app first: first -S wins
PKGS=()
for d in "$EXP"/*; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then                   # library has resources its classes reference
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
RES_ARGS+=(-S "$AAR/ids-res")
EXTRA=$(IFS=:; echo "${PKGS[*]}")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -A "$AAPT_OUT/assets" \
  -I "$FRAMEWORK" \
  -J "$AAPT_OUT/java" \
  --output-text-symbols "$AAPT_OUT" \
  --extra-packages "$EXTRA" \
  -F "$AAPT_OUT/resources.ap_"
{ set +x; } 2>/dev/null

# library R classes -> compiled; the app's generated R -> NOT compiled (hand-written one is used)
cp -r "$AAPT_OUT/java/." "$GEN/"
rm -f "$GEN/${APP_PKG//.//}/R.java"

# ---- 5: hand-written R vs. aapt ---------------------------------------------------------------
awk '
  function hex(s,  i, n) { n = 0; s = tolower(s); sub(/^0x/, "", s)
    for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1
    return n }
  NR==FNR { if ($1=="int") v[$2" "$3]=hex($4); next }
  /static (final )?class [a-z_]+/ { for (i=1;i<=NF;i++) if ($i=="class") cls=$(i+1); next }
  /public static int [A-Za-z0-9_]+ *= *[0-9]+ *;/ {
    s=$0; sub(/.*public static int /,"",s); split(s,p,/[ =;]+/)
    n++; k=cls" "p[1]
    if (!(k in v))            { printf "R check: %s not defined by aapt\n", k; bad++ }
    else if (v[k] != p[2]+0)  { printf "R check: %s hand-written %d, aapt %d (0x%x)\n", k, p[2], v[k], v[k]; bad++ }
  }
  END { printf "R check: %d hand-written ids, %d mismatches\n", n, bad; exit bad>0 }
' "$AAPT_OUT/R.txt" "$BASEDIR/src/main/java/${APP_PKG//.//}/R.java"
