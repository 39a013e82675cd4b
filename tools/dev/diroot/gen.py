import json,sys,re,os
exec(open('resolve.py').read().split("if __name__")[0])
R=json.load(open('targets.json'))
ALLVM=R.pop('__allvm__')['vms']
SPECIAL={
 'androidx.lifecycle.ViewModelProvider.Factory':('viewModelFactory.value',None),
 'dagger.android.DispatchingAndroidInjector':('androidInjector()',None),
 'android.content.Context':('application',None),
 'android.app.Application':('application',None),
 'android.content.res.Resources':('application.resources',None),
 'com.lorrevik.android.data.source.remote.NanaApiService':('nanaApiService','NetworkManager.getServiceV2(application)'),
 'com.lorrevik.android.data.source.remote.NanaApiServiceV2_1':('nanaApiServiceV21','NetworkManager.getServiceV21(application)'),
 'com.lorrevik.android.data.source.remote.NanaApiServiceV2_2':('nanaApiServiceV22','NetworkManager.getServiceV22(application)'),
 'com.lorrevik.android.data.source.remote.NanaStaticService':('nanaStaticService','NetworkManager.getStaticService(application)'),
 'com.lorrevik.android.network.NanaApiService':('legacyNanaApiService','com.lorrevik.android.network.NetworkManager.getServiceV2()'),
 'com.lorrevik.android.network.NanaApiServiceV2_1':('legacyNanaApiServiceV21','com.lorrevik.android.network.NetworkManager.getServiceV2_1()'),
 'com.lorrevik.android.network.NanaApiServiceV2_2':('legacyNanaApiServiceV22','com.lorrevik.android.network.NetworkManager.getServiceV2_2()'),
 'com.lorrevik.android.network.NanaStaticService':('legacyNanaStaticService','com.lorrevik.android.network.NetworkManager.getStaticService()'),
}
TARGETS=set(R)
INSTANCE_BOUND={'androidx.lifecycle.Lifecycle','androidx.fragment.app.Fragment','androidx.fragment.app.FragmentActivity','android.app.Activity','androidx.appcompat.app.AppCompatActivity','androidx.lifecycle.LifecycleOwner'}
CHOICE=json.load(open('choice.json')) if os.path.exists('choice.json') else {}
import os
imports=set(['com.lorrevik.android.data.source.remote.NetworkManager'])
members={}   # fq -> (name, code, singleton)
names=set(['application','viewModelFactory','androidInjector'])
fail={}
def kname(simple):
    n=simple[0].lower()+simple[1:]
    b=n;i=2
    while n in names: n=b+str(i);i+=1
    names.add(n); return n
SIMPLE={}
def short(fqn):
    fqn=fqn.split('<')[0]
    parts=fqn.split('.')
    i=next(k for k,p in enumerate(parts) if p[:1].isupper()) if any(p[:1].isupper() for p in parts) else len(parts)-1
    outer='.'.join(parts[:i+1]); rest='.'.join(parts[i+1:])
    sn=parts[i]
    if SIMPLE.get(sn,outer)!=outer: return fqn
    SIMPLE[sn]=outer; imports.add(outer)
    return sn+('.'+rest if rest else '')
def is_vm(f,d=0):
    c=BYFQ.get(f)
    if f in('androidx.lifecycle.ViewModel','androidx.lifecycle.AndroidViewModel'): return True
    if not c or d>12: return False
    return any(is_vm(fq(x,c['file']),d+1) for x in c['supers'])
def is_factory(t,impl):
    s=(t+'.'+impl).split('.')
    # a tap guard is unscoped (AppModule.providePreventTap): each screen and presenter keeps its own, so one screen's guard drops no other's tap
    return is_vm(impl) or is_vm(t) or any(re.search(r'(Presenter|Contract|PreventTap)$',x) for x in s) or 'ProviderFactory3' in impl
