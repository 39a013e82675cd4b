# ButterKnife _ViewBinding parsing
from paths import J
import os,re,collections
IDX=r'((?:[\w.]*R(?:\.|\$)id\.\w+)|\d{10})'
EXCLUDED=set(open(J+'../../../excluded-sources.txt').read().split())  # paths under src/main/java
def idkey(s):
    s=s.strip()
    if s.isdigit(): return int(s)
    return s.split('.')[-1]
def parse_vb(path):
    src=open(path,encoding='utf-8').read()
    views=collections.OrderedDict()  # idkey -> [type, field]
    for m in re.finditer(r'(findRequiredViewAsType|findViewAsType|findOptionalViewAsType|castRequiredViewAsType|castRequiredView|findRequiredView|findOptionalView|findView)\(\s*\w+\s*,\s*'+IDX+r'\s*,\s*"([^"]*)"\s*,\s*([\w.]+)\.class',src):
        k=idkey(m.group(2)); f=re.search(r"field '(\w+)'",m.group(3))
        views.setdefault(k,[m.group(4),f.group(1) if f else None])
    for m in re.finditer(r'(findRequiredView|findView|findOptionalView|castRequiredView)\(\s*\w+\s*,\s*'+IDX+r'\s*,\s*"([^"]*)"',src):
        k=idkey(m.group(2)); f=re.search(r"field '(\w+)'",m.group(3)); meth=re.search(r"method '(\w+)'",m.group(3))
        if k not in views: views[k]=['View',f.group(1) if f else None]
        if meth and len(views[k])<3: views[k].append(meth.group(1))
    for m in re.finditer(r'castView\(\s*\w+\s*,\s*'+IDX+r'\s*,\s*"([^"]*)"\s*,\s*([\w.]+)\.class',src):
        k=idkey(m.group(1)); f=re.search(r"field '(\w+)'",m.group(2))
        views.setdefault(k,['View',None]); views[k][0]=m.group(3)
        if f: views[k][1]=f.group(1)
    # list views: Utils.listFilteringNull(findRequiredView(...), ...) covered above
    imps={mm.group(2):mm.group(1)+'.'+mm.group(2) for mm in re.finditer(r'^import\s+([\w.]+)\.(\w+);',src,re.M)}
    if os.path.relpath(path,J) in EXCLUDED:
        from classes import modern
        imps={n:modern(q) for n,q in imps.items()}
        # a stale binding kept out of the build: its import of a project class that has no file does not
        # decide the view's class; the project's class of that name does
        from tsv import proj_index
        for n,q in list(imps.items()):
            if q.startswith(('com.lorrevik.','unnamed.')) and not any(os.path.exists(J+q.replace('.','/')+e) for e in ('.java','.kt')):
                c=proj_index().get(n)
                if c: imps[n]=sorted(c,key=lambda x:('unnamed' in x,len(x)))[0]
                else: del imps[n]
    return views,imps
def all_vbs():
    out={}
    for dp,dn,fn in os.walk(J):
        for f in fn:
            if f.endswith('_ViewBinding.java'):
                p=os.path.join(dp,f); rel=os.path.relpath(p,J)[:-len('_ViewBinding.java')]
                out[rel]=parse_vb(p)
    return out
