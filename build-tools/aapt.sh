#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Args:
#   $1 = project.build.directory   $2 = android jar to link against (-I)   $3 = R package (namespace)
# Inputs written earlier in the same build by maven-dependency-plugin:build-classpath:
#   $1/aar/main.txt = AARs of compile+runtime scope, $1/aar/test.txt = AARs of all scopes (in Maven's classpath order)
set -euo pipefail
T=$1; FW=$2; RPKG=$3; BASE=$(pwd); X=$T/aar/x
rm -rf "$X" "$T/generated-sources/r" "$T/aapt"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"
split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
RES=(); DIRS=()
unpack() {  # $1 aar file, $2 classes dir
  local d="$X/$(basename "$1" .aar)"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
  DIRS+=("$d"); [ -d "$d/res" ] && RES+=(-S "$d/res"); return 0
}
for a in $(split "$T/aar/main.txt"); do unpack "$a" "$T/classes"; done
for a in $(split "$T/aar/test.txt"); do grep -qF "$a" "$T/aar/main.txt" || unpack "$a" "$T/test-classes"; done
python3 "$BASE/build-tools/fix_res_for_aapt1.py" "$X"/*/res
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
# App res first: with aapt, the first -S wins on a clash; libraries follow in Maven's classpath order.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  --custom-package "$RPKG" -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"
python3 "$BASE/build-tools/gen_lib_r.py" "$T/aapt/R.txt" "$T/generated-sources/r" "${DIRS[@]}"
# the app's own modules whose R classes the code reads (their resources live in src/main/res)
python3 "$BASE/build-tools/gen_lib_r.py" --modules com.example.zxing:com.alrovan.styles:com.example.calendarlib:com.example.datepickerspinner \
  src/main/res "$T/aapt/R.txt" "$T/generated-sources/r"
