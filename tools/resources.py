#!/usr/bin/env python3
"""Build step: unpacks the aars that Maven copied to target/aars, puts their classes in
target/classes, filters their res/ so that Debian's aapt (API 29 framework) reads it, and
runs aapt on the app's manifest and res with them. Writes target/resources.apk (which
Robolectric loads, see src/test/resources/com/android/tools/test_config.properties) and R
for the app and for each library package under target/generated-sources/r."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
AARS, RES, R_OUT, CLASSES = T + "/aars", T + "/aar-res", T + "/generated-sources/r", T + "/classes"
LSTAR = 0x01010647  # android:lStar on API 35, missing from the API 29 framework
# This aapt requires attr to be the first type (0x01), while the app's ids (code literals, R
# pieces) have anim at 0x01 and attr at 0x04. public.xml pins anims at 0x04 for aapt; the apk and
# R are then rewritten with the two type ids swapped.
SWAP = {0x01: 0x04, 0x04: 0x01}


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


def stood_in(name):
    """A library class (or one nested in it) that a stand-in in stubs/ replaces."""
    return os.path.exists("stubs/" + name.split("$")[0].removesuffix(".class") + ".java")


def unpack(aar, dest):
    """Classes and jars of the aar into target/classes (less those stood in for); res and manifest into dest."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            path = os.path.join(dest, jar.replace("/", "_"))
            with open(path, "wb") as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(path) as j:
                for n in j.namelist():
                    if n.endswith("/") or n.endswith("module-info.class") or stood_in(n):
                        continue
                    if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                        continue
                    j.extract(n, CLASSES)
        for n in names:
            if n.startswith("res/") and not n.endswith("/") or n in ("AndroidManifest.xml", "R.txt"):
                z.extract(n, dest)


def too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def filter_res(res, attrs, macros):
    def known(m):
        return m.group(0) if m.group(2) in attrs else ""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if too_new(folder):
            shutil.rmtree(path)
            continue
        for xml in glob.glob(path + "/*.xml"):
            text = open(xml, encoding="utf-8").read()
            orig = text
            if folder.startswith("values"):
                text = re.sub(r"<id name=\"([^\"]+)\"\s*(/>|>\s*</id>)", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)
                text = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                              lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
                text = re.sub(r"\s*<attr name=\"android:(\w+)\"[^>]*/>",
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r"\s*<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r"<dimen name=\"([^\"]+)\">(-?[\d.]+)%</dimen>",
                              r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
            else:
                text = re.sub(r"(\s)android:(\w+)=\"[^\"]*\"",
                              lambda m: m.group(0) if m.group(2) in attrs else m.group(1), text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if text != orig:
                open(xml, "w", encoding="utf-8").write(text)


def put_back_lstar(r_file):
    """Adds android:lStar to ColorStateListItem, in id order, so that AppCompat finds it."""
    text = open(r_file).read()
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                  lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
    text = text.replace(m.group(0), "public static final int[] ColorStateListItem = {"
                        + ", ".join("0x%08x" % i for i in ids) + "};\n"
                        + "        public static final int ColorStateListItem_android_lStar = %d;" % pos)
    open(r_file, "w").write(text)


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def patch_value(buf, at):
    """A Res_value at offset at: references and attribute references get swapped ids."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, at + 4, swap_id(struct.unpack_from("<I", buf, at + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200 and struct.unpack_from("<I", buf, pos + 8)[0] == 0x7f:
            type_strings = pos + struct.unpack_from("<I", buf, pos + 268)[0]
            offsets = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
            a, b = (struct.unpack_from("<I", buf, offsets + 4 * (t - 1))[0] for t in (1, 4))
            struct.pack_into("<II", buf, offsets, b, struct.unpack_from("<I", buf, offsets + 4)[0])
            struct.pack_into("<I", buf, offsets + 12, a)
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202) and buf[sub + 8] in SWAP:
                    buf[sub + 8] = SWAP[buf[sub + 8]]
                if stype == 0x0201:
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    for i in range(count):
                        off = struct.unpack_from("<I", buf, sub + shsize + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        entry = sub + start + off
                        esize, eflags = struct.unpack_from("<HH", buf, entry)
                        if eflags & 1:
                            struct.pack_into("<I", buf, entry + 8, swap_id(struct.unpack_from("<I", buf, entry + 8)[0]))
                            at = entry + esize
                            for _ in range(struct.unpack_from("<I", buf, entry + 12)[0]):
                                struct.pack_into("<I", buf, at, swap_id(struct.unpack_from("<I", buf, at)[0]))
                                patch_value(buf, at + 4)
                                at += 12
                        else:
                            patch_value(buf, entry + esize)
                sub += ssize
        pos += size if ctype != 0x0002 else hsize
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into("<I", buf, at, swap_id(struct.unpack_from("<I", buf, at)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                patch_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            patch_value(buf, pos + hsize + 4)
        pos += size
    return bytes(buf)


def swap_types(apk, r_dir):
    out = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(out, "w") as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename == "resources.arsc":
                data = swap_arsc(data)
            elif item.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data)
            zout.writestr(item, data)
    os.replace(out, apk)
    for r_file in glob.glob(r_dir + "/**/R.java", recursive=True):
        text = open(r_file).read()
        text = re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), text)
        open(r_file, "w").write(text)


def main():
    attrs = framework_attrs()
    shutil.rmtree(RES, ignore_errors=True)
    os.makedirs(RES)
    r_new = R_OUT + ".new"
    shutil.rmtree(r_new, ignore_errors=True)
    os.makedirs(r_new)
    os.makedirs(CLASSES, exist_ok=True)
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(glob.glob(AARS + "/*.aar")):
        dest = os.path.join(RES, os.path.basename(aar)[:-4])
        os.makedirs(dest)
        unpack(aar, dest)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        r_txt = os.path.join(dest, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) and package not in packages:
            packages.append(package)
        if os.path.isdir(dest + "/res"):
            for xml in glob.glob(dest + "/res/values*/*.xml"):
                for name, value in re.findall(r"<macro name=\"(\w+)\">([^<]*)</macro>", open(xml, encoding="utf-8").read()):
                    macros[name] = value.strip()
            res_dirs.append(dest + "/res")
    for res in res_dirs:
        filter_res(res, attrs, macros)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    packages.append("pelriren.masterpass")  # the SDK code reads its R from the app's resources
    cmd += ["--extra-packages", ":".join(packages), "-J", r_new, "-F", T + "/resources.apk.new"]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    # The previous R and apk stay in place until this run has made new ones.
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.replace(r_new, R_OUT)
    os.replace(T + "/resources.apk.new", T + "/resources.apk")
    swap_types(T + "/resources.apk", R_OUT)
    for r_file in glob.glob(R_OUT + "/**/R.java", recursive=True):
        put_back_lstar(r_file)


if __name__ == "__main__":
    main()
