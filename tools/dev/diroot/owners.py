import json,re
W=json.load(open('/tmp/p5f/why.json')); G=json.load(open('/tmp/p5f/gen.json'))
from collections import defaultdict
need=defaultdict(set)
for t,lst in W.items():
    if t not in G['fail']: continue
    for k,y in lst: need[(k,y)].add(t.split('.')[-1])
def owner(k,y):
    if k=='missing-module': return 'module'
    if y.startswith('com.lorrevik'): return 'P1'
    s=y.split('.')[1][0]
    if 'A'<=s<='F': return 'P2'
    if 'G'<=s<='R': return 'P3b'
    return 'P4'
by=defaultdict(list)
for (k,y),ts in need.items(): by[(owner(k,y),k)].append((y.replace('unnamed.','').replace('com.lorrevik.android.',''),sorted(ts)))
for key in sorted(by):
    print(f"## {key[0]} {key[1]}")
    for y,ts in sorted(by[key]): print(f"  {y}  <- {', '.join(ts[:6])}{' …' if len(ts)>6 else ''}")
