#!/usr/bin/env python3
"""Finds the set of src/main/java files that compile: compiles (kotlinc, then javac), adds files with errors
to an out-list, repeats. Usage: loop.py [rounds]. Writes /work/loop/out-auto.txt and logs."""
import os, re, subprocess, sys, shutil, glob
M='/work/main'; L='/work/loop'; SRC=M+'/src/main/java'
home=os.path.expanduser('~')+'/.m2/repository'
def jars(pat): return glob.glob(home+pat)
kc=jars('/org/jetbrains/kotlin/kotlin-compiler-embeddable/1.9.22/*.jar')+jars('/org/jetbrains/kotlin/kotlin-stdlib/1.9.22/kotlin-stdlib-1.9.22.jar')+jars('/org/jetbrains/kotlin/kotlin-script-runtime/1.9.22/*.jar')+jars('/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar')+jars('/org/jetbrains/kotlin/kotlin-daemon-embeddable/1.9.22/*.jar')+jars('/org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar')+jars('/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.5.0/*.jar')+jars('/org/jetbrains/annotations/13.0/*.jar')
parcel=jars('/org/jetbrains/kotlin/kotlin-parcelize-compiler/1.9.22/*.jar')[0]
cp=M+'/target/classes:'+':'.join(x for x in open(L+'/cp-compile.txt').read().strip().split(':') if not x.endswith('.aar') and not re.search(r'robolectric/(?!android-all)|testparameterinjector|/junit/|hamcrest', x))
gen=[M+'/target/generated-sources/r', M+'/target/generated-sources/buildconfig', M+'/stubs']
def read_excl():
    s=set(); d=[]
    for f in [M+'/excluded-sources.txt', L+'/out-auto.txt']:
        if os.path.exists(f):
            for line in open(f):
                line=line.split('#')[0].strip()
                if line: (d.append(line) if line.endswith('/') else s.add(line))
    return s,d
def fileset():
    s,d=read_excl(); out=[]
    for root,_,fs in os.walk(SRC):
        for f in fs:
            rel=os.path.relpath(os.path.join(root,f),SRC)
            if rel in s or any(rel.startswith(x) for x in d): continue
            out.append(rel)
    return out
def stage(files):
    dst=L+'/src'
    if os.path.exists(dst): shutil.rmtree(dst)
    for r in files:
        os.makedirs(os.path.dirname(os.path.join(dst,r)),exist_ok=True)
        shutil.copy(os.path.join(SRC,r),os.path.join(dst,r))
    return dst
def kotlinc(dst, files):
    kts=[os.path.join(dst,f) for f in files if f.endswith('.kt')]
    kts+= [p for g in gen for p in glob.glob(g+'/**/*.kt',recursive=True)]
    out=L+'/kout'; shutil.rmtree(out,ignore_errors=True)
    args=['java','-Xmx6g','-cp',':'.join(kc),'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17',
          '-Xplugin='+parcel,'-Xjvm-default=all','-Xnullability-annotations=@android.annotation:ignore','-nowarn','-d',out,'-cp',cp]+kts+[dst]+[g for g in gen if os.path.isdir(g)]
    open(L+'/kargs.txt','w').write('\n'.join(args[5:]))
    r=subprocess.run(args[:5]+['@'+L+'/kargs.txt'],capture_output=True,text=True)
    log=r.stdout+r.stderr; open(L+'/kotlinc.log','w').write(log)
    bad=set(m.group(1) for m in re.finditer(r'^(?:e: )?(?:file://)?(?:'+re.escape(L)+r'/)?src/(\S+?\.kt):\d+:\d+: error',log,re.M))
    other=[l for l in log.splitlines() if 'error' in l and not l.startswith('src/') and dst not in l]
    for m in re.finditer(r'^    class (\S+), unresolved supertypes',log,re.M):
        parts=m.group(1).split('.')
        for k in range(len(parts),0,-1):
            rel='/'.join(parts[:k])
            hit=[x for x in (rel+'.java',rel+'.kt') if os.path.exists(os.path.join(dst,x))]
            if hit: bad.add(hit[0]); break
    return bad, other, r.returncode
