import json,sys,os,re,collections
sys.path.insert(0,'/tmp/resgen'); from rjava import load
G=sys.argv[1] if len(sys.argv)>1 else '/tmp/rsrc-app.new'
refs=json.load(open('/tmp/resgen/refs.json'))
cache={}
bad=collections.defaultdict(list); nopkg=set()
for k,v in refs.items():
    t,n=k.split('/')
    for f,rc in v:
        pkg=rc[:-2]
        p=f'{G}/{pkg.replace(".","/")}/R.java'
        if pkg not in cache: cache[pkg]=load(p) if os.path.exists(p) else None
        if cache[pkg] is None: nopkg.add(pkg); continue
        if (t,n) not in cache[pkg]: bad[(pkg,t,n)].append(f)
print('R classes missing:',nopkg)
print('missing fields:',len(bad))
for k,fs in sorted(bad.items()): print(' ',k,fs[:2])
# pins
app=load(f'{G}/com/lorrevik/android/R.java')
pub=re.findall(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"/>',open('/work/main/src/main/res/values/public.xml').read())
wrong=[(t,n,i) for t,n,i in pub if app.get((t,n.replace('.','_')))!=int(i,16)]
print('pins',len(pub),'wrong',len(wrong),wrong[:10])
