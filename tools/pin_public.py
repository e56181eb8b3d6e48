#!/usr/bin/env python3
"""Rewrite src/main/res/values/public.xml: pin each resource that the first commit's R / R$type files
number, at that number, when the built resources define it (run after a build, from the project root:
python3 tools/pin_public.py target/aapt-symbols/R.txt). The anim type keeps aapt's
numbers: the first commit numbers it 0x7f01, and aapt1 aborts unless type 0x01 is attr."""
import os, re, sys

defined = set()
for line in open(sys.argv[1], encoding="utf-8"):
    parts = line.split(" ", 3)
    if len(parts) == 4 and parts[1] != "styleable":
        defined.add((parts[1], parts[2]))
pins = {}
for dp, _, fs in os.walk("src/main/java"):
    for f in fs:
        if f == "R.java" or (f.startswith("R$") and f.endswith(".java")):
            text = open(os.path.join(dp, f), encoding="utf-8").read()
            if f == "R.java":
                blocks = re.findall(r"class (\w+) \{(.*?)\n    \}", text, re.S)
            else:
                blocks = [(f[2:-5], text)]
            for typ, body in blocks:
                for name, val in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", body):
                    pins[(typ, name)] = int(val, 0)
# R names a style with "_" where its XML name has "."
styles = {}
for root in ("src/main/res", "target/aar-res"):
    for dp, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".xml") and "values" in dp:
                for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(dp, f), encoding="utf-8").read()):
                    styles[name.replace(".", "_")] = name
with open("src/main/res/values/public.xml", "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- the numbers of the first commit\'s R files; written by tools/pin_public.py -->\n<resources>\n')
    for (typ, name), val in sorted(pins.items(), key=lambda kv: kv[1]):
        if (typ, name) in defined and typ != "anim":
            out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, styles.get(name, name) if typ == "style" else name, val))
    out.write("</resources>\n")
print("pinned", sum(1 for k in pins if k in defined), "of", len(pins))