def javac(dst, files):
    js=[os.path.join(dst,f) for f in files if f.endswith('.java')]
    js+=[p for g in gen for p in glob.glob(g+'/**/*.java',recursive=True)]
    out=L+'/jout'; shutil.rmtree(out,ignore_errors=True); os.makedirs(out)
    open(L+'/jfiles.txt','w').write('\n'.join(js))
    r=subprocess.run(['javac','-J-Xmx8g','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','100000','-Xmaxwarns','0','-d',out,'-cp',L+'/kout:'+cp,'@'+L+'/jfiles.txt'],capture_output=True,text=True)
    log=r.stdout+r.stderr; open(L+'/javac.log','w').write(log)
    bad=set(m.group(1) for m in re.finditer(r'^'+re.escape(dst)+r'/(\S+?\.java):\d+: error',log,re.M))
    other=[l for l in log.splitlines() if ': error' in l and dst not in l]
    return bad, other, r.returncode
INFO={}
def info(rel):
    """package, declared names, imports and tokens of one source file (comments and strings left out)"""
    if rel not in INFO:
        t=open(os.path.join(SRC,rel),errors='replace').read()
        t=re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"','',t,flags=re.S)
        pk=re.search(r'^\s*package\s+([\w.]+)',t,re.M); pk=pk.group(1) if pk else ''
        names={os.path.basename(rel).rsplit('.',1)[0]}
        if rel.endswith('.kt'):
            names|=set(re.findall(r'^(?:(?:\w+)\s+)*(?:class|object|interface|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?([A-Za-z_]\w*)',t,re.M))
        imps=set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',t,re.M))
        INFO[rel]=(pk,names,imps,set(re.findall(r'[A-Za-z_]\w*',t)))
    return INFO[rel]
def dependents(bad, files):
    """files that name a class of a file taken out (by import, or by simple name in the same package), transitively"""
    gone=set(bad); rest=[f for f in files if f not in gone]; changed=True
    while changed:
        changed=False
        fq=set(); bypkg={}
        for b in gone:
            pk,names,_,_=info(b)
            for n in names:
                fq.add(pk+'.'+n)
                if n[:1].isupper(): bypkg.setdefault(pk,set()).add(n)
        for g in list(rest):
            pk,_,imps,toks=info(g)
            if any(i in fq or i.rsplit('.',1)[0] in fq for i in imps) or (bypkg.get(pk,set()) & toks):
                gone.add(g); rest.remove(g); changed=True
    return gone-set(bad)
def add_out(bad, why):
    with open(L+'/out-auto.txt','a') as f:
        for b in sorted(bad): f.write(b+'  # '+why+'\n')
rounds=int(sys.argv[1]) if len(sys.argv)>1 else 30
for i in range(rounds):
    files=fileset(); dst=stage(files)
    print('round',i,'files',len(files),flush=True)
    bad,other,rc=kotlinc(dst,files)
    print(' kotlinc rc',rc,'bad',len(bad),'other',len(other),flush=True)
    if other: print('  ', other[:5])
    if bad:
        add_out(bad,'kotlinc')
        if os.environ.get('CLOSURE'): add_out(dependents(bad,files),'uses a file taken out')
        continue
    if rc!=0 and not bad: print('kotlinc failed without file errors'); break
    bad,other,rc=javac(dst,files)
    print(' javac rc',rc,'bad',len(bad),'other',len(other),flush=True)
    if other: print('  ', other[:5])
    if bad:
        add_out(bad,'javac')
        if os.environ.get('CLOSURE'): add_out(dependents(bad,files),'uses a file taken out')
        continue
    print('CLEAN'); break
