import os,re,json,collections,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *
from tsv import rows,c2s
from bk import all_vbs
from scan import strip
cand=collections.defaultdict(lambda:collections.Counter())  # id -> Counter((prio,name))
def add(i,name,prio):
    if not name or name=='?': return
    if (i>>16)!=0x7f0a: return
    cand[i][(prio,name)]+=1
def fieldname(f):
    f=re.sub(r'^m(?=[A-Z])','',f)
    return c2s(f)
for r in rows:
    for it in [x.strip() for x in r['views'].split(';') if x.strip()]:
        m=re.match(r'(\S+)=(\S+?):(\S+?)(?:@\d+)?$',it)
        if not m or not m.group(1).isdigit(): continue
        add(int(m.group(1)),c2s(m.group(3)) if m.group(3)!='?' else None,1 if r['kind']=='viewbinding' else 2)
vbs=all_vbs()
for cls,(views,imps) in vbs.items():
    for k,v in views.items():
        if isinstance(k,int):
            if v[1]: add(k,fieldname(v[1]),3)
            elif len(v)>2: add(k,c2s(re.sub(r'^on(Click)?','',v[2]) or v[2]),5)
allsrc={}
for dp,dn,fn in os.walk(J):
    for f in fn:
        if f.endswith(('.java','.kt')):
            p=os.path.join(dp,f); allsrc[os.path.relpath(p,J)]=strip(open(p,encoding='utf-8',errors='replace').read())
for rel,s in allsrc.items():
    for m in re.finditer(r'@BindView\(\s*(\d{10})\s*\)\s*(?:@\w+\s*)*(?:public\s+|protected\s+|private\s+)?(?:lateinit\s+var\s+|var\s+)?([\w.<>]+\s+)?(\w+)',s):
        add(int(m.group(1)),fieldname(m.group(3)),4)
    for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*(\d{10})\s*\)',s):
        add(int(m.group(2)),fieldname(m.group(1)),4)
    for m in re.finditer(r'@OnClick\(\s*(\d{10})\s*\)\s*(?:public\s+|void\s+|fun\s+)*(?:void\s+)?(\w+)',s):
        add(int(m.group(1)),c2s(re.sub(r'^on(Click)?','',m.group(2)) or m.group(2)),5)
lits=collections.Counter()
ctx={}
for rel,s in allsrc.items():
    for m in re.finditer(r'\b(2131[0-9]{6})\b',s):
        v=int(m.group(1))
        if v>>16==0x7f0a:
            lits[v]+=1
            if v not in ctx: ctx[v]=(rel,s[s.rfind('\n',0,m.start())+1:s.find('\n',m.end())].strip()[:150])
print('view literal ids',len(lits),'named',sum(1 for v in lits if v in cand))
json.dump({'cand':{str(k):[[p,n,c] for (p,n),c in v.items()] for k,v in cand.items()},'lits':{str(k):c for k,c in lits.items()},'ctx':{str(k):v for k,v in ctx.items()}},open(WORK+'/lits.json','w'))
for v in sorted(lits):
    if v not in cand: print(hex(v),v,ctx[v])
