import os,re,json,collections,sys
from paths import J as ROOT, WORK
def strip(src):
    # remove comments and string literals (keep length roughly)
    out=[];i=0;n=len(src)
    while i<n:
        c=src[i]
        if src.startswith('//',i):
            j=src.find('\n',i); j=n if j<0 else j; i=j; continue
        if src.startswith('/*',i):
            j=src.find('*/',i+2); j=n if j<0 else j+2; out.append(' '); i=j; continue
        if src.startswith('"""',i):
            j=src.find('"""',i+3); j=n if j<0 else j+3; out.append('""'); i=j; continue
        if c=='"':
            j=i+1
            while j<n and src[j]!='"' and src[j]!='\n':
                if src[j]=='\\': j+=1
                j+=1
            out.append('""'); i=j+1; continue
        if c=="'" :
            m=re.match(r"'(\\.|[^'\\\n])'",src[i:i+8])
            if m: out.append("' '"); i+=len(m.group(0)); continue
        out.append(c); i+=1
    return ''.join(out)
REF=re.compile(r'(?<![\w.$])((?:[a-z][a-z0-9_]*\.)*)R(?:\.|\$)([a-z]+)\s*\.\s*([A-Za-z_][A-Za-z0-9_]*)')
NESTED=re.compile(r'^import\s+([\w.]+)\.R\.(style|menu|id)\s*;?\s*$',re.M)
refs=collections.defaultdict(list)  # (type,name)->[(file, rclass)]
files={}
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        p=os.path.join(dp,f); rel=os.path.relpath(p,ROOT)
        src=open(p,encoding='utf-8',errors='replace').read()
        s=strip(src)+' '+' '.join(re.findall(r'\$\{([^}"]*)\}',src))  # Kotlin string templates
        pm=re.search(r'^\s*package\s+([\w.]+)',src,re.M); pkg=pm.group(1) if pm else ''
        imps={}
        for m in re.finditer(r'^import\s+([\w.$]+)\s*;?\s*$',src,re.M):
            q=m.group(1)
            if q.endswith('.R'): imps['R']=q
            elif re.search(r'\.R\$(id|layout)$',q): imps[q.rsplit('.',1)[1]]=q
        for m in REF.finditer(s):
            qual,typ,name=m.groups()
            if qual.startswith('android.') and qual=='android.': continue
            if qual=='android.': continue
            if qual:
                rc=qual+'R'
            else:
                rc=imps.get('R$'+typ) or imps.get('R') or (pkg+'.R')
                if rc.endswith('$'+typ): rc=rc[:-len(typ)-1]
            if rc=='android.R': continue
            if name=='class': continue
            refs[(typ,name)].append((rel,rc))
        for m in NESTED.finditer(src):
            base,typ=m.groups()
            for mm in re.finditer(r'(?<![\w.])'+typ+r'\.([A-Za-z_]\w*)',s):
                if mm.group(1) in ('class',): continue
                refs[(typ,mm.group(1))].append((rel,base+'.R'))
json.dump({f'{t}/{n}':v for (t,n),v in refs.items()},open(WORK+'/refs.json','w'))
c=collections.Counter(t for t,n in refs)
print(len(refs),c)
rcs=collections.Counter(rc for v in refs.values() for f,rc in v)
print(rcs)
