#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks every AAR that Maven resolved onto the
# class path (test-scope ones onto the test class path), rewrites the support-library references
# of ARouter, JiaoZiVideoPlayer and SmartRefreshLayout to androidx (as Jetifier would), then makes R and the resource apk with aapt.
# Usage: prepare.sh <target dir> <jarjar class path>
set -euo pipefail
T=$1; JARJAR_CP=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
AARS=$T/aars; GEN=$T/generated-sources/r
mkdir -p "$AARS" "$T/classes" "$T/test-classes" "$GEN" "$T/r"
RES_ARGS=()
: > "$T/aar-packages.txt"
while read -r line; do
  line=${line%% -- *}
  file=${line##*:}; coords=${line%:*}; scope=${coords##*:}
  case "$file" in *.aar) ;; *) continue ;; esac
  name=$(basename "$file" .aar); dir=$AARS/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$file" -d "$dir"
    # aapt 10 rejects a format on an android: attribute
    [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' "$dir/res/values/values.xml"
    jars=("$dir/classes.jar"); [ -d "$dir/libs" ] && jars+=("$dir"/libs/*.jar)
    case "$name" in arouter-api-*|jiaozivideoplayer-*|refresh-*)
      java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$BASE/build/support-to-androidx.rules" "$dir/classes.jar" "$dir/classes-androidx.jar"
      jars=("$dir/classes-androidx.jar") ;;
    esac
    out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
    for j in "${jars[@]}"; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$dir/.done"
  fi
  if [ "$scope" != test ]; then
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -s "$dir/R.txt" ] && echo "$pkg $dir/R.txt" >> "$T/aar-packages.txt"
  fi
done < "$T/aars.txt"

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
if ! out=$(aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    "${ASSETS[@]}" --extra-packages com.gardevex.uilib \
    -J "$GEN" --output-text-symbols "$T/r" -F "$T/resources.ap_" 2>&1); then
  echo "$out" >&2; echo "aapt failed" >&2; exit 1
fi

# Each library package gets its own R with the app's final ids (from the library's R.txt).
cut -d' ' -f1 "$T/aar-packages.txt" | sort -u | while read -r pkg; do
  case "$pkg" in com.brarino.ren|com.gardevex.uilib) continue ;; esac
  files=$(awk -v p="$pkg" '$1 == p { print $2 }' "$T/aar-packages.txt")
  d=$GEN/${pkg//.//}; mkdir -p "$d"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; line[$2] = line[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in line) printf "  public static final class %s {\n%s  }\n", t, line[t]
      print "}"
    }' <(cat $files) "$T/r/R.txt" > "$d/R.java"
done
