#!/usr/bin/env bash
# Unpack the AARs that maven-dependency-plugin:copy-dependencies put in target/aars/{main,all}
# into target/aar/<name>/ and merge each classes.jar (+ libs/*.jar) into target/classes
# (main AARs) or target/test-classes (test-only AARs), so javac, kotlinc and surefire see them.
set -euo pipefail
T=${1:-target}
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
n=0
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aar/$name"
  if [ -f "$T/aars/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; d="$T/aar-test/$name"; fi
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  n=$((n+1))
done
echo "prepare-aars: $n AARs unpacked ($(ls "$T"/aars/main/*.aar | wc -l) main)"
