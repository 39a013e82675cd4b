#!/bin/bash
# links src/main/res of the checkout that holds this folder (needs target/aars from a build)
cd "$(dirname "$0")/../../.." || exit 1
R=$(pwd)
W=${RESGEN_WORK:-/tmp/resgen}
EP=$(grep -o 'extrapkgs=[^<]*' pom.xml | cut -d= -f2)
rm -rf $W/rsrc-app.new
java tools/AarResPrep.java aars=$R/target/aars work=$W/reswork classes=$W/resclasses manifest=$R/src/main/AndroidManifest.xml appres=$R/src/main/res gen=$W/rsrc-app.new apk=$W/res.ap_ framework=/usr/share/android-framework-res/framework-res.apk 'noresfor=^(com/android/support|android/arch)/' extrapkgs=$EP${EXTRA:+:$EXTRA} 2>&1 | grep -v '^Warning\|warning:' | head -60
