import json,re,collections,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *
from bindings import all_specs
from tsv import c2s
L=json.load(open(WORK+'/lits.json'))
T=json.load(open(WORK+'/tables.json'))['tab']
tabids={v:k[3:] for k,v in T.items() if k.startswith('id/')}
tabnames={k[3:]:v for k,v in T.items() if k.startswith('id/')}
cand=collections.defaultdict(collections.Counter)
for k,v in L['cand'].items():
    for p,n,c in v: cand[int(k)][(p,n)]+=c
specs=all_specs()
for lay,sp in specs.items():
    for v in sp['views']:
        if isinstance(v['id'],int) and v.get('field'):
            cand[v['id']][(1 if sp['kind']=='vb' else 2,c2s(v['field']))]+=1
MANUAL={2131361893:'action_search',2131361848:'action_create_community',2131363650:'action_save',2131362074:'container_first_run',2131362589:'first_run_to_recommend_users'}
lits=[int(k) for k in L['lits']]
names={}
used=collections.defaultdict(list)
def ranked(i):
    return [n for (p,n),c in sorted(cand[i].items(),key=lambda kv:(kv[0][0],-kv[1],kv[0][1]))]
for i in sorted(set(lits)|set(cand)):
    if i>>16!=0x7f0a: continue
    if i in tabids: names[i]=tabids[i]; continue
    if i in MANUAL: names[i]=MANUAL[i]; continue
    r=ranked(i)
    if not r: names[i]=None; continue
    names[i]=r[0]
# resolve duplicates
byname=collections.defaultdict(list)
for i,n in names.items():
    if n: byname[n].append(i)
for n,is_ in list(byname.items()):
    bad = n in tabnames and tabnames[n] not in is_
    if len(is_)>1 or bad:
        # keep the one with strongest support (lowest prio, most count); others take alternatives
        def score(i): 
            best=min((p,-c) for (p,nn),c in cand[i].items() if nn==n) if any(nn==n for (p,nn) in cand[i]) else (9,0)
            return best
        keep=None if bad else sorted(is_,key=score)[0]
        for i in is_:
            if i==keep: continue
            alt=[x for x in ranked(i) if x!=n and x not in byname and x not in tabnames]
            names[i]=alt[0] if alt else f'{n}_{i&0xffff:04x}'
            byname.setdefault(names[i],[]).append(i)
# final uniqueness check
c=collections.Counter(n for n in names.values() if n)
assert all(v==1 for v in c.values()), [k for k,v in c.items() if v>1]
missing=[hex(i) for i,n in names.items() if not n]
print('named',sum(1 for n in names.values() if n),'unnamed',missing)
# order check: alphabetical vs numeric
srt=sorted((i,n) for i,n in names.items() if n)
inv=sum(1 for a,b in zip(srt,srt[1:]) if a[1]>b[1])
print('order inversions',inv,'of',len(srt))
json.dump({str(i):n for i,n in names.items() if n},open(HERE+'/litnames.json','w'),indent=0)
