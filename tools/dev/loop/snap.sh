#!/usr/bin/env bash
# snapshot /work/main into $1 (default /tmp/snap2), reset excluded-sources to its head block, R, then loop
set -u
S=${1:-/tmp/snap2}; L=${S}loop
rm -rf $S $L; mkdir -p $S $L
cd /work/main && tar cf - --exclude=./target . | (cd $S && tar xf -)
python3 - "$S" <<'PY'
import sys
f=sys.argv[1]+'/excluded-sources.txt'; p=open(f).read().split('\n# == ')[0].rstrip()+'\n'; open(f,'w').write(p)
PY
cd $S && mvn -B -q -o generate-sources > $L/gs.log 2>&1 || { echo "generate-sources failed"; tail -20 $L/gs.log; exit 1; }
cp /work/loop/cp-compile.txt $L/
sed -e "s|^M='/work/main'; L='/work/loop'|M='$S'; L='$L'|" /work/loop/loop.py > $L/loop.py
cd $L && python3 loop.py 40 > loop.log 2>&1
tail -3 loop.log
