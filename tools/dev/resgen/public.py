# ids.xml
for k in (extra.get('pins') or {}): pass
pinned_ids={k[3:] for k in pub if k.startswith('id/')}
allids=sorted(((ids|ids_extra)-{k[3:] for k in lib if k.startswith('id/')})|pinned_ids)
w('values/ids.xml',HDR+'<resources>\n'+'\n'.join(f'  <item type="id" name="{n}"/>' for n in allids)+'\n</resources>\n')
defined|={'id/'+n for n in allids}
# code literal pins (stage 2)
for k,v in (extra.get('pins') or {}).items(): pub[k]=v
pub['string/lbl_error_general']=0x7f1302d5
# table pins, for names the linked set defines
avail=defined|lib
RETYPE={0x01:0x17,0x02:0x18,0x03:0x19}
for k,v in tab.items():
    if k in avail and k not in pub: pub[k]=v
# move anim/animator/array above
TYPEID={'attr':0x04,'bool':0x05,'color':0x06,'dimen':0x07,'drawable':0x08,'font':0x09,'id':0x0a,'integer':0x0b,'interpolator':0x0c,'layout':0x0d,'menu':0x0e,
        'mipmap':0x0f,'navigation':0x10,'plurals':0x11,'raw':0x12,'string':0x13,'style':0x14,'transition':0x15,'xml':0x16,'anim':0x17,'animator':0x18,'array':0x19}
for k in list(pub):
    t=k.split('/')[0]
    v=pub[k]
    if (v>>16)&0xff!=TYPEID[t]: pub[k]=(0x7f<<24)|(TYPEID[t]<<16)|(v&0xffff)
# anchors: every type present needs one pin
types_present={k.split('/')[0] for k in avail if k.split('/')[0] not in ('styleable',)}
for t in sorted(types_present):
    if not any(k.startswith(t+'/') for k in pub):
        cands=sorted(k for k in avail if k.startswith(t+'/'))
        used={v for v in pub.values()}
        e=0
        while (0x7f<<24|TYPEID[t]<<16|e) in used: e+=1
        pub[cands[0]]=0x7f<<24|TYPEID[t]<<16|e
# drop pins that collide
byval=collections.defaultdict(list)
for k,v in pub.items(): byval[v].append(k)
for v,ks in byval.items():
    if len(ks)>1: print('PIN COLLISION',hex(v),ks)
out=[]
def resname(k):
    t,n=k.split('/',1)
    if t=='style': return stylename.get(n,n)
    return n
# style names with dots
stylename={}
for rn,(xn,par,items) in ST.items(): stylename[rn]=xn
import glob
for f in glob.glob(WORK+'/reswork/**/values*/*.xml',recursive=True):
    for m in re.finditer(r'<style\s+name="([^"]+)"',open(f,encoding='utf-8',errors='replace').read()):
        stylename.setdefault(m.group(1).replace('.','_'),m.group(1))
for k,v in sorted(pub.items(),key=lambda kv:kv[1]):
    t=k.split('/')[0]
    out.append(f'  <public type="{t}" name="{resname(k)}" id="0x{v:08x}"/>')
w('values/public.xml',HDR+'<resources>\n'+'\n'.join(out)+'\n</resources>\n')
print('pins',collections.Counter(k.split('/')[0] for k in pub))