USE_MI=False  # direct writes: the members injectors need unnamed.MembersInjector/InstanceInjector/ia4, not in the tree
CUR=[None]
HELP={}
for fqn,c in BYFQ.items():
    if not c['file'].startswith('unnamed/') or not c['file'].endswith('.kt') or c['indent']!=0: continue
    src=open(os.path.join(os.environ['P5ROOT'],c['file'])).read()
    for m in re.finditer(r'fun (\w+)\((\w+): (\w+)\): (Lifecycle|TagId)',src):
        HELP[(fq(m.group(3),c['file']),m.group(4))]=f"{short(fqn)}.{m.group(1)}(instance)"
def inst_expr(t):
    cur=CUR[0] or ''
    frag=cur.endswith('Fragment')
    if t=='androidx.lifecycle.Lifecycle': return HELP.get((cur,'Lifecycle'), 'instance.viewLifecycleOwner.lifecycle' if frag else 'instance.lifecycle')
    if t=='com.lorrevik.android.model.TagId' and frag: return HELP.get((cur,'TagId'), short(t)+'(instance.tag.hashCode())')
    if t==cur or t in INSTANCE_BOUND: return 'instance'
    return None
def need(t,stack=()):
    """returns (kotlin expression for type t, depends on the injected instance) or raises KeyError(missing)"""
    if t in SPECIAL:
        n,code=SPECIAL[t]
        if code and t not in members:
            members[t]=(n,code,True)
        return (n+'.value' if code else n),False
    e=inst_expr(t)
    if e: return e,True
    if t in members: n,code,single=members[t]; return (n+'.value' if single else n+'()'),False
    if t in stack: raise KeyError('CYCLE:'+t)
    if t in TARGETS: raise KeyError('instance-bound:'+t)
    k,v=resolve(t)
    if t in CHOICE:
        ch=CHOICE[t]
        if ch.startswith('alias '): return need(ch[6:],stack+(t,))
        if ch.startswith('new '): k,v='new',[BYFQ[ch[4:]]]
        elif ch.startswith('expr '):
            members[t]=(kname(t.split('.')[-1]),ch[5:],True); return members[t][0]+'.value',False
        elif ch.startswith('each '):   # a new instance for each user (it holds the user's own state)
            members[t]=(kname(t.split('.')[-1]),ch[5:],False); return members[t][0]+'()',False
        else:
            mod,meth=ch.rsplit('.',1); v=[p for p in P if p['module']==mod and p['method']==meth]; k='prov'
    if k=='prov':
        p=v[0]; args=[need(fq(pt,p['file']),stack+(t,)) for n,pt in p['params']]
        code=f"{short(p['module'])}.{p['method']}({', '.join(a for a,_ in args)})"; impl=p['module']+'.'+p['method']
    elif k in('new','impl'):
        c=v[0]
        if c['kind']=='object': code=short(c['fq']); impl=c['fq']; args=[]
        else:
            ctor=max(c['ctors'],key=len) if c['ctors'] else []
            args=[need(fq(pt,c['file']),stack+(t,)) for n,pt in ctor]
            code=f"{short(c['fq'])}({', '.join(a for a,_ in args)})"; impl=c['fq']
    elif k=='missing-module': raise KeyError(v[0]['module']+'.'+v[0]['method'])
    else: raise KeyError(t)
    if any(i for _,i in args): return code,True
    single=not is_factory(t,impl)
    n=kname(t.split('.')[-1])
    members[t]=(n,code,single)
    return (n+'.value' if single else n+'()'),False
