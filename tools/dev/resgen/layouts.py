from tsv import rows, fqn2, c2s
STAGE=int(os.environ.get('STAGE','1'))
ANS='xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
rows=globals().get('_rows') or rows
tsvmap={r['layout']:r for r in rows}
layout_names=set(need['layout'])|set(tsvmap)|set(extra.get('layouts',{}).values() if isinstance(extra.get('layouts'),dict) else [])
# layout literal ids from binding classes
LAYLIT={}
for r in rows:
    for c in (r['cls'], r['cls'][:-4] if r['cls'].endswith('Impl') else None):
        if not c: continue
        for ext in ('.java','.kt'):
            p=J+c.replace('.','/')+ext
            if os.path.exists(p):
                for line in open(p).read().split('\n'):
                  if 'setIncludes' in line or not re.search(r'inflate|bind\(',line): continue
                  for m in re.finditer(r'\b(21315[0-9]{5})\b',line):
                    v=int(m.group(1))
                    if v>>16==0x7f0d: LAYLIT.setdefault(r['layout'],set()).add(v)
layout_names|=set(globals().get('LAYPINS',{}).values())
for n,vs in LAYLIT.items():
    if len(vs)>1: print('LAYOUT multiple literals',n,vs)
    pub['layout/'+n]=min(vs)
for n,v in (extra.get('layout_pins') or {}).items(): pub['layout/'+n]=v
def root_of(n):
    r=tsvmap.get(n)
    if r is None: return 'FrameLayout',None,None
    root=r['root']
    if root.startswith('<merge>'): return 'merge',None,None
    t=fqn2(root.split()[0],r['cls']) if root not in ('?','') else None
    if not t or t=='View': t='FrameLayout'
    tag=f'layout/{n}_0' if r['kind']=='databinding' else None
    rid=None
    rf=r['rootfield']
    if rf and rf!='mboundView0': rid=c2s(re.sub(r'\d+$','',rf))
    return t,rid,tag
gen_layout=globals().get('gen_layout')
for n in sorted(layout_names):
    if STAGE>=2 and gen_layout: text=gen_layout(n)
    else:
        t,rid,tag=root_of(n)
        if t=='merge': text=HDR+f'<merge {ANS}/>\n'
        else:
            a=f' android:id="@+id/{rid}"' if rid else ''
            if rid: ids_extra.add(rid)
            tg=f' android:tag="{tag}"' if tag else ''
            text=HDR+f'<{t} {ANS}{a}{tg}\n    android:layout_width="match_parent" android:layout_height="match_parent"/>\n'
    if STAGE>=2: text=apply_rules(n,text)
    if os.path.exists(f'{HERE}/overrides/layout/{n}.xml'):  # what the rules make of it, to compare with the hand-made one
        os.makedirs(WORK+'/generated',exist_ok=True); open(f'{WORK}/generated/{n}.xml','w').write(text)
    w(f'layout/{n}.xml',text); defined.add('layout/'+n)
