#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes.jar and libs/*.jar go into
# target/classes (target/test-classes for androidx.test), their res and manifest to target/aars.
# Then compiles src/main/res, with the AARs' res as overlays, by Debian's aapt into the R classes of
# every package that the compiled sources name (target/generated-sources/r) and into the resource
# package that Robolectric loads (target/resources.ap_, named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=${1:-$top/target}
src=$out/build-src/src/main/java
gen=$out/generated-sources/r
conf=$out/generated-test-config/com/android/tools
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen"
mkdir -p "$gen" "$conf" "$out/classes" "$out/test-classes"

python3 - "$out" <<'PY'
import os, re, sys, zipfile
out = sys.argv[1]
for name in sorted(os.listdir(f"{out}/aar-files")):
    stem = name[:-4]
    dest = f"{out}/aars/{stem}"
    if os.path.isdir(dest):
        continue
    classes = f"{out}/test-classes" if stem in ("monitor", "espresso-idling-resource") else f"{out}/classes"
    with zipfile.ZipFile(f"{out}/aar-files/{name}") as aar:
        aar.extractall(dest, [n for n in aar.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"])
        # Spellings that newer AARs use and Debian's aapt doesn't read: <id name=...> for
        # <item type="id" name=...>, a format given again to a framework attribute, and @id/ for
        # an id that a later view declares.
        for root, _, files in os.walk(f"{dest}/res"):
            for f in files:
                if f.endswith(".xml"):
                    path = f"{root}/{f}"
                    text = open(path, encoding="utf-8").read()
                    if root.rsplit("/", 1)[-1].startswith("values"):
                        fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', fixed)
                    else:  # an id named before the view that declares it
                        fixed = text.replace('"@id/', '"@+id/')
                    if fixed != text:
                        open(path, "w", encoding="utf-8").write(fixed)
        for n in aar.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with aar.open(n) as jar, zipfile.ZipFile(jar) as z:
                    # META-INF/*.kotlin_module is kept: Kotlin finds top-level functions through it.
                    z.extractall(classes, [m for m in z.namelist()
                                           if not m.startswith("META-INF/") or m.endswith(".kotlin_module")])
    os.makedirs(dest, exist_ok=True)
PY

res_args=(-S src/main/res)
pkgs=()
for d in "$out"/aars/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# The packages whose R the sources import, and those of files that read R without an import.
while read -r p; do pkgs+=("$p"); done < <(
  { grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?$' "$src" | sed -E 's/^import (.*)\.R;?$/\1/'
    grep -rlE '(^|[^.a-zA-Z0-9_])R\.[a-z]+\.' "$src" | while read -r f; do
      grep -qE '^import [a-zA-Z0-9_.]+\.R;?$' "$f" || sed -n -E 's/^package ([a-zA-Z0-9_.]+);?/\1/p' "$f" | head -1
    done; } | sort -u)
manifest_pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$manifest_pkg" | sort -u | paste -sd: -)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$conf/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=$manifest_pkg
CONF
