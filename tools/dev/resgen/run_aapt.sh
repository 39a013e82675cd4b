#!/bin/bash
cd /work/main
EP=$(grep -o 'extrapkgs=[^<]*' pom.xml | cut -d= -f2)
rm -rf /tmp/rsrc-app.new
java tools/AarResPrep.java aars=/work/main/target/aars work=/tmp/reswork classes=/tmp/resclasses manifest=/work/main/src/main/AndroidManifest.xml appres=/work/main/src/main/res gen=/tmp/rsrc-app.new apk=/tmp/res.ap_ framework=/usr/share/android-framework-res/framework-res.apk 'noresfor=^(com/android/support|android/arch)/' extrapkgs=$EP${EXTRA:+:$EXTRA} 2>&1 | grep -v '^Warning\|warning:' | head -60
