# parse binding classes into layout specs
import os,re,json,collections,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *
from tsv import rows,c2s,fqn2,imports_of
def idref(s):
    s=s.strip()
    if s.isdigit(): return int(s)
    m=re.search(r'R(?:\.|\$)id\.(\w+)$',s)
    return m.group(1) if m else None
def cls2layout(simple):
    return c2s(re.sub(r'Binding(Impl)?$','',simple))
def src_of(cls):
    for ext in ('.java','.kt'):
        p=J+cls.replace('.','/')+ext
        if os.path.exists(p): return open(p,encoding='utf-8').read()
    return None
def parse_viewbinding(r):
    s=src_of(r['cls']); cls=r['cls']
    spec=dict(kind='vb',views=[],includes=[],merge=False)
    rt=re.search(r'private final ([\w.]+) rootView;',s) or re.search(r'return new \w+\(\s*\(([\w.]+)\)\s*rootView',s)
    spec['roottype']=rt.group(1) if rt else 'FrameLayout'
    rf=re.search(r'([\w.]+) (\w+) = \(\s*[\w.]+\s*\) rootView;',s)
    spec['rootid']=c2s(rf.group(2)) if rf else None
    spec['rootfield']=rf.group(2) if rf else None
    b=s[s.find('View rootView)'):] if 'View rootView)' in s else s
    # two generated forms: "id = R.id.x; T f = ViewBindings.findChildViewById(rootView, id);" and
    # "i = R.id.x; T f = (T) ViewBindings.findChildViewById(view, i);"
    for m in re.finditer(r'\b(?:id|i) = ([\w.$]+);\s*(?://[^\n]*\n\s*)*([\w.<>]+) (\w+) = (?:\([\w.<>]+\)\s*)?ViewBindings\.findChildViewById\((?:rootView|view), (?:id|i)\);',b):
        ref=idref(m.group(1)); typ=m.group(2); fld=m.group(3)
        inc=re.search(r'(\w+Binding) binding_'+re.escape(fld)+r' = (\w+Binding)\.bind\('+re.escape(fld)+r'\)',b)
        if inc: spec['includes'].append(dict(parent=None,id=ref,layout=cls2layout(inc.group(2)),cls=inc.group(2)))
        else: spec['views'].append(dict(id=ref,type=typ,field=fld,tag=None))
    # a third form: "T f = ViewBindings.findChildViewById(rootView, R.id.x);"
    have={v['field'] for v in spec['views']}
    for m in re.finditer(r'([\w.<>]+) (\w+) = (?:\([\w.<>]+\)\s*)?ViewBindings\.findChildViewById\((?:rootView|view), ([\w.$]+|\d+)\);',b):
        if m.group(2) not in have: spec['views'].append(dict(id=idref(m.group(3)),type=m.group(1),field=m.group(2),tag=None))
    return spec
def parse_databinding(r):
    cls=r['cls']; s=src_of(cls)
    spec=dict(kind='db',views=[],includes=[],merge=r['root'].startswith('<merge>'))
    vwi={int(m.group(2)) if False else int(m.group(2)):idref(m.group(1)) for m in re.finditer(r'sViewsWithIds\.put\(\s*([\w.$]+)\s*,\s*(\d+)\s*\)',s)}
    incs=[]
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}',s):
        names=re.findall(r'"(\w+)"',m.group(2)); slots=[int(x) for x in re.findall(r'\d+',m.group(3))]
        lays=[x.strip() for x in m.group(4).split(',') if x.strip()]
        for n,sl,l in zip(names,slots,lays):
            incs.append(dict(parent=int(m.group(1)),id=n,slot=sl,layoutref=l))
    types={}
    sup=re.search(r'super\(bindingComponent,\s*[^,]+,\s*\d+(.*?)\);',s,re.S)
    order=[]
    if sup:
        for m in re.finditer(r'\(([\w.]+)\)\s*bindings\[(\d+)\]',sup.group(1)):
            types[int(m.group(2))]=m.group(1); order.append(int(m.group(2)))
    own_fields={}
    for m in re.finditer(r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]',s):
        types.setdefault(int(m.group(3)),m.group(2))
        if not m.group(1).startswith('mboundView'): own_fields[int(m.group(3))]=m.group(1)
    # abstract class field names, in constructor order
    fields={}
    a=src_of(cls[:-4]) if cls.endswith('Impl') else None
    if a and sup:
        cm=re.search(r'(?:protected|public) \w+\(\s*(?:@\w+\s+)?Object _bindingComponent,\s*(?:@\w+\s+)?View _?root,\s*int _localFieldCount(.*?)\)\s*\{',a,re.S)
        if cm:
            pn=re.findall(r'([\w.<>]+)\s+(\w+)\s*,',re.sub(r'@\w+\s+','',cm.group(1)).strip().rstrip(',')+',')
            for (t,n),slot in zip(pn,order): fields[slot]=n
    for sl,f in own_fields.items(): fields.setdefault(sl,f)
    slots=set(types)|set(vwi)|{0}
    incslots={i['slot'] for i in incs}
    spec['roottype']=types.get(0)
    spec['rootid']=vwi.get(0)
    spec['rootfield']=fields.get(0)
    spec['roottag']=f"layout/{r['layout']}_0"
    for sl in sorted(slots-{0}-incslots):
        typ=types.get(sl,'View')
        spec['views'].append(dict(id=vwi.get(sl),type=typ,field=fields.get(sl),tag=None if sl in vwi else f'binding_{sl}',slot=sl))
    for i in incs:
        spec['includes'].append(dict(parent=i['parent'],id=i['id'],layoutref=i['layoutref'],slot=i['slot']))
    return spec
