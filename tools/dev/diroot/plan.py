import json,sys
exec(open('resolve.py').read().split("if __name__")[0])
R=json.load(open('targets.json'))
SPECIAL={'androidx.lifecycle.ViewModelProvider.Factory','dagger.android.DispatchingAndroidInjector'}
memo={}
def missing(t,stack=()):
    if t in SPECIAL: return set()
    if t in memo: return memo[t]
    if t in stack: return {'CYCLE:'+t}
    k,v=resolve(t)
    if k=='ctx': r=set()
    elif k=='prov': p=v[0]; r=set().union(*[missing(fq(pt,p['file']),stack+(t,)) for n,pt in p['params']]) if p['params'] else set()
    elif k in('new','impl'):
        c=v[0]; ctor=max(c['ctors'],key=len) if c['ctors'] else []
        r=set().union(*[missing(fq(pt,c['file']),stack+(t,)) for n,pt in ctor]) if ctor else set()
    elif k=='obj': r=set()
    else: r={t}
    memo[t]=r; return r
def gen(t):
    b=re.sub(r'^(javax\.inject\.Provider|unnamed\.nk5)$','',t)
    return t
ok=[];bad={}
for t,info in sorted(R.items()):
    m=set()
    for n,ty in info['fields']:
        ty2=ty
        if ty.startswith('javax.inject.Provider') or ty.startswith('unnamed.nk5'):
            # Provider<X>: need X; look at raw field type text
            pass
        m|=missing(ty2)
    for v in info['vms']: m|=missing(v)
    if m: bad[t]=m
    else: ok.append(t)
print('OK',len(ok)); 
for t in ok: print('  ',t, R[t]['fields'], R[t]['vms'])
print('BAD',len(bad))
from collections import Counter
cnt=Counter(x for s in bad.values() for x in s)
for k,v in cnt.most_common(80): print(v,k)
json.dump(dict(ok=ok,bad={k:sorted(v) for k,v in bad.items()}),open('plan.json','w'),indent=1)
