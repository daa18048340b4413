#!/usr/bin/env python3
"""Lays out the sources that this build compiles: every file under src/main/java and stubs/,
except those named in not-yet-compiling.txt (one path a line, relative to the project's root,
'#' starts the part it waits for). Usage: select-sources.py BASEDIR OUTDIR"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
pending = set()
with open(os.path.join(base, "not-yet-compiling.txt")) as f:
    for line in f:
        path = line.split("#", 1)[0].strip()
        if path:
            pending.add(path)
wanted = {}
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            src = os.path.join(d, name)
            rel = os.path.relpath(src, base)
            if rel not in pending:
                wanted[os.path.relpath(src, top)] = src
for d, _, files in os.walk(out):
    for name in files:
        p = os.path.join(d, name)
        if os.path.relpath(p, out) not in wanted:
            os.remove(p)
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) or os.path.getsize(dst) != os.path.getsize(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
print(f"select-sources: {len(wanted)} files compiled, {len(pending)} not yet")
