#!/usr/bin/env python3
"""Write R.java for each AAR library package, holding only the symbols listed in that AAR's R.txt,
with the final ids aapt gave them in the app's R.txt (what AGP does for library R classes).
Usage: gen_lib_r.py APP_R_TXT OUT_DIR AAR_DIR...   (AAR_DIR = an unpacked .aar with AndroidManifest.xml and R.txt)
       gen_lib_r.py --modules PKG[:PKG...] APP_RES_DIR APP_R_TXT OUT_DIR
The second form writes an R class for each of the app's own module packages that the code reads
(com.example.zxing.R, ...), holding the resources that src/main/res declares, at the app's ids."""
import glob, os, re, sys
if sys.argv[1] == '--modules':
    pkgs, res, app_r, out = sys.argv[2].split(':'), sys.argv[3], sys.argv[4], sys.argv[5]
    own = set()
    for f in glob.glob(os.path.join(res, '*', '*')):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind != 'values':
            own.add((kind, os.path.basename(f).split('.')[0])); continue
        for tag, n in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', open(f, encoding='utf-8').read()):
            kind = {'item': None, 'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
            if kind: own.add((kind, n.replace('.', '_')))
        for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            own.add((t, n))
    by_type = {}
    for line in open(app_r):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) < 4: continue
        base = p[2].split('_')[0] if p[1] == 'styleable' and p[0] == 'int' else p[2]
        if (p[1], p[2]) in own or (p[1] == 'styleable' and (p[1], base) in own) or (p[1] == 'id'):
            by_type.setdefault(p[1], []).append((p[0], p[2], p[3]))
    for pkg in pkgs:
        src = [f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n']
        for t in sorted(by_type):
            src.append(f'  public static final class {t} {{\n    private {t}() {{}}\n')
            for jt, n, v in by_type[t]:
                src.append(f'    public static final {jt} {n} = {v};\n' if jt == 'int' else f'    public static final int[] {n} = {v};\n')
            src.append('  }\n')
        src.append('}\n')
        od = os.path.join(out, *pkg.split('.')); os.makedirs(od, exist_ok=True)
        open(os.path.join(od, 'R.java'), 'w').write(''.join(src))
    print(f'gen_lib_r: {len(pkgs)} module R classes')
    sys.exit(0)
app_r, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
vals = {}
for line in open(app_r):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4: vals[(p[1], p[2])] = (p[0], p[3])   # (type,name) -> (int|int[], value)
written = 0; missing = 0
for d in aars:
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0: continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    by_type = {}
    for line in open(rtxt):
        p = line.split(' ', 3)
        if len(p) < 3: continue
        key = (p[1], p[2])
        if key not in vals and '_android_' in p[2]:
            # an android: attr that API 29 lacks (android:lStar): the library's own attr of that name stands in
            alt = (p[1], p[2].replace('_android_', '_', 1))
            if alt in vals: by_type.setdefault(p[1], {})[p[2]] = vals[alt]; continue
        if key not in vals: missing += 1; continue
        by_type.setdefault(p[1], {})[p[2]] = vals[key]
    src = [f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n']
    for t in sorted(by_type):
        src.append(f'  public static final class {t} {{\n    private {t}() {{}}\n')
        for n, (jt, v) in sorted(by_type[t].items()):
            src.append(f'    public static final {jt} {n} = {v};\n' if jt == 'int' else f'    public static final int[] {n} = {v};\n')
        src.append('  }\n')
    src.append('}\n')
    od = os.path.join(out, *pkg.split('.')); os.makedirs(od, exist_ok=True)
    open(os.path.join(od, 'R.java'), 'w').write(''.join(src)); written += 1
print(f'gen_lib_r: {written} library R classes, {missing} symbols not in app R.txt')
