#!/usr/bin/env python3
"""git merge driver for not-yet-compiling.txt, by path: a path stays only if neither side removed it;
paths either side added are kept; where the sides' notes differ, the changed one wins.
Usage (from .gitattributes): merge-pending.py %O %A %B"""
import sys

def read(p):
    out = {}
    with open(p) as f:
        for line in f:
            if line.strip():
                out[line.split("#", 1)[0].strip()] = line.rstrip("\n")
    return out

base, ours, theirs = (read(p) for p in sys.argv[1:4])
keep = {}
for path in set(ours) | set(theirs):
    in_both = path in ours and path in theirs
    if in_both or path not in base:
        o, t = ours.get(path), theirs.get(path)
        keep[path] = o if t is None or (o is not None and o != base.get(path)) else t
with open(sys.argv[2], "w") as f:
    f.write("\n".join(keep[p] for p in sorted(keep)) + "\n")
