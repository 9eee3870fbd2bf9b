#!/usr/bin/env python3
# Points the support-library names in pre-AndroidX library classes (swipelayout 1.2.0) at their AndroidX
# classes, as Jetifier does: rewrites the class files' constant pools in place.
# usage: jetify.py DIR...
import pathlib, struct, sys

MAP = [(b'android/support/v4/widget/ViewDragHelper', b'androidx/customview/widget/ViewDragHelper'),
       (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
       (b'android/support/v4/view/GravityCompat', b'androidx/core/view/GravityCompat'),
       (b'android/support/v4/widget/SimpleCursorAdapter', b'androidx/cursoradapter/widget/SimpleCursorAdapter'),
       (b'android/support/v4/widget/CursorAdapter', b'androidx/cursoradapter/widget/CursorAdapter'),
       (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
       (b'android/support/annotation/', b'androidx/annotation/')]
# constant pool entry sizes by tag (after the tag byte), UTF8 (1) excepted
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = bytearray(data[:10]), 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            out += b'\x01' + struct.pack('>H', len(s)) + s
            i += 3 + n
        else:
            out += data[i:i + 1 + SIZE[tag]]
            i += 1 + SIZE[tag]
            k += tag in (5, 6)  # long and double take two slots
        k += 1
    return bytes(out + data[i:])

for d in sys.argv[1:]:
    for f in pathlib.Path(d).rglob('*.class'):
        data = f.read_bytes()
        if b'android/support/' in data:
            f.write_bytes(jetify(data))
