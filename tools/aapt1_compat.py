#!/usr/bin/env python3
"""Rewrite AAR res/ folders so that aapt1 (Debian 'aapt', framework-res API 29) accepts them.

usage: aapt1_compat.py FRAMEWORK_APK MAX_SDK OUT_DIR RES_DIR...
Each RES_DIR is copied to OUT_DIR/<index>-<parent-name>/ with these fixes:
  * resource folders qualified -vNN with NN > MAX_SDK are dropped (they reference newer framework ids);
  * <id name=x/> -> <item type="id" name=x/> (aapt1 only knows the long form);
  * <macro> (aapt2-only) is removed and every @macro/x reference is replaced by its value;
  * <declare-styleable>: duplicate <attr> children and android:X attrs missing from the framework are removed;
  * <style><item name="android:X">: removed when X is not a public framework attr;
  * any value / XML attribute referencing an android resource the framework lacks is dropped;
  * in non-values XML, android:X attributes unknown to the framework are removed.
Files that need no change are copied byte for byte.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
for p, u in [("android", ANDROID_NS), ("app", "http://schemas.android.com/apk/res-auto"),
             ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt"),
             ("xliff", "urn:oasis:names:tc:xliff:document:1.2")]:
    ET.register_namespace(p, u)


def framework_public(apk):
    out = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-zA-Z0-9_-]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


def main():
    fw_apk, max_sdk, out_dir, res_dirs = sys.argv[1], int(sys.argv[2]), sys.argv[3], sys.argv[4:]
    pub = framework_public(fw_apk)
    pub_attrs = {n for t, n in pub if t == "attr"}
    ref_re = re.compile(r"[@?]\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)")

    def ref_ok(text):
        if not text:
            return True
        for m in ref_re.finditer(text):
            typ = m.group(1) or "attr"
            if (typ, m.group(2)) not in pub:
                return False
        return True

    def too_new(folder):
        return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) > max_sdk for q in folder.split("-")[1:])

    # pass 1: collect macros from all libraries
    macros = {}
    for rd in res_dirs:
        for f in sorted(os.listdir(rd)):
            if f.startswith("values") and not too_new(f):
                for x in os.listdir(os.path.join(rd, f)):
                    p = os.path.join(rd, f, x)
                    if x.endswith(".xml") and "<macro" in open(p, encoding="utf-8").read():
                        for e in ET.parse(p).getroot().iter("macro"):
                            macros[e.get("name")] = (e.text or "").strip()
    macro_re = re.compile(r"@macro/([A-Za-z0-9_]+)")

    def demacro(s):
        for _ in range(5):
            if not s or "@macro/" not in s:
                break
            s = macro_re.sub(lambda m: macros.get(m.group(1), m.group(0)), s)
        return s

    stats = {"dropped_dirs": 0, "fixed_files": 0, "removed": 0}
    os.makedirs(out_dir, exist_ok=True)
    for i, rd in enumerate(res_dirs):
        dest_root = os.path.join(out_dir, "%03d-%s" % (i, os.path.basename(os.path.dirname(os.path.abspath(rd)))))
        if os.path.exists(dest_root):
            shutil.rmtree(dest_root)
        for f in sorted(os.listdir(rd)):
            src_dir = os.path.join(rd, f)
            if not os.path.isdir(src_dir):
                continue
            if too_new(f):
                stats["dropped_dirs"] += 1
                continue
            os.makedirs(os.path.join(dest_root, f), exist_ok=True)
            for x in sorted(os.listdir(src_dir)):
                sp, dp = os.path.join(src_dir, x), os.path.join(dest_root, f, x)
                if not x.endswith(".xml"):
                    shutil.copyfile(sp, dp)
                    continue
                raw = open(sp, encoding="utf-8").read()
                if f.startswith("values"):
                    new = fix_values(raw, pub_attrs, ref_ok, demacro, stats, pub)
                else:
                    new = fix_xml(raw, pub_attrs, ref_ok, demacro, stats)
                if new != raw:
                    stats["fixed_files"] += 1
                open(dp, "w", encoding="utf-8").write(new)
    print("aapt1_compat: %d res dirs -> %s, %s, %d macros" % (len(res_dirs), out_dir, stats, len(macros)))


def fix_values(raw, pub_attrs, ref_ok, demacro, stats, pub):
    needs = ("%<" in raw or "<id " in raw or "<macro" in raw or "declare-styleable" in raw or "android:" in raw or "@macro/" in raw)
    if not needs:
        return raw
    root = ET.fromstring(raw.encode("utf-8"))
    for child in list(root):
        tag = child.tag
        if tag == "macro":
            root.remove(child); stats["removed"] += 1; continue
        if tag == "id":
            child.tag = "item"; child.set("type", "id")
        if tag == "dimen" and (child.text or "").strip().endswith("%"):
            child.tag = "item"; child.set("type", "dimen"); child.set("format", "fraction")
        if tag == "declare-styleable":
            seen = set()
            for a in list(child):
                n = a.get("name", "")
                if n in seen or (n.startswith("android:") and n[8:] not in pub_attrs):
                    child.remove(a); stats["removed"] += 1
                elif n.startswith("android:"):
                    a.attrib.pop("format", None)  # aapt1: framework attrs must not be redefined
                    for sub in list(a):
                        a.remove(sub)
                seen.add(n)
            continue
        if tag == "style":
            p = child.get("parent") or ""
            m = re.match(r"@?\*?android:(?:style/)?(.+)$", p)
            if m and ("style", m.group(1)) not in pub:
                child.attrib.pop("parent"); stats["removed"] += 1
            for it in list(child):
                n = it.get("name", "")
                it.text = demacro(it.text)
                if (n.startswith("android:") and n[8:] not in pub_attrs) or not ref_ok(it.text):
                    child.remove(it); stats["removed"] += 1
            continue
        if tag == "attr":
            n = child.get("name", "")
            if n.startswith("android:") and n[8:] not in pub_attrs:
                root.remove(child); stats["removed"] += 1
            continue
        if len(child) == 0:
            child.text = demacro(child.text)
            if not ref_ok(child.text):
                root.remove(child); stats["removed"] += 1
        else:
            for it in child.iter():
                it.text = demacro(it.text)
            if not all(ref_ok(it.text) for it in child.iter()):
                root.remove(child); stats["removed"] += 1
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding="unicode")


ATTR_RE = re.compile(r'\s([A-Za-z]+:)?([A-Za-z0-9_]+)="([^"]*)"')


def fix_xml(raw, pub_attrs, ref_ok, demacro, stats):
    if "android:" not in raw and "@macro/" not in raw and '"@id/' not in raw:
        return raw
    raw = demacro(raw).replace('"@id/', '"@+id/')  # aapt1 cannot forward-reference ids

    def sub(m):
        if m.group(1) == "xmlns:":
            return m.group(0)
        if (m.group(1) == "android:" and m.group(2) not in pub_attrs) or not ref_ok(m.group(3)):
            stats["removed"] += 1
            return ""
        return m.group(0)
    return ATTR_RE.sub(sub, raw)


if __name__ == "__main__":
    main()
