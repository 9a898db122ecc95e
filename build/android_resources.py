#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

It puts the classes of every AAR on the class path, compiles the app's resources with those of
the AARs through Debian's aapt into target/resources.ap_, writes the libraries' R classes, checks
that the checked-in R classes keep their ids, and points Robolectric at the result.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.velvavo.supershield"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CHECKED_IN_R = {
    APP_PACKAGE: "src/main/java/com/velvavo/supershield/R.java",
    "androidx.cardview": "src/main/java/androidx/cardview/R.java",
}
# aapt v1 needs type slot 0x01 to hold attr or nothing, and gives types their slots in the order it
# meets them, so one resource of each type that the checked-in R classes do not name is pinned.
TYPE_PINS = {
    "anim": ("abc_fade_in", 0x12),
    "animator": ("design_fab_hide_motion_spec", 0x13),
    "bool": ("abc_action_bar_embed_tabs", 0x04),
    "integer": ("abc_config_activityDefaultDur", 0x09),
    "interpolator": ("btn_checkbox_checked_mtrl_animation_interpolator_0", 0x0A),
    "plurals": ("mtrl_badge_content_description", 0x0E),
    "xml": ("standalone_badge", 0x11),
}


def unzip(archive, member_prefix, dest):
    with zipfile.ZipFile(archive) as z:
        for name in z.namelist():
            if name.startswith(member_prefix) and not name.endswith("/"):
                z.extract(name, dest)


def unpack_aars():
    main = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    main_names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar")))
            if os.path.basename(a) not in main_names]
    libraries = []
    for aar, classes in [(a, "classes") for a in main] + [(a, "test-aar-classes") for a in test]:
        out = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(TARGET, classes))
        if classes == "classes":
            libraries.append(out)
    return libraries


def rewrite_library_res(res):
    for path in glob.glob(os.path.join(res, "**/*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", new)
            new = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', "", new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if "color" in os.path.basename(os.path.dirname(path)):
            new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def read_r(path):
    """Returns {"type.name": value} for every field of an R class, arrays as tuples."""
    with open(path, encoding="utf-8") as f:
        text = re.sub(r"/\*.*?\*/|//[^\n]*", "", f.read(), flags=re.S)
    fields, kind = {}, None
    pattern = r"class (\w+)|int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;|int\[\] (\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}"
    for m in re.finditer(pattern, text):
        if m.group(1):
            kind = m.group(1)
        elif m.group(2):
            fields[kind + "." + m.group(2)] = int(m.group(3), 0)
        else:
            fields[kind + "." + m.group(4)] = tuple(int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", m.group(5)))
    return fields


def values_texts(res_dirs):
    """The text of every values file under the given res folders, read once."""
    texts = []
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*/*.xml")):
            with open(path, encoding="utf-8") as f:
                texts.append(f.read())
    return texts


def resource_name(kind, field, texts):
    """The name under which a resource is defined: styles carry dots where R has underscores."""
    dotted = field.replace("_", ".")
    if kind == "style" and any('name="%s"' % dotted in text for text in texts):
        return dotted
    return field


def library_attr(name, texts):
    """aapt v1 checks public ids before it reads the attrs that a library declares in a styleable."""
    for text in texts:
        m = re.search(r'<attr (?:format="([^"]+)" )?name="%s"(?: format="([^"]+)")?' % name, text)
        if m and (m.group(1) or m.group(2)):
            return '  <attr name="%s" format="%s"/>' % (name, m.group(1) or m.group(2))
    return '  <attr name="%s"/>' % name


def write_public(app_res, library_res):
    texts = values_texts([app_res] + library_res)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for source in CHECKED_IN_R.values():
        for key, value in read_r(os.path.join(ROOT, source)).items():
            kind, field = key.split(".")
            if kind == "styleable":
                continue
            if kind == "id":
                lines.append('  <item type="id" name="%s"/>' % field)
            if kind == "attr" and source != CHECKED_IN_R[APP_PACKAGE]:
                lines.append(library_attr(field, texts))
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>'
                         % (kind, resource_name(kind, field, texts), value))
    for kind, (name, slot) in TYPE_PINS.items():
        lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (kind, name, slot))
    lines.append("</resources>")
    with open(os.path.join(app_res, "values/public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    libraries = unpack_aars()
    work = os.path.join(TARGET, "res")
    shutil.rmtree(work, ignore_errors=True)
    app_res = os.path.join(work, "app")
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    library_res, packages = [], []
    for lib in libraries:
        res = os.path.join(lib, "res")
        if not (os.path.isdir(res) and os.listdir(res)):
            continue
        rewrite_library_res(res)
        library_res.append(res)
        with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            packages.append(package)
    write_public(app_res, library_res)

    r_out = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    ap = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-S", app_res]
    for res in library_res:
        command += ["-S", res]
    command += ["-A", os.path.join(ROOT, "src/main/assets"), "-I", FRAMEWORK,
                "--extra-packages", ":".join(packages), "-J", r_out, "-F", ap]
    subprocess.run(command, check=True)

    for package, source in CHECKED_IN_R.items():
        generated = os.path.join(r_out, package.replace(".", "/"), "R.java")
        built = read_r(generated)
        wrong = [k for k, v in read_r(os.path.join(ROOT, source)).items() if built.get(k) != v]
        if wrong:
            sys.exit("%s: ids differ from aapt's for %s" % (source, ", ".join(wrong)))
        os.remove(generated)
    for generated in glob.glob(os.path.join(r_out, "**/R.java"), recursive=True):
        with open(generated, encoding="utf-8") as f:
            text = f.read()
        m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\w+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) + "\n        public static final int "
                                "ColorStateListItem_android_lStar=%s;" % m.group(1))
            with open(generated, "w", encoding="utf-8") as f:
                f.write(text)

    config = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, ap, APP_PACKAGE))


if __name__ == "__main__":
    main()
