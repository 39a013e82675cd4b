import re,os,json,collections
from paths import J, WORK
files=['com/lorrevik/android/shared/R.java','com/lorrevik/android/shared/R$drawable.java',
'com/lorrevik/android/shared/R$xml.java','com/lorrevik/android/common/R$drawable.java','com/lorrevik/android/common/R$style.java',
'com/lorrevik/android/party/R$drawable.java','com/lorrevik/android/party/R$style.java','com/lorrevik/android/liveimprove/R$drawable.java',
'com/lorrevik/android/liveimprove/R$style.java','com/google/android/material/R$drawable.java']
tab={}  # (type,name)->id
conf=[]
for f in files:
    s=open(J+f).read()
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S); s=re.sub(r'//[^\n]*','',s)
    m=re.search(r'R\$(\w+)\.java',f)
    if m:
        segs=[(m.group(1),s)]
    else:
        segs=[(mm.group(1),mm.group(2)) for mm in re.finditer(r'\n    [\w ]*class (\w+) \{(.*?)\n    \}',s,re.S)]
    for typ,body in segs:
        for mm in re.finditer(r'(?:int\s+)?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;',body):
            name,v=mm.group(1),int(mm.group(2),0)
            k=(typ,name)
            if k in tab and tab[k]!=v: conf.append((k,tab[k],v))
            tab[k]=v
print('conflicts',conf[:5],len(conf))
c=collections.Counter(t for t,n in tab); print(c)
# styleable
s=open(J+'com/lorrevik/android/shared/R$styleable.java').read()
s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
arrs={m.group(1):[int(x) for x in re.findall(r'\d+',m.group(2))] for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{(.*?)\}',s,re.S)}
idx={m.group(1):int(m.group(2)) for m in re.finditer(r'int\s+(\w+)\s*=\s*(\d+)\s*;',s)}
print({k:len(v) for k,v in arrs.items()}, len(idx))
sty={}
for k,v in arrs.items():
    ents=[None]*len(v)
    for n,i in idx.items():
        if n.startswith(k+'_') :
            a=n[len(k)+1:]
            # ambiguity: SeekArc vs SeekArcTheme
            if any(n.startswith(k2+'_') and len(k2)>len(k) for k2 in arrs): continue
            ents[i]=a
    sty[k]=list(zip(ents,v))
json.dump({'tab':{f'{t}/{n}':v for (t,n),v in tab.items()},'sty':sty},open(WORK+'/tables.json','w'),indent=0)
for k,v in sty.items(): print(k,[(a,hex(i)) for a,i in v])