def all_specs(rs=None):
    """layout -> its binding's spec, for the rows of the tsv (or the rows given)"""
    out={}
    for r in rows if rs is None else rs:
        try:
            sp=parse_viewbinding(r) if r['kind']=='viewbinding' else parse_databinding(r)
        except Exception as e:
            print('ERR',r['layout'],e); continue
        sp['cls']=r['cls']; sp['tsvroot']=r['root']
        out[r['layout']]=sp
    return out
if __name__=='__main__':
    sp=all_specs()
    for n in ['fragment_friend_feed','activity_report','item_recommend_user','view_player_gift','activity_app_utils','activity_tip_history']:
        print(n,json.dumps(sp.get(n))[:900])
def discover_rows():
    from tsv import rows as trows
    bycls={r['cls']:r for r in trows}
    bylay={r['layout']:r for r in trows}
    out={}
    for dp,dn,fn in os.walk(J):
        for f in fn:
            p=os.path.join(dp,f)
            if f=='DataBinderMapperImpl.java':
                s=open(p,encoding='utf-8').read()
                imps={m.group(2):m.group(1)+'.'+m.group(2) for m in re.finditer(r'^import\s+([\w.]+)\.(\w+);',s,re.M)}
                pk=re.search(r'^package\s+([\w.]+)',s,re.M).group(1)
                for m in re.finditer(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(',s):
                    lay,c=m.group(1),m.group(2)
                    q=c if '.' in c else imps.get(c, pk+'.databinding.'+c)
                    if not src_of(q): continue
                    merge='View[]' in (src_of(q) or '')[:5000] and re.search(r'View\[\]\s+root',src_of(q) or '') is not None
                    base=bylay.get(lay) or bycls.get(q) or {}
                    out[lay]=dict(module=pk,layout=lay,cls=q,kind='databinding',root=base.get('root','<merge> first root ?' if merge else ''),
                                  rootfield=base.get('rootfield',''),views='',tags=base.get('tags',''),includes='')
            elif f.endswith('Binding.java') and '/databinding/' in p:
                s=open(p,encoding='utf-8').read()
                if 'implements ViewBinding' not in s: continue
                q=os.path.relpath(p,J)[:-5].replace('/','.')
                m=re.search(r'inflate\(\s*(?:[\w.]*R\.layout\.(\w+)|(\d{10}))\s*,',s)
                lay=None
                if q in bycls: lay=bycls[q]['layout']
                elif m and m.group(1): lay=m.group(1)
                else: lay=cls2layout(f[:-5])
                base=bycls.get(q,{})
                out.setdefault(lay,dict(module='',layout=lay,cls=q,kind='viewbinding',root=base.get('root',''),rootfield=base.get('rootfield',''),views='',tags=base.get('tags',''),includes=''))
    for r in trows:
        if r['layout'] not in out and src_of(r['cls']): out[r['layout']]=r
    return list(out.values())
def all_specs2():
    rs=discover_rows()
    return all_specs(rs),rs
