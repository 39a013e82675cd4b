import re,os,sys
out=[]
for root,d,fs in os.walk('.'):
    if '/di' in root: continue
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        p=os.path.join(root,f)
        s=open(p,errors='ignore').read()
        if '@Inject' not in s: continue
        # kotlin
        for m in re.finditer(r'@Inject\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:override\s+)?lateinit\s+var\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*(?:\n|$|//)',s):
            out.append((p,m.group(1),m.group(2).strip()))
        for m in re.finditer(r'@Inject\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:public\s+|protected\s+)?(?!class)([\w.<>?, ]+?)\s+(\w+)\s*;',s):
            out.append((p,m.group(2),m.group(1).strip()))
for o in sorted(out): print('\t'.join(o))
