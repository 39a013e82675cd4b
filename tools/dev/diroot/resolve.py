import json,re,sys,os
D=json.load(open('/tmp/p5f/index.json'))
C=D['classes']; P=D['provides']; F=D['files']
BYFQ={}
for n,L in C.items():
    for c in L: BYFQ.setdefault(c['fq'],c)
def isgenfactory(p): return p['lang']=='java' and ('Factory' in p['file'] or 'Provider' in p['file'])
P=[p for p in P if '/di/' not in p['file']]
P.sort(key=lambda p:(isgenfactory(p), p['lang']!='kt'))
def fq(simple,file):
    simple=re.sub(r'<.*','',simple).replace('?','').strip()
    if simple.startswith('@'): simple=simple.split()[-1]
    first=simple.split('.')[0]
    f=F.get(file,{})
    if first in f.get('imps',{}): return f['imps'][first]+simple[len(first):]
    if '.' in simple and simple[0].islower(): return simple
    cand=f.get('pkg','')+'.'+simple
    if cand in BYFQ: return cand
    if simple in ('String','Long','Int','Boolean','Object','Any','Integer'): return 'java.lang.'+simple
    return f.get('pkg','?')+'.'+simple
impls={}
for fqn,c in BYFQ.items():
    for s in c['supers']:
        impls.setdefault(fq(s,c['file']),[]).append(c)
for p in P: p['retfq']=fq(p['ret'],p['file'])
def declared(t):
    if not (t.startswith('unnamed.') or t.startswith('com.lorrevik.')): return True
    return t in BYFQ or t.rsplit('.',1)[0] in BYFQ
def module_has(mod,meth):
    c=BYFQ.get('unnamed.'+mod) or next((x for x in BYFQ.values() if x['fq'].split('.')[-1]==mod),None)
    if not c: return None
    src=open(os.path.join(os.environ['P5ROOT'],c['file'])).read()
    return c['fq'] if re.search(r'\b'+meth+r'\s*\(',src) else None
def pick(pr):
    out=[]
    for p in pr:
        if isgenfactory(p) and p.get('delegate'):
            mod,meth=p['delegate']
            m=module_has(mod,meth)
            known=[x for x in P if m and x['module']==m and x['method']==meth]
            if known and all(x['retfq']!=p['retfq'] for x in known): m=None   # the factory calls a method of another type
            q=dict(p); q['module']=m or ('unnamed.'+mod); q['method']=meth; q['lang']='kt' if m else 'missing'
            out.append(q); continue
        out.append(p)
    out.sort(key=lambda p:(p['lang']=='missing', isgenfactory(p), p['method']!='getInstance', p['lang']!='kt'))
    return out
def resolve(t):
    b=t.split('.')[-1]
    if not declared(t): return ('missing',None)
    if b in ('Context','Application'): return ('ctx',b)
    pr=[p for p in P if p['retfq']==t]
    if pr:
        pr=pick(pr)
        if pr[0]['lang']!='missing': return ('prov',pr)
        mm=('missing-module',pr)
    else: mm=None
    c=BYFQ.get(t)
    if c and c['kind']=='class' and not c['abstract']: return ('new',[c])
    if c and c['kind']=='object': return ('obj',[c])
    im=[c for c in impls.get(t,[]) if c['kind'] in('class','object') and not c['abstract'] and '/di/' not in c['file']]
    if im: return ('impl',im)
    if mm: return mm
    if c: return ('abstract',[c])
    return ('missing',None)
seen={}
def tree(t,d=0):
    r=resolve(t); pre='  '*d
    if t in seen: print(pre+t+' (seen)'); return
    seen[t]=1
    k,v=r
    if k=='ctx': print(pre+t+' = context'); return
    if k=='prov':
        p=v[0]; print(pre+f"{t} <- {p['module']}.{p['method']}"+(f' [+{len(v)-1} alt: '+','.join(x['module'].split('.')[-1]+'.'+x['method'] for x in v[1:])+']' if len(v)>1 else ''))
        for n,pt in p['params']: tree(fq(pt,p['file']),d+1)
        return
    if k in('new','impl'):
        c=v[0]; ctor=max(c['ctors'],key=len) if c['ctors'] else []
        print(pre+f"{t} <- new {c['fq']}"+(f' [{len(v)} cand: '+','.join(x['fq'] for x in v)+']' if len(v)>1 else '')+(f" ctors={len(c['ctors'])}" if len(c['ctors'])>1 else ''))
        for n,pt in ctor: tree(fq(pt,c['file']),d+1)
        return
    print(pre+f"{t} ?? {k} "+(','.join(x['file'] for x in v) if v else ''))
if __name__=='__main__':
    for t in sys.argv[1:]: tree(t)
