#!/usr/bin/env python3
"""Pin the resource ids of the decompiled R pieces (R$<type>.java, the record of the ids) for aapt 1.
Writes <out>/values/public.xml with a <public> entry for every field whose resource exists in the given
res dirs (the app's and the libraries'), and an <item type="id"> for every pinned id.
R$styleable is skipped: its arrays and indices follow from the pinned attrs and the <declare-styleable> order.
aapt 1 aborts unless attr is type 0x01 ("First type is not attr!"): attrs keep their entry index there,
and anim (type 0x01 in the pieces) takes attr's freed type 0x04, keeping its entry index.
usage: pin-ids.py <src/main/java> <out dir> <res dir or dir of res dirs> ..."""
import os, re, sys
import xml.etree.ElementTree as ET
src, out, roots = sys.argv[1], sys.argv[2], sys.argv[3:]
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}

def res_dirs():
    for r in roots:
        for dp, dns, fns in os.walk(r):
            if dp == r and os.path.basename(r) == 'res' or os.path.basename(dp) in ('res', 'sanitize-res'):
                dns.clear()
                yield dp

have = set()  # (type, name) of every resource that exists
for rd in res_dirs():
    for sub in os.listdir(rd):
        typ = sub.split('-')[0]
        p = os.path.join(rd, sub)
        if not os.path.isdir(p):
            continue
        for fn in os.listdir(p):
            if typ != 'values':
                have.add((typ, fn.split('.')[0]))
                continue
            try:
                root = ET.parse(os.path.join(p, fn)).getroot()
            except ET.ParseError:
                continue
            for e in root.iter():
                name = e.get('name')
                if not name or name.startswith('android:') or e is root:
                    continue
                t = e.get('type') if e.tag == 'item' else VALUE_TYPES.get(e.tag, e.tag)
                if t:
                    have.add((t, name))

rows = []
for dp, dns, fns in os.walk(src):
    for fn in sorted(fns):
        m = re.match(r'R\$(\w+)\.java$', fn)
        if not m or m.group(1) == 'styleable':
            continue
        typ = m.group(1)
        names = {n.replace('.', '_'): n for t, n in have if t == typ}
        for field, val in FIELD.findall(open(os.path.join(dp, fn), encoding='utf-8').read()):
            v = int(val, 0) & 0xffffffff
            if typ == 'attr':
                v = (v & 0xff00ffff) | 0x00010000
            if typ == 'anim':
                v = (v & 0xff00ffff) | 0x00040000
            if typ == 'id':
                rows.append((v, typ, field))
            elif field in names:
                rows.append((v, typ, names[field]))
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for v, typ, name in sorted(set(rows)):
        if typ == 'id':
            f.write(f'    <item type="id" name="{name}" />\n')
    for v, typ, name in sorted(set(rows)):
        f.write(f'    <public type="{typ}" name="{name}" id="0x{v:08x}" />\n')
    f.write('</resources>\n')
print(f'pin-ids: {len(set(rows))} ids pinned')
