#!/usr/bin/env python3
"""Writes excluded-sources.txt: the R tables block (kept), then the loop's out-list grouped by why."""
import re,sys,os,collections
M=sys.argv[1] if len(sys.argv)>1 else '/work/main'; OUT=sys.argv[2] if len(sys.argv)>2 else '/work/loop/out-auto.txt'
SRC=M+'/src/main/java'
head=open(M+'/excluded-sources.txt').read().split('\n# == ')[0].rstrip()+'\n'
files=sorted(set(l.split('#')[0].strip() for l in open(OUT) if l.split('#')[0].strip()))
files=[f for f in files if os.path.exists(os.path.join(SRC,f))]
OLD_DIRS=('com/lorrevik/android/di/','com/lorrevik/android/presenter/','com/lorrevik/android/usecase/','com/lorrevik/android/network/',
          'com/lorrevik/android/interfaces/','com/lorrevik/android/repository/','com/lorrevik/android/player/','com/lorrevik/android/nasession/','com/lorrevik/android/gcm/')
INTERNAL=re.compile(r'^import (kotlin\.reflect\.jvm\.internal|kotlinx\.coroutines\.internal|com\.google\.android\.gms\.internal|com\.google\.firebase\.auth\.internal|com\.google\.android\.exoplayer2\.(\w+\.)*[a-z]{1,2}\d?;|com\.google\.common\.collect\.[a-z];|com\.google\.android\.play\.core|net\.nend\.android\.b|zendesk)',re.M)
APP={'lorrevik','NanaApiService','Feed','User','Party','Channel','Sound','Collab','Community','Repository','UseCase','ViewModel','Fragment','Activity'}
def toks(f):
    t=open(os.path.join(SRC,f),errors='replace').read(); t=re.sub(r'//[^\n]*','',t); t=re.sub(r'/\*.*?\*/','',t,flags=re.S)
    return set(re.findall(r'[A-Za-z_]\w*',t))
T={os.path.relpath(os.path.join(r,x),SRC):None for r,_,fs in os.walk(SRC) for x in fs}
for k in T: T[k]=toks(k)
# unnamed files without the app's vocabulary that no other file names: library code nothing of the app calls
lib={f for f in files if f.startswith('unnamed/') and not (T[f]&APP)}
name=lambda f: os.path.basename(f).rsplit('.',1)[0]
used=set(n for g,t in T.items() if g not in lib for n in t)
lib={f for f in lib if name(f) not in used}
groups=collections.OrderedDict((k,[]) for k in ['old','internal','current'])
for f in files:
    s=open(os.path.join(SRC,f),errors='replace').read()
    if f.startswith(OLD_DIRS) or f=='com/lorrevik/android/helper/ActivityNavigator.java' or re.search(r'^import android\.support\.(?!v4\.media)',s,re.M):
        groups['old'].append(f)
    elif f.startswith('unnamed/') and (INTERNAL.search(s) or f in lib):
        groups['internal'].append(f)
    else:
        groups['current'].append(f)
title={'old':'older generation (old support library, classic Dagger 2, MVP presenters, use cases): does not compile yet on the build; no route reaches it',
       'internal':'decompiled library internals in unnamed/ (kotlin, coroutines, okio, guava, lottie, exoplayer, ad SDK ... re-implementations) that name obfuscated library classes no artifact holds; nothing of the app calls them',
       'current':'current program: compile errors on classes, members or resources that are not in the build yet (or on files of this list that they use)'}
out=[head]
for k,v in groups.items():
    if not v: continue
    out.append('\n# == %s (%d files)\n'%(title[k],len(v)))
    out.extend(x+'\n' for x in v)
open(M+'/excluded-sources.txt','w').write(''.join(out))
print({k:len(v) for k,v in groups.items()})
