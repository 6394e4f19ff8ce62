#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path, jetifies
dagger-android-support, rewrites the AARs' resources for Debian's aapt v1 and compiles them with the
app's resources into target/resources.ap_ and the R classes; writes Robolectric's test config.
Arguments: the jetifier class path, the framework-res.apk that aapt links against."""
import glob, os, re, shutil, subprocess, sys, zipfile

jetifier_cp, framework = sys.argv[1], sys.argv[2]
base = os.getcwd()
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
TEST_AARS = ("androidx.test.",)


def newest(paths):
    stamp = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def jetify(aar):
    out = os.path.join(target, "jetified", os.path.basename(aar))
    if not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(["java", "-cp", jetifier_cp, os.path.join(base, "build", "Jetify.java"), aar, out], check=True)
    return out


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if entry.endswith(".class") and not entry.endswith("module-info.class"):
                            classes.extract(entry, into)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))


def rewrite_values(text, macros):
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"<id name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def rewrite(text, macros, known, values):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    if values:
        text = rewrite_values(text, macros)
        # android: attrs inside declare-styleable take no format; those API 29 lacks become local attrs
        def styleable_attr(m):
            attrs, close = m.group(1).rstrip("/"), "/" if m.group(1).endswith("/") else ""
            name = re.search(r'name="android:(\w+)"', attrs).group(1)
            if name in known:
                return "<attr " + re.sub(r'\s*format="[^"]*"', "", attrs) + close
            if "format=" not in attrs:
                attrs += ' format="float|dimension|color|reference|integer|boolean|string"'
            return "<attr " + attrs.replace("android:" + name, "android_" + name) + close
        text = re.sub(r'<attr ([^>]*name="android:\w+"[^>]*)', styleable_attr, text)
        text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", text)
    else:
        text = text.replace('="@id/', '="@+id/')
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def prepare_res(aar, known, out):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        r_txt = z.read("R.txt").decode() if "R.txt" in names else ""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return None
        macros = {}
        for n in res:
            if n.startswith("res/values") and n.endswith(".xml"):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", z.read(n).decode()):
                    macros[m.group(1)] = m.group(2).strip()
        for n in res:
            folder = n.split("/")[1]
            api = re.search(r"-v(\d+)", folder)
            if api and int(api.group(1)) > 29:
                continue
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = z.read(n)
            if n.endswith(".xml"):
                data = rewrite(data.decode(), macros, known, folder.startswith("values")).encode()
            with open(dest, "wb") as f:
                f.write(data)
    return package if r_txt.strip() else None


def main():
    aar_files = sorted(glob.glob(os.path.join(aars, "*.aar")))
    stamp_file = os.path.join(target, "prepare.stamp")
    inputs = aar_files + [os.path.join(base, p) for p in ("src/main/res", "src/main/AndroidManifest.xml", "src/main/assets", "build")]
    if os.path.exists(stamp_file) and os.path.getmtime(stamp_file) >= newest(inputs) and os.path.isdir(gen):
        return
    known = framework_attrs()
    shutil.rmtree(work, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in aar_files:
        name = os.path.basename(aar)[:-4]
        if name.startswith("com.google.dagger.dagger-android-support"):
            aar = jetify(aar)
        test = name.startswith(TEST_AARS)
        unpack_classes(aar, os.path.join(target, "test-classes" if test else "classes"))
        if test:
            continue
        out = os.path.join(work, name)
        package = prepare_res(aar, known, out)
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        if package and package not in packages:
            packages.append(package)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", framework, "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", "src/main/assets", "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    # the committed R.java of the app holds its ids (pinned by res/values/public.xml)
    os.remove(os.path.join(gen, "de", "ixtenor", "wingwave", "R.java"))
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(r) as f:
            text = re.sub(r"/\*.*?\*/", "", f.read(), flags=re.S)
        with open(r, "w") as f:
            f.write(text)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % base)
        f.write("android_merged_resources=%s/src/main/res\n" % base)
        f.write("android_merged_assets=%s/src/main/assets\n" % base)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=de.ixtenor.wingwave\n")
    open(stamp_file, "w").close()


main()
