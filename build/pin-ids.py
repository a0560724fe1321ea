#!/usr/bin/env python3
"""Pins the resource ids of the first commit's R$xxx.java files for aapt v1 (all but attr and anim:
aapt v1 numbers attr as the first type, where the first commit has anim).

usage: pin-ids.py JAVA_SRC APP_RES
Writes APP_RES/values/public.xml with a <public> for every resource named in an R$xxx.java file
that exists in APP_RES (aapt checks them before it adds the libraries' resources), and APP_RES/values/pinned_ids.xml declaring every id of
the R$id files (an id must exist to be pinned)."""
import glob
import os
import re
import sys

src, app_res = sys.argv[1:]
pinned = {}  # (type, java name) -> id
for f in glob.glob(os.path.join(src, "**", "R$*.java"), recursive=True):
    rtype = os.path.basename(f)[2:-5]
    if rtype in ("styleable", "attr", "anim"):
        continue  # aapt v1 must give attr the first type id, which the first commit gives anim
    for name, value in re.findall(r"\bint\s+(\w+)\s*=\s*(-?\w+)\s*;", open(f, encoding="utf-8").read()):
        pinned[(rtype, name)] = int(value, 0)

existing = {}  # (type, java name) -> resource name as written
VALUE_TAG = re.compile(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array|'
                       r'attr|plurals|item)\b([^>]*?)\bname="([^"]+)"([^>]*)>')
for res in [app_res]:
    for d in glob.glob(os.path.join(res, "*")):
        rtype = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            if rtype != "values":
                name = os.path.basename(f).split(".")[0]
                existing[(rtype, name)] = name
                continue
            text = open(f, encoding="utf-8").read()
            for tag, before, name, after in VALUE_TAG.findall(text):
                if name.startswith("android:"):
                    continue
                if tag == "item":
                    m = re.search(r'type="(\w+)"', before + after)
                    if not m:
                        continue
                    tag = m.group(1)
                tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                existing[(tag, name.replace(".", "_"))] = name
            if rtype == "values" and os.path.basename(f) not in ("public.xml", "pinned_ids.xml"):
                for name in re.findall(r'@\+id/(\w+)', text):
                    existing[("id", name)] = name

os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
with open(os.path.join(app_res, "values", "pinned_ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for rtype, name in sorted(pinned):
        if rtype == "id" and ("id", name) not in existing:
            out.write(f'    <item type="id" name="{name}"/>\n')
            existing[("id", name)] = name
    out.write("</resources>\n")
for f in glob.glob(os.path.join(app_res, "layout*", "*.xml")):  # declared above too: aapt reads public.xml first
    for name in re.findall(r'@\+id/(\w+)', open(f, encoding="utf-8").read()):
        existing[("id", name)] = name
with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (rtype, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
        if (rtype, name) in existing:
            out.write(f'    <public type="{rtype}" name="{existing[(rtype, name)]}" id="0x{value:08x}"/>\n')
    out.write("</resources>\n")
