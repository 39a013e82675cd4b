import re,os,json
import os; ROOT=os.environ['P5ROOT']
classes={}   # simple name -> list of dict(fqcn,file,kind,supers,ctors)
FILES={}
provides=[]  # dict(module,method,params,ret,file)
def split_params(s):
    out=[];depth=0;cur=''
    for ch in s:
        if ch in '<([': depth+=1
        if ch in '>)]': depth-=1
        if ch==',' and depth==0: out.append(cur);cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur)
    return [o.strip() for o in out if o.strip()]
def match_paren(s,i):
    d=0
    for j in range(i,len(s)):
        if s[j]=='(': d+=1
        elif s[j]==')':
            d-=1
            if d==0: return j
    return -1
def kt_params(ps):
    res=[]
    for p in split_params(ps):
        p=re.sub(r'@\w+(\([^)]*\))?\s*','',p)
        p=re.sub(r'^(private|public|internal|protected|override|open|val|var|\s)+','',p)
        m=re.match(r'(\w+)\s*:\s*(.+?)(\s*=.*)?$',p,re.S)
        if m: res.append((m.group(1),m.group(2).strip()))
    return res
def java_params(ps):
    res=[]
    for p in split_params(ps):
        p=re.sub(r'@[\w.]+(\([^)]*\))?\s*','',p).replace('final ','').strip()
        m=re.match(r'(.+?)\s+(\w+)$',p,re.S)
        if m: res.append((m.group(2),m.group(1).strip()))
    return res
for root,d,fs in os.walk(ROOT):
    for f in fs:
        p=os.path.join(root,f)
        if not (f.endswith('.java') or f.endswith('.kt')) or re.search(r'\.\d+\.(java|kt)$',f): continue
        s=re.sub(r'(?m)^[ \t]*//[^\n]*\n','',open(p,errors='ignore').read())  # whole-line comments (inside parameter lists)
        pkg=re.search(r'^package\s+([\w.]+)',s,re.M); pkg=pkg.group(1) if pkg else ''
        rel=p[len(ROOT)+1:]
        imps={x.split('.')[-1]:x for x in re.findall(r'^import\s+([\w.]+)',s,re.M)}
        FILES[rel]=dict(pkg=pkg,imps=imps)
        if f.endswith('.kt'):
            for m in re.finditer(r'^([ \t]*)((?:(?:data|abstract|open|sealed|private|internal|inner|enum|annotation|final)\s+)*)(class|interface|object)\s+(\w+)(?:<[^>{(]*>)?',s,re.M):
                name=m.group(4); kind=m.group(3); i=m.end()
                rest=s[i:i+3000]
                ctors=[]
                mm=re.match(r'\s*(?:(?:private|internal|public)?\s*(?:@\w+\s*)*constructor\s*)?\(',rest)
                if mm:
                    j=match_paren(rest,mm.end()-1)
                    ctors.append(kt_params(rest[mm.end():j])); rest2=rest[j+1:]
                else:
                    rest2=rest
                    if kind=='class': ctors.append([])
                sm=re.match(r'\s*:\s*([^{\n]*)',rest2)
                supers=[]
                if sm:
                    supers=[re.sub(r'[(<].*','',x).strip() for x in split_params(sm.group(1))]
                    supers=[x.split(' by ')[0].strip() for x in supers]
                classes.setdefault(name,[]).append(dict(fq=pkg+'.'+name,file=rel,kind=kind,supers=supers,ctors=ctors,abstract='abstract' in m.group(2) or 'sealed' in m.group(2),indent=len(m.group(1))))
                if kind=='class' and m.group(1)=='':
                    for gm in re.finditer(r'fun\s+getInstance\s*\(([^)]*)\)\s*:\s*'+name+r'\b',s):
                        provides.append(dict(module=pkg+'.'+name,method='getInstance',params=kt_params(gm.group(1)),ret=name,file=rel,lang='kt'))
                if kind=='object':
                    body=s[i:]
                    for pm in re.finditer(r'fun\s+(provide\w*|\w+)\s*\(',body):
                        j=match_paren(body,pm.end()-1)
                        rm=re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(=|\{)',body[j+1:j+300])
                        if rm and pm.group(1).startswith('provide'):
                            provides.append(dict(module=pkg+'.'+name,method=pm.group(1),params=kt_params(body[pm.end():j]),ret=rm.group(1).strip(),file=rel,lang='kt'))
        else:
            for m in re.finditer(r'^([ \t]*)((?:(?:public|private|protected|static|final|abstract)\s+)*)(class|interface|enum)\s+(\w+)(?:<[^{]*?>)?([^{]*)\{',s,re.M):
                name=m.group(4);kind=m.group(3);head=m.group(5)
                supers=[]
                em=re.search(r'extends\s+([\w.<>, ?]+?)(\s+implements|$)',head)
                if em: supers+= [re.sub(r'<.*','',x).strip() for x in split_params(em.group(1))]
                im=re.search(r'implements\s+(.+)$',head,re.S)
                if im: supers+= [re.sub(r'<.*','',x).strip() for x in split_params(im.group(1))]
                ctors=[]
                for cm in re.finditer(r'^\s*(public|protected|)\s*'+name+r'\s*\(',s,re.M):
                    j=match_paren(s,cm.end()-1)
                    ctors.append(java_params(s[cm.end():j]))
                if kind=='class' and not ctors: ctors=[[]]
                classes.setdefault(name,[]).append(dict(fq=pkg+'.'+name,file=rel,kind=kind,supers=supers,ctors=ctors,abstract='abstract' in m.group(2),indent=len(m.group(1))))
            for pm in re.finditer(r'public\s+static\s+(?:synchronized\s+)?([\w.<>?, ]+?)\s+(provide\w*|getInstance)\s*\(',s):
                j=match_paren(s,pm.end()-1)
                cls=re.search(r'(?:class|interface|enum)\s+(\w+)',s).group(1)
                body=s[j:j+1500]
                body=body[:body.find('\n    }')] if '\n    }' in body else body
                dm=None
                for dm_ in re.finditer(r'(\w+)(?:\.INSTANCE)?\s*\.\s*(\w+)\s*\(',body):
                    if re.match(r'(Dagger)?Preconditions\d*$|NullChecks$|ProvisionChecks$',dm_.group(1)) or dm_.group(1)[0].islower(): continue
                    dm=dm_; break
                if pm.group(2)=='getInstance' and pm.group(1).strip()!=cls: continue
                provides.append(dict(module=pkg+'.'+cls,method=pm.group(2),params=java_params(s[pm.end():j]),ret=pm.group(1).strip(),file=rel,lang='java',delegate=(dm.group(1),dm.group(2)) if dm else None))
json.dump(dict(classes=classes,provides=provides,files=FILES),open('/tmp/p5f/index.json','w'))
print(len(classes),len(provides))
