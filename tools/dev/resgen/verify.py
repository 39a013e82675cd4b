import json,sys,os,re,collections
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *; from rjava import load
G=sys.argv[1] if len(sys.argv)>1 else WORK+'/rsrc-app.new'
refs=json.load(open(WORK+'/refs.json'))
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
pub=re.findall(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"/>',open(RES+'/values/public.xml').read())
wrong=[(t,n,i) for t,n,i in pub if app.get((t,n.replace('.','_')))!=int(i,16)]
print('pins',len(pub),'wrong',len(wrong),wrong[:10])
# layouts: every id (or binding tag) that the code reads for a layout is on a view of that layout, of the class the
# code casts it to; every ViewPager has an id
import xtree
from classes import is_sub
from bk import EXCLUDED
reads=json.load(open(WORK+'/reads.json'))
_trees={}
def tree(n):
    if n not in _trees:
        p=f'{RES}/layout/{n}.xml'
        _trees[n]=xtree.parse(open(p).read()) if os.path.exists(p) else None
    return _trees[n]
def views(n,depth=0):
    """(id, tag, class) of every view of layout n, includes expanded"""
    t=tree(n)
    if t is None or depth>8: return
    stack=[(t,None)]
    while stack:
        node,incid=stack.pop()
        if node.tag=='include':
            sub=node.get('layout','').split('/')[-1]
            st=tree(sub)
            if st is None: continue
            for i,(vid,tag,cls) in enumerate(views(sub,depth+1)):
                yield ((node.id or vid) if i==0 and st.tag!='merge' else vid),tag,cls
            continue
        if node.tag!='merge': yield node.id,node.get('android:tag'),node.tag
        for c in node.elements(): stack.append((c,None))
missing=[]; wrongcls=[]; pagers=[]
for n,rs in sorted(reads.items()):
    vs=list(views(n))
    if not vs: continue
    for key,typ,who in rs:
        if who in EXCLUDED or who.replace('.','/')+'.java' in EXCLUDED: continue  # not in the build: reads nothing
        if key=='<row root>': continue
        if key=='<root>':
            cls=vs[0][2]
            if tree(n).tag!='merge' and not is_sub(cls,typ): wrongcls.append((n,'<root>',cls,typ,who))
            continue
        m=[v for v in vs if key in (v[0],v[1])]
        if not m: missing.append((n,key,typ,who))
        elif not any(is_sub(v[2],typ) for v in m): wrongcls.append((n,key,m[0][2],typ,who))
for f in sorted(os.listdir(RES+'/layout')):
    t=tree(f[:-4])
    for node in t.walk():
        if node.simple in ('ViewPager','ViewPager2') and not node.id: pagers.append(f)
# a row's view that a list asks the position of is the row's root; a view that the code hides doesn't hold all the
# other views that the code reads in its layout (hiding it would blank the row)
from tsv import c2s
hidden=json.load(open(WORK+'/hidden.json'))
def _ancestors(x):
    while x.parent is not None: x=x.parent; yield x
notroot=[]; blanks=[]
for n,rs in sorted(reads.items()):
    t=tree(n)
    if t is None: continue
    ids={k for k,_,who in rs if k and not k.startswith(('<','binding_','layout/')) and not (who in EXCLUDED or who.replace('.','/')+'.java' in EXCLUDED)}
    for key,typ,who in rs:
        if key=='<row root>' and {typ,c2s(typ)}&(ids|{c2s(i) for i in ids}) and typ not in (t.id,c2s(t.id or '')): notroot.append((n,typ,who))
    for node in t.walk():
        if node is t or not node.id or not {node.id,c2s(node.id)}&set(hidden.get(n,())): continue
        inner={x.id for x in node.walk() if x is not node}&ids
        if len(inner)>1 and inner>=ids-{node.id}-{x.id for x in _ancestors(node)}: blanks.append((n,node.id,sorted(inner)))
print('layout ids the code reads and the layout lacks:',len(missing))
for x in missing: print(' ',*x)
print('views of another class than the code casts to:',len(wrongcls))
for x in wrongcls: print(' ',*x)
print('ViewPagers without an id:',pagers)
print('views a list asks the position of that are not the row root:',len(notroot))
for x in notroot: print(' ',*x)
print('hidden views that hold all the others the code reads:',len(blanks))
for x in blanks: print(' ',*x)
# sizes: a plain view that draws over the others (a direct View subclass of the table: confetti) wrapping in a stack takes
# all the room and leaves the views under it none; an empty holder named as a button (button_register_premium) is 0 high
from classes import DRAWN
greedy=[]; flat=[]
for f in sorted(os.listdir(RES+'/layout')):
    for node in tree(f[:-4]).walk():
        p=node.parent
        if p is not None and node.tag.rsplit('.',1)[-1] in DRAWN and node.get('android:layout_height')=='wrap_content' and p.tag=='LinearLayout' and p.get('android:orientation')=='vertical': greedy.append((f,node.id))
        if re.match(r'(button|btn)_',node.id or '') and node.tag in ('FrameLayout','LinearLayout','RelativeLayout') and not node.elements() and node.get('android:layout_height')=='wrap_content' and not node.get('android:minHeight'): flat.append((f,node.id))
print('plain views that take all the room of their stack:',greedy)
print('empty buttons without a height:',flat)
# what the code hides or sets: a holder that the code hides while the views named for it stand beside it (hiding it hides
# nothing: layout_follow_unfollow and btn_follow, btn_unfollow); a view whose height is a dimension less than its
# contents take (they are cut: the BGM bar); a SeekBar whose max (100 unless set) is below the values its code gives it
ROLES={'layout','container','holder','view','btn','button','frame','wrapper','area','inside','ll','fl','rl'}
strays=[]
for n,hs in sorted(hidden.items()):
    t=tree(n)
    if t is None: continue
    for node in t.walk():
        if node is t or node.elements() or not node.id or node.tag not in ('FrameLayout','LinearLayout','RelativeLayout') or not {node.id,c2s(node.id)}&set(hs): continue
        ws=[w for w in c2s(node.id).split('_') if w not in ROLES]
        named=[[x for x in t.walk() if x is not node and x.id and [y for y in c2s(x.id).split('_') if y not in ROLES]==[w]] for w in ws]
        if len(ws)>1 and all(len(m)==1 for m in named): strays.append((n,node.id,[m[0].id for m in named]))
print('hidden holders whose views stand outside them:',strays)
dims=dict(re.findall(r'<dimen name="(\w+)">([^<]+)</dimen>',open(RES+'/values/dimens.xml').read()))
cut=[]; seek=[]
seekmax={(l,v):int(x) for l,v,x in (e.split('/') for e in json.load(open(WORK+'/seekmax.json')))}
for f in sorted(os.listdir(RES+'/layout')):
    for node in tree(f[:-4]).walk():
        d=re.fullmatch(r'@dimen/(\w+)',node.get('android:layout_height') or '')
        if d and node.elements() and xtree.least_height(node,dims,own=False)>(xtree._dp(node.get('android:layout_height'),dims) or 1e9): cut.append((f,d.group(1)))
        ks={node.id,node.get('android:tag')}
        v=max([x for (l,k),x in seekmax.items() if l==f[:-4] and k in ks]+[0])
        if node.tag.endswith('SeekBar') and v>int(node.get('android:max') or 100): seek.append((f,node.id or node.get('android:tag'),v))
print('views of a dimension height that cut their contents:',cut)
print('SeekBars whose max is below their code\'s values:',seek)
# what the user can't reach or read: a field typed into under a card of another layout (an include) on a screen that
# doesn't scroll (the repost's Comment field); a shown text that no code fills and that has no words (the gift menu's
# utadama_unavailable_title); a holder that keeps a finger's size while the code hides all it holds (btn_unmute); the row
# of a horizontal list as wide as the list (item_gift)
buried=[]; wordless=[]; blank=[]; wide=[]; toggled=json.load(open(WORK+'/toggled.json'))
for f in sorted(os.listdir(RES+'/layout')):
    t=tree(f[:-4]); n=f[:-4]
    st=t if t.tag=='LinearLayout' and t.get('android:orientation')=='vertical' else next((c for c in t.elements() if c.tag=='LinearLayout' and c.get('android:orientation')=='vertical' and not c.id and not c.get('android:tag')),None)
    if re.match(r'(fragment|activity)_',n) and st is not None and not any(c.tag.endswith(('ScrollView','RecyclerView','ListView','WebView','ViewPager','FrameLayout')) and c.get('android:layout_weight') for c in st.elements()):
        seen=False
        for c in st.elements():
            if c.tag.endswith(('EditText','AutoCompleteTextView')) and seen: buried.append((f,c.id or c.get('android:tag')))
            seen=seen or any(x.tag=='include' and not re.search(r'divider|line|border|shadow|separator',x.get('layout','')) for x in c.walk())
    for node in t.walk():
        ks=node.elements()
        def off(x): return bool({x.id,c2s(x.id or '')}&set(hidden.get(n,())) or {x.id,x.get('android:tag')}&set(toggled.get(n,())))
        if ks and node.tag in ('FrameLayout','LinearLayout','RelativeLayout') and node.get('android:minHeight') and all(off(k) for k in ks): blank.append((f,node.id or node.get('android:tag')))
for e in json.load(open(WORK+'/shown_texts.json')):
    n,k=e.split('/')
    if tree(n) and any(k in (x.id,x.get('android:tag')) and not x.get('android:text') for x in tree(n).walk()): wordless.append((n,k))
for n in json.load(open(WORK+'/hrows.json')):
    if tree(n) is not None and tree(n).get('android:layout_width')=='match_parent': wide.append(n)
print('fields under a card on a screen that does not scroll:',buried)
print('shown texts that nothing fills, without words:',wordless)
print('holders of a finger\'s size whose views the code all hides:',blank)
print('rows of a horizontal list as wide as the list:',wide)
# side by side in a row: holders of controls (a finger's size) that the code shows or hides, which may hold more than the
# line's room, with no wrap (profile_sns_panel's Share got 0 px); the plain shapes of two controls in one colour (Unmute
# and Favorite read as one)
unwrapped=[]; same=[]
for f in sorted(os.listdir(RES+'/layout')):
    n=f[:-4]; off=set(hidden.get(n,()))|set(toggled.get(n,()))
    for p in tree(n).walk():
        ks=xtree.in_row(p); seen={}
        if p.tag=='LinearLayout' and len(ks)>1 and all(k.tag in ('FrameLayout','LinearLayout','RelativeLayout') and k.get('android:layout_width')=='wrap_content' and not k.get('android:layout_weight') and any(x.get('android:minHeight') for x in k.walk()) for k in ks) \
                and any({x.id,c2s(x.id or ''),x.get('android:tag')}&off for k in ks for x in k.walk()): unwrapped.append((f,[k.id or k.get('android:tag') for k in ks]))
        for k in ks:
            for c in {x.get('android:background') for x in k.walk()}&set(xtree.PALETTE):
                if c in seen: same.append((f,seen[c],k.id or k.get('android:tag'),c))
                seen.setdefault(c,k.id or k.get('android:tag'))
print('rows of shown or hidden holders that do not wrap:',unwrapped)
print('controls of one row in one colour:',same)
