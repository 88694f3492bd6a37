#!/usr/bin/env python3
"""Lists the layout faults that leave a screen unusable on a phone, in the layouts under
src/main/res/layout that the code inflates (its binding class or R.layout name is used):
  orientation   a LinearLayout of two or more views with no orientation (they sit side by side)
  match-ahead   a match_parent view ahead of others in a LinearLayout, which leaves them 0 px
  unplaced      three or more views with no place in a frame, relative or constraint layout
  toolbar       a toolbar that is not the first view of its parent, so content sits above it
  input         a text field that only wraps its text inside its TextInputLayout
  zero-control  a view that code clicks and that has no size, word or picture of its own
  listed        five or more sibling views in the order of their ids, not of the screen
Run from the project's root."""
import os
import re
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
APP = "{http://schemas.android.com/apk/res-auto}"
ROOT = "src/main/res/layout"
PLACING = ("constraint", "layout_align", "layout_below", "layout_above", "toEndOf", "toStartOf", "toRightOf",
           "toLeftOf", "layout_center", "layout_gravity", "layout_anchor", "layout_behavior")

def norm(name):
    """A view id and its binding field compared without case or underscores (otp_box_1, otpBox1)."""
    return name.replace("_", "").lower()


code = ""
clicked = {}  # binding class -> fields of it that code clicks, through the field or a copy of it
filled = {}  # binding class -> fields of it that code fills
for d, _, files in os.walk("src/main/java"):
    if "/databinding" in d:
        continue
    for f in files:
        if f.endswith((".java", ".kt")):
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            code += text
            alias = {a: b for a, b in re.findall(r"(\w+)\s*=\s*\w*[Bb]inding[!?]*\.(\w+)\s*;", text)}
            click = {norm(alias.get(n, n)) for n in re.findall(r"(\w+)[!?]*\.setOnClickListener\((?!null\))", text)}
            fill = {norm(alias.get(n, n)) for n in re.findall(r"(\w+)[!?]*\.(?:setText|text\s*=|setImage\w*|setBackground\w*)", text)}
            for binding in set(re.findall(r"\b(\w+Binding)\b", text)):
                clicked.setdefault(binding, set()).update(click)
                filled.setdefault(binding, set()).update(fill)


def view_id(node):
    return node.get(A + "id", "")[5:]


def used(name):
    return re.search(r"\b" + binding_of(name) + r"\b", code) or ("R.layout." + name[:-4]) in code


def binding_of(name):
    return "".join(p[:1].upper() + p[1:] for p in name[:-4].split("_")) + "Binding"


def has_size(node, filled):
    """A size, word or picture of its own or in a view inside it, or content that code puts in."""
    if node.tag.endswith("CustomToolbarView") or norm(view_id(node)) in filled and view_id(node):
        return True
    w, h = node.get(A + "layout_width", ""), node.get(A + "layout_height", "")
    if (w.endswith("dp") or node.get(A + "minWidth")) and (h.endswith("dp") or node.get(A + "minHeight")):
        return True
    if any(node.get(k) for k in (A + "text", A + "hint", A + "src", APP + "srcCompat", A + "padding", A + "background")):
        return True
    return any(has_size(k, filled) for k in node if k.get(A + "visibility") != "gone")


for name in sorted(os.listdir(ROOT)):
    if not name.endswith(".xml") or not used(name):
        continue
    found = []
    clicks, fills = clicked.get(binding_of(name), set()), filled.get(binding_of(name), set())
    for node in ET.parse(os.path.join(ROOT, name)).getroot().iter():
        tag = node.tag.split(".")[-1]
        kids = list(node)
        if tag in ("LinearLayout", "LinearLayoutCompat"):
            vertical = node.get(A + "orientation") == "vertical"
            if node.get(A + "orientation") is None and len(kids) > 1:
                found.append(("orientation", view_id(node) or tag))
            size = A + ("layout_height" if vertical else "layout_width")
            for k in kids[:-1]:
                if k.get(size) == "match_parent" and k.get(A + "layout_weight") is None:
                    found.append(("match-ahead", view_id(k) or k.tag.split(".")[-1]))
        elif tag in ("FrameLayout", "RelativeLayout", "ConstraintLayout", "CoordinatorLayout"):
            free = [k for k in kids if not any(p in a for a in k.attrib for p in PLACING)]
            if len(free) >= 3:
                found.append(("unplaced", "%s: %d views" % (view_id(node) or tag, len(free))))
        for i, k in enumerate(kids):
            if i > 0 and (k.tag.endswith("CustomToolbarView") or (k.tag == "include" and "toolbar" in k.get("layout", ""))):
                found.append(("toolbar", view_id(k)))
            if tag.endswith("TextInputLayout") and ("EditText" in k.tag or "AutoComplete" in k.tag) \
                    and k.get(A + "layout_width") == "wrap_content":
                found.append(("input", view_id(k)))
        if view_id(node) and norm(view_id(node)) in clicks and "wrap_content" in (
                node.get(A + "layout_width"), node.get(A + "layout_height")) and not has_size(node, fills):
            found.append(("zero-control", view_id(node)))
        ids = [view_id(k) for k in kids if view_id(k)]
        if len(ids) >= 5 and ids == sorted(ids, key=str.lower):
            found.append(("listed", "%d views under %s" % (len(ids), view_id(node) or tag)))
    for kind, what in found:
        print("%s: %s %s" % (name, kind, what))
