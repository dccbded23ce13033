#!/usr/bin/env python3
"""Rewrite AAR resource folders (made by aapt2-era AGP) into a form Debian's aapt (v1) accepts.
Usage: fix_res_for_aapt1.py RES_DIR...   (edits files in place; run on unpacked copies only)
 - <id name=x/>                -> <item type="id" name=x/>
 - <macro name=m>v</macro>     -> dropped; every "@macro/m" in any res file replaced by v
 - duplicate <attr> inside one <declare-styleable> -> second one dropped
 - <attr format=.. name="android:x"/> -> format dropped (aapt1: "has already been defined")
 - <dimen name=x>30%</dimen> -> <item type="dimen" format="fraction">
 - layouts: "@id/x" -> "@+id/x" (aapt1 does not see ids declared in later files)
 - Debian's framework-res.apk is API 29: folders qualified -v30 and later are dropped (their base
   variants serve), and <attr name="android:lStar"/> (API 31) leaves the styleables that list it;
   gen_lib_r.py points the library's X_android_lStar index at X_lStar
"""
import re, sys, os, glob

res_dirs = sys.argv[1:]
import shutil
for d in res_dirs:
    for q in glob.glob(os.path.join(d, '*-v[3-9][0-9]')):
        shutil.rmtree(q)
files = [f for d in res_dirs for f in glob.glob(os.path.join(d, '**', '*.xml'), recursive=True)]
macros = {}
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for f in files:
    if os.sep + 'values' not in f: continue
    t = open(f, encoding='utf-8').read()
    for n, v in macro_re.findall(t): macros[n] = v.strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth+1) if depth < 10 else m.group(0), v)
id_re = re.compile(r'<id\s+name="([^"]+)"\s*/>')
styleable_re = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
attr_name_re = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"')
def dedupe(m):
    seen, out = set(), []
    body = m.group(2)
    # split into <attr .../> or <attr ...>...</attr> elements plus whitespace/comments
    parts = re.split(r'(<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>)', body, flags=re.S)
    for p in parts:
        a = attr_name_re.match(p)
        if a:
            if a.group(1) in seen: continue
            seen.add(a.group(1))
        out.append(p)
    return m.group(1) + ''.join(out) + m.group(3)
changed = 0
for f in files:
    t = open(f, encoding='utf-8').read(); o = t
    if macros and '@macro/' in t: t = expand(t)
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        t = macro_re.sub('', t)
        # aapt2 allows a fraction in <dimen>; aapt1 only as <item type="dimen" format="fraction">
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = id_re.sub(r'<item type="id" name="\1"/>', t)
        if '<declare-styleable' in t: t = styleable_re.sub(dedupe, t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        # android:* attrs cannot be (re)defined: drop format= on them
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
    if os.path.basename(os.path.dirname(f)).startswith('layout'):
        # aapt1 resolves ids file by file: an "@id/x" whose "@+id/x" sits in a later file fails
        t = re.sub(r'"@id/', '"@+id/', t)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t); changed += 1
print(f'fix_res_for_aapt1: {len(files)} xml files, {len(macros)} macros inlined, {changed} files rewritten')
