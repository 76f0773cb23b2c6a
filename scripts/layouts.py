#!/usr/bin/env python3
"""Writes the plain layout that a view binding class names, for each binding given.

usage: scripts/layouts.py path/to/SomeBinding.java ...

The layout (src/main/res/layout/<name>.xml, from the binding's R.layout / LayoutIds reference)
holds just the views that the binding binds: its root of the getRoot() type, then each bound view
with its id and type, and an <include> for each binding that it binds in turn. A layout that
exists already is left as it is. Text views get no text; a developer adds what a screen shows.
"""
import os
import re
import sys

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "layout")
FRAMEWORK = {"View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView", "WebView"}


def qualified(name, imports, package):
    if name in imports:
        full = imports[name]
        if full.startswith("android.widget.") or full.startswith("android.view.") \
                or full.startswith("android.webkit."):
            return name
        return full
    if name in FRAMEWORK:
        return name
    return name


def layout_name(text):
    m = re.search(r"inflate\(\s*(?:[\w.]+\.)?(?:R\.layout|LayoutIds\d*|PayLayouts)\.(\w+)", text)
    return m.group(1) if m else None


def generate(path):
    text = open(path, encoding="utf-8").read()
    package = re.search(r"^package ([\w.]+);", text, re.M).group(1)
    imports = {m.group(1).rsplit(".", 1)[1]: m.group(1)
               for m in re.finditer(r"^import ([\w.]+);", text, re.M)}
    name = layout_name(text)
    if not name:
        return None
    out = os.path.join(RES, name + ".xml")
    if os.path.exists(out):
        return None
    root = re.search(r"public (\w+) getRoot\(\)", text).group(1)
    bind = text[text.index(" bind(@NonNull View rootView)"):]
    views = []
    for m in re.finditer(r"(?:int )?(?:_id|id|i) = (?:[\w.]+\.)?(?:\w+)\.(\w+);\s*\n(?:\s*//[^\n]*\n)*\s*(\w+) (\w+) = (?:\((\w+)\) )?"
                         r"[\w.]+\(rootView, (?:_id|id|i)\);",
                         bind):
        vid, typ, var, cast = m.group(1), m.group(2), m.group(3), m.group(4)
        typ = cast or typ
        inc = re.search(r"(\w+Binding) \w+ = (\w+Binding)\.bind\(" + var + r"\);", bind)
        if inc:
            other = os.path.join(os.path.dirname(path), inc.group(2) + ".java")
            if not os.path.exists(other):
                found = [os.path.join(d, inc.group(2) + ".java") for d, _, fs in os.walk(
                    os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "java"))
                    if inc.group(2) + ".java" in fs]
                other = found[0] if found else None
            lname = layout_name(open(other, encoding="utf-8").read()) if other else None
            views.append(("include", vid, lname))
        else:
            views.append(("view", vid, qualified(typ, imports, package)))
    root_id = re.search(r"\((\w+)\) rootView;", bind)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % qualified(root, imports, package),
             '    android:layout_width="match_parent"',
             '    android:layout_height="match_parent"%s>' % (
                 '\n    android:orientation="vertical"' if root == "LinearLayout" else "")]
    for kind, vid, what in views:
        if kind == "include":
            lines.append('    <include')
            lines.append('        android:id="@+id/%s"' % vid)
            lines.append('        layout="@layout/%s" />' % what)
        else:
            lines.append('    <%s' % what)
            lines.append('        android:id="@+id/%s"' % vid)
            lines.append('        android:layout_width="wrap_content"')
            lines.append('        android:layout_height="wrap_content" />')
    lines.append('</%s>' % qualified(root, imports, package))
    os.makedirs(RES, exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return out


if __name__ == "__main__":
    for p in sys.argv[1:]:
        r = generate(p)
        if r:
            print(os.path.relpath(r))
