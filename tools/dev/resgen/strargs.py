import os,re,json,collections,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *; from scan import strip
from paths import J as ROOT
R=re.compile(r'(?<![\w$])(?:[a-z][\w]*\.)*R\.string\.(\w+)')
def args_after(s,pos):
    # count top-level args from pos until close paren of current call; returns (nargs, endpos)
    depth=0;n=0;i=pos;seen=False
    while i<len(s):
        c=s[i]
        if c in '([{': depth+=1
        elif c in ')]}':
            if depth==0: return n,i
            depth-=1
        elif c==',' and depth==0: n+=1
        i+=1
    return n,i
res=collections.defaultdict(lambda:[0,[]])
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        p=os.path.join(dp,f)
        s=strip(open(p,encoding='utf-8',errors='replace').read())
        for m in R.finditer(s):
            name=m.group(1)
            before=s[max(0,m.start()-60):m.start()]
            n=0
            if re.search(r'(getString|getText|string|stringResource|getQuantityString)\s*\(\s*$',before):
                n,end=args_after(s,m.end())
                if n==0:
                    rest=s[end+1:end+40]
                    mm=re.match(r'\s*\)?\s*\.format\s*\(',rest)
                    if mm:
                        k,_=args_after(s,end+1+mm.end()); n=k+1 if s[end+1+mm.end():].lstrip()[:1]!=')' else 0
                    elif re.search(r'String\.format\s*\(\s*(\w+\.)*\s*(getString|\w+\.getString|requireContext\(\)\.getString|resources\.getString)\s*\(\s*$',s[max(0,m.start()-120):m.start()]):
                        k,_=args_after(s,end+1); n=k
            elif re.search(r'String\.format\s*\(\s*$',before):
                pass
            res[name][0]=max(res[name][0],n)
            line=s[s.rfind('\n',0,m.start())+1:s.find('\n',m.end())].strip()
            if len(res[name][1])<2: res[name][1].append(line[:160])
json.dump(res,open(WORK+'/strings_ctx.json','w'),indent=0)
c=collections.Counter(v[0] for v in res.values()); print(len(res),c)
for k,v in sorted(res.items()):
    if v[0]>0: print(k,v[0],v[1][0][:120])
