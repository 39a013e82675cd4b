#!/bin/bash
# the whole regeneration of src/main/res: scan, generate, link with aapt (twice: public.xml takes the style names
# of the linked libraries), verify
cd "$(dirname "$0")" || exit 1
python3 scan.py >/dev/null && python3 tables.py >/dev/null && python3 strargs.py >/dev/null || exit 1
[ -d ${RESGEN_WORK:-/tmp/resgen}/reswork ] || { STAGE=2 python3 gen.py >/dev/null; ./run_aapt.sh >/dev/null; }
STAGE=2 python3 gen.py > ${RESGEN_WORK:-/tmp/resgen}/gen.log || { tail -20 ${RESGEN_WORK:-/tmp/resgen}/gen.log; exit 1; }
./run_aapt.sh && python3 verify.py
