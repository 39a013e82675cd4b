import json,re,sys,os
exec(open('resolve.py').read().split("if __name__")[0])
import os; ROOT=os.environ['P5ROOT']
T=[l.split('\t')[0][2:] for l in open('targets.txt') if not l.startswith('A')]
inj={}
for l in open('/tmp/p5f-injects.tsv'):
    p,n,t=l.rstrip('\n').split('\t'); inj.setdefault(p[2:],[]).append((n,t))
def fields(fqn,d=0):
    c=BYFQ.get(fqn)
    if not c or d>15: return []
    out=[(n,fq(t,c['file']),(fq(re.search(r'<\s*([\w.]+)',t).group(1),c['file']) if '<' in t else '')) for n,t in inj.get(c['file'],[])] if c['indent']==0 else []
    for s in c['supers']: out=fields(fq(s,c['file']),d+1)+out
    return out
VM=set()
res={}
for t in T:
    c=BYFQ[t]; s=open(os.path.join(ROOT,c['file']),errors='ignore').read()
    vms=set()
    for m in re.finditer(r'(?:va[lr]\s+\w+\s*:\s*([\w.]+)\s+by\s+(?:activity)?[vV]iewModels\b)|(?:[vV]iewModels\s*<\s*([\w.]+)\s*>)|(?:\.get\(\s*([\w.]+)(?:::class\.java|\.class)\s*\))|(?:createViewModelLazy\(\s*([\w.]+)::class)',s):
        x=m.group(1) or m.group(2) or m.group(3) or m.group(4)
        vms.add(fq(x,c['file']))
    fl=fields(t)
    # fields whose @Inject the first commit lost: non-private, never assigned in their class, not views
    have=set(x[0] for x in fl)
    def extra(fqn,d=0):
        c=BYFQ.get(fqn); out=[]
        if not c or d>12 or c['indent']!=0: return out
        src=open(os.path.join(ROOT,c['file']),errors='ignore').read()
        for s_ in c['supers']: out+=extra(fq(s_,c['file']),d+1)
        pats=[r'^[ \t]*(?:public |internal |open |override )*lateinit var (\w+)\s*:\s*([\w.]+(?:<[\w.<>, ?]+>)?)', r'^[ \t]*public\s+(?!static|final|void|class|abstract|interface)([\w.]+(?:<[\w.<>, ?]+>)?)\s+(\w+)\s*;']
        for i,pat in enumerate(pats):
            for m in re.finditer(pat,src,re.M):
                n,ty=(m.group(1),m.group(2)) if i==0 else (m.group(2),m.group(1))
                pre=src[max(0,m.start()-120):m.start()]
                if re.search(r'@(BindView|BindViews|BindColor|BindString|BindDimen|Inject)\b(\([^)]*\))?\s*$',pre): continue
                if len(re.findall(r'(?<![.\w])(?:this\.)?'+n+r'\s*=\s*(?!null\b)[^=\s]',src))>0: continue
                if ty[0].islower() or (re.search(r'(View|Layout|Bar|Button|Text|Spinner|Binding|Toolbar|Pager|Box|Recycler\w*)$',ty.split('<')[0]) and not re.match(r'm?[Pp]resenter$',n)): continue
                f_=fq(ty.split('<')[0],c['file'])
                if f_.startswith(('android.','androidx.appcompat','androidx.recyclerview','androidx.swiperefreshlayout','androidx.coordinatorlayout','androidx.viewpager','com.google.android.material')): continue
                arg=fq(re.search(r'<\s*([\w.]+)',ty).group(1),c['file']) if '<' in ty else ''
                out.append((n,f_,arg))
        return out
    for x in extra(t):
        if x[0] not in have: fl.append(x); have.add(x[0])
    res[t]=dict(fields=[(n,ty,arg) for n,ty,arg in fl],vms=sorted(vms))
    VM|=vms
# view models asked of a factory anywhere in the current code (base classes and helpers too)
ALLVM=set()
for fqn,c in BYFQ.items():
    if '/di/' in c['file'] or c['indent']!=0: continue
    s=open(os.path.join(ROOT,c['file']),errors='ignore').read()
    if 'ViewModel' not in s: continue
    for m in re.finditer(r'(?:va[lr]\s+\w+\s*:\s*([\w.]+)\s+by\s+(?:activity)?[vV]iewModels\b)|(?:[vV]iewModels\s*<\s*([\w.]+)\s*>)|(?:\.get\(\s*([\w.]+)(?:::class\.java|\.class)\s*\))|(?:createViewModelLazy\(\s*([\w.]+)::class)',s):
        x=m.group(1) or m.group(2) or m.group(3) or m.group(4)
        ALLVM.add(fq(x,c['file']))
res['__allvm__']=dict(fields=[],vms=sorted(ALLVM))
json.dump(res,open('targets.json','w'),indent=0)
print(len(VM))
for v in sorted(VM): print(v)
