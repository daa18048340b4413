#!/usr/bin/env python3
"""git merge driver for not-yet-compiling.txt: a line stays only if neither side removed it;
lines either side added are kept. Usage (from .gitattributes): merge-pending.py %O %A %B"""
import sys

def read(p):
    with open(p) as f:
        return [l.rstrip("\n") for l in f if l.strip()]

base, ours, theirs = (read(p) for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = sorted({l for l in b if l in o and l in t} | (o - b) | (t - b))
with open(sys.argv[2], "w") as f:
    f.write("\n".join(keep) + "\n")
