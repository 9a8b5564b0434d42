#!/bin/bash
# Packs the manifest and resources with aapt, compiles R.java, and checks that each id
# in the project's R.java is the id that aapt gives the resource of that name.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -J target -F target/reptileking.apk
javac -d target/classes src/main/java/com/drasatix/reptileking/R.java
ids() {
    grep -E 'final int|^[[:space:]]*0x' "$1" | tr -d '[:blank:]' | sort
}
if ! diff <(ids src/main/java/com/drasatix/reptileking/R.java) <(ids target/R.java); then
    echo "FAIL: the ids above differ between R.java (<) and aapt's R (>)"
    exit 1
fi
echo "$(ids target/R.java | wc -l) id lines match"