MI={}; SUB={}
for fqn,c in list(BYFQ.items()):
    if not c['file'].startswith('unnamed/') or c['indent']!=0: continue
    src=open(os.path.join(os.environ['P5ROOT'],c['file'])).read()
    if 'Injector' in c['file'] and c['file'].endswith('.java'):
        for m in re.finditer(r'public\s+static\s+void\s+(inject\w+)\(\s*([\w.]+)\s+instance\s*,\s*([\w.<>? ]+?)\s+\w+\s*\)',src):
            fm=re.search(r'instance\.(\w+)\s*=',src[m.end():m.end()+600])
            field=fm.group(1) if fm else m.group(1)[6:7].lower()+m.group(1)[7:]
            MI[(fq(m.group(2),c['file']),field)]=(fqn,m.group(1),fq(m.group(3),c['file']))
    m=re.search(r'interface\s+\w+\s+extends\s+AndroidInjector<(\w+)>',src)
    b=re.search(r'interface\s+(Builder|Factory)\s+extends\s+AndroidInjector\.Factory<',src)
    if m and b and c['kind']=='interface':
        k_=fq(m.group(1),c['file']); cand=(fqn,b.group(1))
        if k_ not in SUB or (bool(re.search(r'\d',fqn)),len(fqn)) < (bool(re.search(r'\d',SUB[k_][0])),len(SUB[k_][0])): SUB[k_]=cand
def ancestors(t,d=0):
    c=BYFQ.get(t)
    if not c or d>12: return [t]
    out=[t]
    for s in c['supers']: out+=ancestors(fq(s,c['file']),d+1)
    return out
out_inj=[];vm_entries=[]
ok=[]
for t,info in sorted(R.items()):
    try:
        lines=[]
        CUR[0]=t
        for fn,ty,arg in info['fields']:
            if ty in ('javax.inject.Provider','unnamed.nk5'):
                e,_=need(arg)
                e=f"Provider {{ {e} }}" if ty=='javax.inject.Provider' else f"object : nk5<{short(arg)}> {{ override fun get() = {e} }}"
            else: e,_=need(ty)
            mi=None
            for a in ancestors(t):
                mi=mi or MI.get((a,fn))
            if USE_MI and mi and mi[2]==ty:
                lines.append(f"        {short(mi[0])}.{mi[1]}(instance, {e})")
            else:
                lines.append(f"        instance.{fn} = {e}")
        vms=[]
        ok.append(t); out_inj.append((t,lines)); vm_entries+=vms
    except KeyError as e:
        fail[t]=str(e)
CUR[0]=None
VMFAIL={}
for v in sorted(set(x for info in R.values() for x in info['vms'])|set(ALLVM)):
    try:
        e,i=need(v)
        if i: raise KeyError('instance-bound')
        vm_entries.append((v,e))
    except KeyError as ex: VMFAIL[v]=str(ex)
json.dump(dict(ok=ok,fail=fail,vmfail=VMFAIL),open('gen.json','w'),indent=1)
print('ok',len(ok),'fail',len(fail),file=sys.stderr)
for t,e in sorted(fail.items()): print('  FAIL',t.split('.')[-1],e,file=sys.stderr)
# emit
L=[]
for t,(n,code,single) in members.items():
    ty=short(t)
    if single: L.append(f"    private val {n} = lazy<{ty}> {{ {code} }}")
    else: L.append(f"    private fun {n}(): {ty} = {code}")
vmseen={}
for v,e in vm_entries: vmseen[v]=e
INJ=[]
MAP=[]
for t,lines in out_inj:
    s=short(t); fn='inject'+s
    if t in SUB:
        sc,b=SUB[t]; sc=short(sc)
        MAP.append(f"        map[{s}::class.java] = Provider {{ {sc}.{b} {{ {sc} {{ {fn}(it) }} }} }}")
    else:
        MAP.append(f"        bind({s}::class.java, ::{fn})")
    INJ.append(f"    private fun {fn}(instance: {s}) {{\n"+'\n'.join(lines)+("\n" if lines else "")+"    }")
json.dump(dict(imports=sorted(imports),members=L,vms=[(short(v),e) for v,e in vmseen.items()],map=MAP,inj=INJ),open('emit.json','w'),indent=1)
