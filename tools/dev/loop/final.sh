#!/usr/bin/env bash
# Final: snapshot, loop without the DI root, generate the root from what is in, loop again.
set -u
S=/tmp/final; L=/tmp/finalloop
rm -rf $S $L; mkdir -p $S $L
cd /work/main && tar cf - --exclude=./target . | (cd $S && tar xf -)
python3 - "$S" <<'PY'
import sys
f=sys.argv[1]+'/excluded-sources.txt'; p=open(f).read().split('\n# == ')[0].rstrip()+'\n'; open(f,'w').write(p)
PY
NA=$S/src/main/java/com/lorrevik/android/util/NanaApplication.java
cp $NA $L/NanaApplication.java.orig
python3 - "$NA" <<'PY'
import sys
f=sys.argv[1]; p=open(f).read()
p=p.replace("import unnamed.ApplicationComponent;\n","").replace("        mAndroidInjector = new ApplicationComponent(this).androidInjector();\n","")
open(f,'w').write(p)
PY
echo "unnamed/ApplicationComponent.kt" > $L/out-auto.txt
cd $S && mvn -B -q -o generate-sources > $L/gs.log 2>&1 || { echo "generate-sources failed"; tail -20 $L/gs.log; exit 1; }
cp /work/loop/cp-compile.txt $L/
sed -e "s|^M='/work/main'; L='/work/loop'|M='$S'; L='$L'|" /work/loop/loop.py > $L/loop.py
cd $L && python3 loop.py 40 > loop1.log 2>&1; tail -2 loop1.log
echo "== generating the DI root from the files in the build"
P5ROOT=$L/src P5OUT=$S/src/main/java/unnamed/ApplicationComponent.kt /tmp/p5f/run.sh
cp $L/NanaApplication.java.orig $NA
grep -v "^unnamed/ApplicationComponent.kt" $L/out-auto.txt > $L/out2 ; mv $L/out2 $L/out-auto.txt
cd $L && python3 loop.py 40 > loop2.log 2>&1; tail -2 loop2.log
grep -c . $L/out-auto.txt
grep "util/NanaApplication.java\|ApplicationComponent" $L/out-auto.txt
