import json,sys,re
src=open('gen.py').read().split("ok=[]")[0]
g={}
exec(src,g)
R=g['R']; resolve=g['resolve']; fq=g['fq']; CHOICE=g['CHOICE']
memo={}
def miss(t,stack=()):
    if t in g['SPECIAL'] or t in ('androidx.lifecycle.Lifecycle','com.lorrevik.android.model.TagId') or t in g['INSTANCE_BOUND']: return set()
    if t in CHOICE and CHOICE[t].startswith('alias'): return miss(CHOICE[t][6:],stack)
    if t in memo: return memo[t]
    if t in stack: return {('cycle',t)}
    k,v=resolve(t)
    if k=='ctx' or k=='obj': r=set()
    elif k=='prov': p=v[0]; r=set().union(set(),*[miss(fq(pt,p['file']),stack+(t,)) for n,pt in p['params']])
    elif k in('new','impl'):
        c=v[0]; ctor=max(c['ctors'],key=len) if c['ctors'] else []
        r=set().union(set(),*[miss(fq(pt,c['file']),stack+(t,)) for n,pt in ctor])
    elif k=='abstract': r={('noimpl',t)}
    elif k=='missing-module': r={('missing-module',v[0]['module']+'.'+v[0]['method'])}
    else: r={('missing',t)}
    memo[t]=r; return r
out={}
for t,info in R.items():
    m=set()
    for fn,ty,arg in info['fields']: m|=miss(arg if ty in('javax.inject.Provider','unnamed.nk5') else ty)
    for v in info['vms']: m|=miss(v)
    if m: out[t]=sorted(m)
json.dump(out,open('why.json','w'),indent=1)
if len(sys.argv)>1:
  for t in sys.argv[1:]:
    for x in [x for x in R if x.endswith('.'+t)]: print(t,'->',' '.join(f"{k}:{y.split('.')[-1]}" for k,y in out.get(x,[])) or 'OK')
else:
  from collections import Counter
  c=Counter(x for v in out.values() for x in v)
  for (k,t),n in sorted(c.items(),key=lambda a:(a[0][0],a[0][1])): print(k,t,n)
