#!/usr/bin/env python3
"""Prints <activity>/<service>/<receiver> entries for the current generation's components in the build
(the files of src/main/java not in excluded-sources.txt)."""
import os,re,sys
M=sys.argv[1] if len(sys.argv)>1 else '/work/main'; SRC=M+'/src/main/java'
ex=set(); dirs=[]
for l in open(M+'/excluded-sources.txt'):
    l=l.split('#')[0].strip()
    if l: (dirs.append(l) if l.endswith('/') else ex.add(l))
ACT=re.compile(r'(class\s+(\w+)[^{]*?(extends|:)\s*(AbstractDaggerAppCompatActivity|AbstractActivity|AppCompatActivity|FragmentActivity|ComponentActivity|Activity|BaseActivity\w*)\b)')
SVC=re.compile(r'class\s+(\w+)[^{]*?(extends|:)\s*(MediaBrowserServiceCompat|LifecycleService|Service|IntentService|JobIntentService|FirebaseMessagingService)\b')
RCV=re.compile(r'class\s+(\w+)[^{]*?(extends|:)\s*BroadcastReceiver\b')
out={'activity':[],'service':[],'receiver':[]}
for root,_,fs in os.walk(SRC):
    for f in fs:
        rel=os.path.relpath(os.path.join(root,f),SRC)
        if rel in ex or any(rel.startswith(d) for d in dirs): continue
        s=open(os.path.join(root,f),errors='replace').read()
        if re.search(r'^import android\.support\.(?!v4\.media)',s,re.M): continue
        if re.search(r'\babstract\s+class\b',s) and not re.search(r'^(public )?(final )?class',s,re.M): continue
        pkg=re.search(r'^package ([\w.]+)',s,re.M); pkg=pkg.group(1) if pkg else ''
        name=os.path.splitext(f)[0]
        for kind,rx in (('activity',ACT),('service',SVC),('receiver',RCV)):
            m=rx.search(s)
            if m and (m.group(2) if kind=='activity' else m.group(1))==name and not re.search(r'abstract\s+class\s+'+name,s):
                out[kind].append(pkg+'.'+name)
for k,v in out.items():
    for c in sorted(set(v)): print(k,c)
