#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks the classes of every AAR that Maven copied to target/aars into target/classes, and of
   target/test-aars into target/test-classes (Maven puts no AAR on a class path).
2. Copies each AAR's res/ under target/aar-res and rewrites what Debian's aapt (v1) can't read.
3. Runs aapt: R.java for com.calraren.algorithms and every library package into
   target/generated-sources/r, and the resource APK that Robolectric loads.
4. Writes target/classpath.txt (for ../shared/gaps) and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.calraren.algorithms"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            jar.extract(entry, dest)


def rewrite(res):
    """The rewrites aapt v1 needs; see GUIDE.md ("Build design")."""
    macros = {}
    for d in glob.glob(os.path.join(res, "*")):
        qualifiers = os.path.basename(d).split("-")
        if any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 31 for q in qualifiers):
            shutil.rmtree(d)
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r'<attr format="dimension" name="(android:translation[XYZ])"\s*/>', r'<attr name="\1"/>', new)
        new = new.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                          '<item type="fraction" name="m3_fab_corner_size">30%</item>')
        new = new.replace("@dimen/m3_fab_corner_size", "@fraction/m3_fab_corner_size")
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def main():
    for d in ("aar-res", "generated-sources/r"):
        shutil.rmtree(os.path.join(target, d), ignore_errors=True)
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        unpack_classes(aar, classes)
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            members = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if members:
                dest = os.path.join(target, "aar-res", name)
                for n in members:
                    z.extract(n, dest)
                rewrite(os.path.join(dest, "res"))
                res_dirs.append(os.path.join(dest, "res"))
    for aar in sorted(glob.glob(os.path.join(target, "test-aars", "*.aar"))):
        unpack_classes(aar, test_classes)

    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(root, "src", "main", "assets")
    os.makedirs(assets, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-S", os.path.join(root, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", gen, "-F", apk,
            "--extra-packages", ":".join(p for p in dict.fromkeys(packages) if p != APP_PACKAGE)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    # android:lStar (API 31) is not in framework-res 29: its styleable index reads app:lStar.
    for java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(java, encoding="utf-8").read()
        text = re.sub(r"(\n(\s*)public static( final)? int (\w+)_lStar\s*=\s*(\d+);)",
                      r"\1\n\2public static\3 int \4_android_lStar = \5;", text)
        open(java, "w", encoding="utf-8").write(text)

    deps = open(os.path.join(target, "deps-classpath.txt")).read().strip()
    with open(os.path.join(target, "classpath.txt"), "w") as f:
        f.write(deps + os.pathsep + classes + "\n")
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (manifest, apk, assets, APP_PACKAGE))


main()
