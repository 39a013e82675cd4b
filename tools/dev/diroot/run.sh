#!/bin/bash
# P5ROOT=<dir of the sources in the build> P5OUT=<ApplicationComponent.kt to write>
cd /tmp/p5f
(cd "$P5ROOT" && python3 /tmp/p5f/p5scan.py > /tmp/p5f-injects.tsv)
python3 index.py >/dev/null && python3 targets.py > targets.txt && python3 fields.py > /dev/null && python3 gen.py 2> gen.err && python3 emit.py
grep -c . targets.txt; head -1 gen.err
