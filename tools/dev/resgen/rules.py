# Rules that every generated layout (and every hand-made one in overrides/) goes through, so that a user can use it
# (exec'ed at the end of layouts2.py; layouts.py and gen.py call apply_rules):
#  1. the view that holds a screen's changing content (fragment container, list, pager, web view, scroll view) takes
#     the space left, so the bars, tabs, fields and buttons around it stay on screen; a list row is as tall as its content;
#  2. a view that the code makes clickable, types into or checks can be hit by a finger (48dp), and a click layout holds
#     the icon and text that belong to it by name (twitter_icon and twitter_button_text in twitter_inside_layout);
#  3. a ViewPager has an id (a pager adapter finds its pages by the pager's id).
import xtree
from classes import DRAWN
# ---------- what the code does with the views
_RECV=re.compile(r'([\w$]+)\s*(?:\?|!!)?\s*(?:\(\s*\))?\s*\.\s*(?:setOn(?:Click|LongClick|CheckedChange|Touch)Listener|setSafeClickListener(?:Default)?|addTextChangedListener|doAfterTextChanged|doOnTextChanged|setOnEditorActionListener)\b')
_IDREF=r'((?:[\w.]*R(?:\.|\$)id\.\w+)|\d{10})'
def _idref(s):
    s=s.strip()
    return LITNAMES.get(int(s)) if s.isdigit() else s.rsplit('.',1)[-1]
CLICK_NAMES=set()      # ids and binding fields (as ids) that the code makes clickable or types into
CONTAINER_IDS=set()    # ids that fragments are put into or looked up in
SCOPED_CLICKS=collections.defaultdict(set)  # binding fields (as ids) made clickable -> the files that do it
CLICK_SLOTS=collections.defaultdict(set)  # layout -> binding_N tags whose views a binding makes clickable
HANDLER=collections.defaultdict(dict)  # layout -> binding field -> the words of what its click handler does
def _name(x):
    x=re.sub(r'^m(?=[A-Z])','',x)
    return c2s(x)
for rel,s in SRC.items():
    # (a local that holds a view looked up by id stands for that id: textView = ....findViewById(R.id.text_action))
    local={}
    for m in re.finditer(r'\b(?:val\s+|var\s+|[A-Z]\w*(?:<[\w.]+>)?\s+)?(\w+)\s*=\s*[\w.()?!\s]*?\bfindViewById(?:<[\w.]+>)?\(\s*'+_IDREF+r'\s*\)',s):
        n_=_idref(m.group(2))
        if n_: local.setdefault(m.group(1),set()).add(n_)
    for m in _RECV.finditer(s):
        r=m.group(1)
        CLICK_NAMES.update(local.get(r,()))
        if r in ('this','it','view','v','itemView','root','binding','super','self'): continue
        # (a binding's field is a view of that binding's layout only: binding.comment, the party's comment field, is
        # not the live comment row's comment text)
        if re.search(r'\b\w*[bB]inding\s*(?:\?|!!)?\s*\.\s*$',s[max(0,m.start()-40):m.start()]):
            SCOPED_CLICKS[_name(r)].add(rel); continue
        CLICK_NAMES.add(_name(r))
    # (a ButterKnife binding that sets a listener on the view it has just found: player_repost_button)
    if rel.endswith('_ViewBinding.java'):
        finds=list(re.finditer(r'\bfind\w*View\w*\(\s*\w+\s*,\s*'+_IDREF,s))
        for m,nx in zip(finds,finds[1:]+[None]):
            if re.search(r'\.setOn(?:Click|LongClick|Touch|CheckedChange)Listener\(',s[m.end():nx.start() if nx else len(s)].split('void unbind(')[0]):
                n_=_idref(m.group(1))
                if n_: CLICK_NAMES.add(n_)
    for m in re.finditer(r'@OnClick\(\s*\{?([^)]*)\)',s):
        for x in re.findall(_IDREF,m.group(1)):
            n_=_idref(x)
            if n_: CLICK_NAMES.add(n_)
    for m in re.finditer(r'findViewById(?:<[\w.]+>)?\(\s*'+_IDREF+r'\s*\)\s*(?:\?|!!)?\s*\.\s*setOn(?:Click|CheckedChange)Listener',s):
        n_=_idref(m.group(1))
        if n_: CLICK_NAMES.add(n_)
    for m in re.finditer(r'\b(?:replace|add|findFragmentById|builder)\([^;]{0,80}?'+_IDREF,s):
        n_=_idref(m.group(1))
        if n_: CONTAINER_IDS.add(n_)
for key,(views,imps) in VBS.items():
    for k,v in views.items():
        if len(v)>2:
            n_=idname(k) if isinstance(k,int) else k
            if n_: CLICK_NAMES.add(n_)
for lay,sp in SPECS.items():
    s=SRC.get(sp['cls'].replace('.','/')+'.java','')
    # (a binding adapter that sets the listener and the enabled state together: ClickableBindingAdapter.setClickEnabled)
    for m in re.finditer(r'\bsetClickEnabled\(\s*this\.(\w+)\s*,',s): CLICK_NAMES.add(_name(m.group(1)))
    # (and ViewBindingAdapter.setOnClick, which sets the listener and makes the view clickable)
    for m in re.finditer(r'\bViewBindingAdapter\.setOnClick\(\s*this\.(\w+)\s*,',s):
        mm=re.match(r'mboundView(\d+)$',m.group(1))
        if mm: CLICK_SLOTS[lay].add('binding_'+mm.group(1))
        else: CLICK_NAMES.add(_name(m.group(1)))
    for m in re.finditer(r'this\.(\w+)\.setOn(?:Click|LongClick|CheckedChange)Listener\(\s*(\w*)',s):
        f=m.group(1)
        # (the words of what its handler does: viewmodelKeywordSearchClickListener, keyword and search)
        h=re.sub(r'(?:On)?Click(?:Listener)?(?:Android|Kotlin).*$|Listener.*$','',re.sub(r'^(?:m?[Vv]iew[Mm]odel|m?[Vv]m)(?:On)?(?:Click)?','',m.group(2)))
        if h: HANDLER[lay][_name(f)]=set(c2s(h[:1].lower()+h[1:]).split('_'))
        mm=re.match(r'mboundView(\d+)$',f)
        if mm: CLICK_SLOTS[lay].add('binding_'+mm.group(1))
        else: CLICK_NAMES.add(_name(f))
MARGIN_NAMES=set()     # views whose layout params the code casts to margin params: their parent must give those
for rel,s in SRC.items():
    for m in re.finditer(r'MarginLayoutParams\)\s*\(?\s*([\w$]+)\s*\.\s*(?:getLayoutParams\(\)|layoutParams)|([\w$]+)\s*\.\s*layoutParams\s+as\s+(?:ViewGroup\.)?MarginLayoutParams|([\w$]+)\s*\.\s*updateLayoutParams<(?:ViewGroup\.)?MarginLayoutParams>',s):
        MARGIN_NAMES.add(_name(m.group(1) or m.group(2) or m.group(3)))
BG_NAMES=set()         # views whose background the code changes (its alpha, its colour): they need one
for rel,s in SRC.items():
    for m in re.finditer(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*(?:background|getBackground\(\s*\))\s*(?:\?|!!)?\s*\.',s):
        BG_NAMES.add(_name(m.group(1)))
# the binding field of each view: layout -> id or tag -> field
FIELDS=collections.defaultdict(dict)
for lay,sp in SPECS.items():
    if sp.get('rootfield'): FIELDS[lay]['<root>']=sp['rootfield']
    for v in sp['views']:
        k=idname(v['id']) or v.get('tag')
        if k and v.get('field'): FIELDS[lay][k]=v['field']
# ---------- helpers
INPUT=('EditText','AutoCompleteTextView','CheckBox','RadioButton','Switch','SwitchCompat','ToggleButton','SeekBar','Spinner')
CONTROL_MIN='48dp'
def _key(node): return node.id or node.get('android:tag')
def _names(lay,node):
    k=_key(node) or ('<root>' if node.parent is None else None); f=FIELDS[lay].get(k) if k else None
    if node.parent is None and not f: f=FIELDS[lay].get('<root>')
    out=[x for x in (node.id,c2s(node.id) if node.id else None,_name(f) if f else None) if x]
    return out
_SCOPED_LAYS={}
def clickable(lay,node):
    if node.get('android:tag') in CLICK_SLOTS.get(lay,()): return True
    for x in match_names(lay,node):
        if x in CLICK_NAMES: return True
        if x in SCOPED_CLICKS:
            if x not in _SCOPED_LAYS: _SCOPED_LAYS[x]=set().union(*[_lays_of(SRC[f]) for f in SCOPED_CLICKS[x]])
            if lay in _SCOPED_LAYS[x]: return True
    return False
def is_input(node):
    s=node.simple
    return any(s.endswith(x) for x in INPUT) or s in ('TextInputEditText','PasswordEditText','CustomEditText')
ROLE=('inside','layout','button','btn','view','container','area','click','root','frame','wrapper','bg','background','touch','tap','base','parent','panel','holder','ll','rl','fl','cl')
PART=('icon','image','img','logo','text','txt','label','title','name','count','badge','arrow','mark','description','caption','value','num','number','subtitle','sub','thumbnail','textview','imageview','iv','tv')
def match_names(lay,node):
    """the names that tie a view to its holder: the binding's field where it has one (an id the code gives by
    number is only named after the fact), else its id"""
    k=_key(node); f=FIELDS[lay].get(k) if k else None
    if f and node.id and c2s(node.id).replace('_','')!=_name(f).replace('_',''): return [_name(f)]
    return _names(lay,node)
def core(name): return '_'.join(w for w in name.split('_') if w and w not in PART+ROLE)
def stem_of(name):
    ws=[w for w in name.split('_') if w]
    while len(ws)>1 and ws[-1] in ROLE: ws.pop()
    while len(ws)>1 and ws[0] in ('layout','ll','rl','fl','cl'): ws.pop(0)
    return '_'.join(ws)
KINDS={'dialog','popup','item','cell','row','card'}
def _lead(name):
    ws=name.split('_')
    return '_'.join(ws[:-1] if len(ws)>1 and ws[-1] in ROLE else ws)
def part_stem(name):
    ws=[w for w in name.split('_') if w]
    cut=False
    while len(ws)>1 and (ws[-1] in PART or ws[-1] in ROLE): ws.pop(); cut=True
    while len(ws)>1 and (ws[0] in PART or ws[0] in ROLE): ws.pop(0); cut=True
    return '_'.join(ws) if cut else None
HOLDERS=('FrameLayout','LinearLayout','RelativeLayout','ConstraintLayout','CardView','MaterialCardView','Toolbar','LinearLayoutCompat')
def vg(node): return node.tag!='include' and is_vg(node.tag)
def _lin_vertical(p): return p.simple in ('LinearLayout','RadioGroup') and p.get('android:orientation','horizontal')=='vertical'
# ---------- rule 2
def rule_click(lay,top):
    conts=[]
    for node in top.walk():
        if node is top or node.tag=='include': continue
        c=clickable(lay,node)
        # (a layout class of the framework or a library: the project's own views inflate their own content)
        holder=node.simple in HOLDERS
        # a click layout, a toolbar, or an empty layout that no fragment goes into, holds the views named after it
        if holder and (c or node.simple=='Toolbar' or (not node.elements() and node.id not in CONTAINER_IDS)):
            conts.append(node)
        # a plain view takes all the room it is offered when it wraps: one that only the code colours or moves is
        # 0dp high, one that takes taps is 48dp
        if node.simple=='View' and node.get('android:layout_height') in ('40dp','wrap_content','0dp','1dp') and not node.get('android:layout_weight'):
            stems={stem_of(x) for x in _names(lay,node)}-{''}
            if c and any(n is not node and ({part_stem(x) for x in _names(lay,n)}|set(_names(lay,n)))&stems for n in top.walk()):
                # a tapped view with an icon or a text of its name becomes the frame that holds them (a frame is a view)
                node.tag='FrameLayout'; node.raw=node.raw.replace('<View','<FrameLayout',1)
                node.set('android:layout_height','wrap_content'); conts.append(node)
            elif node.get('android:layout_height')!='1dp' or c:
                node.set('android:layout_height','48dp' if c else '0dp'); node.set('android:minHeight',None)
                continue
        if c or is_input(node):
            h=node.get('android:layout_height')
            if h in ('wrap_content','0dp','1dp','40dp') and not (h=='0dp' and node.get('android:layout_weight')) and not is_fill(node):
                if h in ('1dp','40dp'): node.set('android:layout_height','wrap_content')
                node.set('android:minHeight',CONTROL_MIN)
                # (and as wide: an icon, a word, a holder of either or a view of the project's own)
                if node.get('android:layout_width') in ('wrap_content','match_parent') and (c or node.get('android:layout_width')=='wrap_content' and node.simple.endswith(('ImageView','ImageButton'))) and _dp(node.get('android:minWidth'))<48: node.set('android:minWidth',CONTROL_MIN)
                if node.simple.endswith(('TextView','Button')) and not node.get('android:gravity'): node.set('android:gravity','center_vertical')
    # a holder named "inside" (or "inner") goes into the holder of the same name
    # (a stem that only names the kind of layout, dialog_button_layout's "dialog", gives way to the name less its role)
    stems_of={id(c):{stem_of(x) if stem_of(x) not in KINDS else _lead(x) for x in _names(lay,c)}-{''}-KINDS for c in conts}
    cores_of={id(c):{core(x) for x in match_names(lay,c)}-{''}-KINDS for c in conts}
    leads_of={id(c):{_lead(x) for x in _names(lay,c)}-{''} for c in conts}
    for c in conts:
        if not re.search(r'(^|_)(inside|inner)(_|$)',' '.join(_names(lay,c))): continue
        outer=[o for o in conts if o is not c and stems_of[id(o)]&stems_of[id(c)] and not re.search(r'(^|_)(inside|inner)(_|$)',' '.join(_names(lay,o)))]
        if outer and not any(a is c for a in _ancestors(outer[0])) and not any(a is outer[0] for a in _ancestors(c)):
            c.remove(); c.set('android:layout_width','match_parent'); outer[0].append(c)
    # icon and text go into the holder whose name they share (the innermost one)
    for c in conts:
        stems=stems_of[id(c)]
        if not stems or any(o is not c and stems_of[id(o)]&stems and any(a is c for a in _ancestors(o)) for o in conts): continue
        moved=[]
        for node in list(top.walk()):
            # (a tapped icon named as the holder less its role is the holder's own: close in close_layout)
            if node is c or node.tag=='include' or node in conts or vg(node) or (clickable(lay,node) and not (node.id and c.id==node.id+'_layout')): continue
            if re.search(r'divider|line|border|shadow|separator',' '.join(_names(lay,node))): continue
            if any(a in conts for a in _ancestors(node)) or any(a is node for a in _ancestors(c)): continue
            # (a view that already sits in a named holder stays there: the hand-made layouts place them)
            if any(a is not top and (a.id or a.get('android:tag')) for a in _ancestors(node)): continue
            # (nor does one that the binding numbers into an empty card that shows it: utadama_unavailable_title in
            # utadama_container_disable, not in utadama_container)
            if any(x.simple.endswith('CardView') and not x.elements() and _tagno(x) is not None and not clickable(lay,x) and node in _card_run(lay,x) for x in node.parent.elements()): continue
            mn=match_names(lay,node)
            ps={part_stem(x) for x in mn}|set(mn)
            # (or a name that goes on from the holder's, less its last role: gift_btn_icon in gift_btn_layout, not gift_user_view4)
            ps|={st for st in stems for x in mn for ld in leads_of[id(c)] if x.startswith(ld+'_') and ld not in PART+ROLE and st not in PART+ROLE}
            # (or the words left of both names once their roles are gone: text_follower_count in follower_count_layout)
            if not ps&stems and not {core(x) for x in mn}&cores_of[id(c)]-{''}: continue
            # the holder of the longest matching name takes it
            if any(stems_of[id(o)] & ps and len(min(stems_of[id(o)],key=len))>len(min(stems,key=len)) for o in conts if o is not c): continue
            moved.append(node)
        if not moved: continue
        for node in moved:
            node.remove(); node.set('android:layout_weight',None)
            if node.get('android:layout_width')=='match_parent': node.set('android:layout_width','wrap_content')
        if c.simple=='Toolbar':
            _take(c,moved); continue
        if c.simple=='LinearLayout':
            _take(c,moved)
            c.set('android:orientation','horizontal'); c.set('android:gravity','center')
            # (a field in the row takes the room its label leaves)
            for x in moved:
                if is_input(x): x.set('android:layout_width','0dp'); x.set('android:layout_weight','1')
        else:
            # a frame or a relative layout stacks its children: a row inside it holds them side by side
            row=xtree.Node('LinearLayout',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content'),('android:layout_gravity','center'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
            if c.simple in ('RelativeLayout',): row.set('android:layout_centerInParent','true')
            _take(row,moved); c.append(row)
        c.set('android:minHeight',CONTROL_MIN)
    # (the one icon of a tapped holder is the control's face, a finger's size: img_share in layout_share_ripple)
    for c in top.walk():
        k=c.elements()
        if c.simple in HOLDERS and clickable(lay,c) and len(k)==1 and k[0].simple.endswith('ImageView') and k[0].get('android:layout_width')=='wrap_content' and not clickable(lay,k[0]):
            k[0].set('android:minWidth',CONTROL_MIN); k[0].set('android:minHeight',CONTROL_MIN)
def _dp(v):
    m=re.fullmatch(r'(\d+)dp',v or '0dp')
    return int(m.group(1)) if m else 48
def _take(holder,nodes):
    for x in nodes:
        x.remove(); holder.append(x)
def _ancestors(node):
    p=node.parent
    while p is not None: yield p; p=p.parent
# ---------- an empty holder named after the one field of its name holds it, with the button that clears it, in one row
# (search_layout: search_edit_text and delete_button; search_box_container: tv_search and clear_button)
FIELD_WORDS={'edit','text','et','edt','tv','input','field','view','box'}
def rule_field_box(lay,top):
    for c in list(top.walk()):
        if c.parent is None or c.elements() or not c.simple.endswith(('FrameLayout','LinearLayout')) or not c.id or c.id in CONTAINER_IDS: continue
        st=set(c2s(c.id).split('_'))-set(ROLE)-FIELD_WORDS
        fields=[x for x in top.walk() if x.simple.endswith(('EditText','AutoCompleteTextView')) and x.id and set(c2s(x.id).split('_'))-FIELD_WORDS==st]
        if not st or len(fields)!=1 or any(a is not top and (a.id or a.get('android:tag')) for a in _ancestors(fields[0])): continue
        clears=[x for x in fields[0].parent.elements() if (x.simple.endswith(('ImageView','ImageButton')) or x.simple in HOLDERS) and clickable(lay,x) and set(c2s(x.id or '').split('_'))&{'delete','clear'}]
        row=c
        for x in clears: x.set('android:layout_width','wrap_content')
        if c.simple.endswith('FrameLayout'):
            row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content')]); c.append(row)
        row.set('android:orientation','horizontal'); row.set('android:gravity','center_vertical')
        _take(row,fields+clears)
        fields[0].set('android:layout_width','0dp'); fields[0].set('android:layout_weight','1')
# ---------- a screen with no toolbar shows its close (or back) button and its title in one bar, under the status bar
def rule_title_bar(lay,top):
    st=stack_of(top)
    if st is None or row_layout(lay) or any(n.simple=='Toolbar' for n in top.walk()): return
    kids=st.elements()
    titles=[c for c in kids if c.simple.endswith('TextView') and not clickable(lay,c) and c.id and (c.id=='title' or c.id.endswith('_title')) and 'empty' not in c.id]
    closes=[c for c in kids if (c.simple in HOLDERS or c.simple.endswith(('ImageView','ImageButton'))) and clickable(lay,c) and c.id and c2s(c.id).split('_')[0] in ('close','back')]
    if len(titles)!=1 or len(closes)!=1: return
    at=max([i+1 for i,c in enumerate(st.children) if c.simple=='StatusBarView']+[0])
    bar=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
    st.insert(at,bar); _take(bar,closes+titles)
    closes[0].set('android:layout_width','wrap_content'); closes[0].set('android:minWidth',CONTROL_MIN)
    titles[0].set('android:layout_width','0dp'); titles[0].set('android:layout_weight','1')
# ---------- a form's label stands over the field it names (label_password over input_password, its divider under
# it; lbl_current_email over edit_current_email); a label of the screen's own name is the form's title (label_login in fragment_first_run_login)
def rule_form_labels(lay,top):
    st=stack_of(top)
    if st is None or row_layout(lay): return
    for c in [c for c in st.elements() if (c.id or '').startswith(('label_','lbl_')) and c.simple.endswith('TextView') and not clickable(lay,c)]:
        w=c.id.split('_',1)[1]
        if lay.endswith('_'+w):
            c.remove(); st.insert(0,c); continue
        fields=[x for x in st.elements() if x is not c and is_input(x) and any(n.endswith('_'+w) for n in match_names(lay,x))]
        # (a label that names no field, with nothing but guides after it, heads the controls just before it: "Login
        # with SNS" over the Twitter and Facebook buttons)
        kids=st.elements(); i=kids.index(c); prev=kids[i-1] if i else None
        if not fields and prev is not None and all(x.simple in ('Guideline','Group','Barrier','Space') for x in kids[i+1:]) and (clickable(lay,prev) or prev.simple=='LinearLayout' and prev.elements() and all(clickable(lay,y) for y in prev.elements())):
            c.remove(); st.insert(st.children.index(prev),c); continue
        if len(fields)!=1: continue
        c.remove(); st.insert(st.children.index(fields[0]),c)
        for d in [x for x in st.elements() if x.simple=='View' and (x.id or '').startswith(w.split('_')[0]+'_') and 'divider' in (x.id or '')]:
            d.remove(); st.insert(st.children.index(fields[0])+1,d)
# ---------- rule 1
def is_fill(node):
    s=node.simple
    if any(s.endswith(x) for x in FILL) or s in ('HorizontalScrollView',): return s!='HorizontalScrollView'
    return bool(node.id and node.id in CONTAINER_IDS and vg(node))
def is_scroll(node): return node.simple.endswith(('ScrollView',)) 
def row_layout(lay): return lay in ROW_LAYOUTS or bool(re.search(r'^(item|adapter|card|row|list_item)_|_(item|row|cell)$',lay) and not re.match(r'(fragment|activity|dialog)_',lay))
# a window that wraps its content (a dialog, sheet or popup) gives no height to share, nor does the container of such a
# window to the fragment that it shows (PlayerItemMenuBottomSheetDialogFragment: PlayerItemMenuFragment)
def _lays_of(s): return set(re.findall(r'R\.layout\.(\w+)',s))|{c2s(b) for b in re.findall(r'\b([A-Z]\w*?)Binding\b',s)}
WRAPPED=set()
for rel,s in SRC.items():
    if not re.search(r'class\s+\w+[^{]*?(?:DialogFragment|BottomSheetDialog\w*)\b',s) or not re.search(r'\.(?:replace|add)\(\s*'+_IDREF,s): continue
    for f in set(re.findall(r'\b([A-Z]\w*Fragment)(?:\.(?:newInstance|create))?\(',s))-{os.path.basename(rel).rsplit('.',1)[0]}:
        for r2,s2 in SRC.items():
            if os.path.basename(r2).rsplit('.',1)[0]==f: WRAPPED.update(_lays_of(s2))
def wrapped(lay): return lay in WRAPPED or bool(re.search(r'(^|_)(dialog|sheet|popup)(_|$)',lay))
# (but a list that the code gives a fixed size does not follow its rows: it keeps its share; suggestList)
FIXED=set()
for rel,s in SRC.items():
    for m in re.finditer(r'([\w$]+)\s*(?:\?|!!)?\.\s*(?:setHasFixedSize\(\s*true|apply\s*\{(?:(?!\.apply\s*\{)[\s\S]){0,800}?setHasFixedSize\(\s*true)',s):
        FIXED.add(_name(m.group(1)))
def fixed(lay,n): return bool(set(match_names(lay,n))&FIXED)
# what the code does with a list's rows: the views that it hides, the view that it asks the row's position of
HIDDEN_NAMES=collections.defaultdict(set)  # layout -> views that the code using it hides (GONE, INVISIBLE, or either)
ROW_ROOTS=collections.defaultdict(set)  # layout -> the view that a list asks its position of: the row's root
_ROW_ARG=re.compile(r'\.\s*getChild(?:AdapterPosition|LayoutPosition|ViewHolder|ItemId)\(\s*(?:[\w$]+\s*\.\s*)*([\w$]+)\s*\)')
for rel,s in SRC.items():
    for m in re.finditer(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*(?:setVisibility\(|visibility\s*=)([^;\n]*)',s):
        if re.search(r'\b(GONE|INVISIBLE)\b',m.group(2)):
            for L in _lays_of(s): HIDDEN_NAMES[L].add(_name(m.group(1)))
    for m in _ROW_ARG.finditer(s):
        # (the view that the click listener gets, row in binding.historyContainerLayout.setOnClickListener { row -> },
        # is the one that the listener is set on)
        a=m.group(1)
        ls=list(re.finditer(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*setOn\w*Listener\s*(?:\(\s*|\{\s*)(?:\(?\s*(?:final\s+)?(?:View\s+)?%s\s*\)?\s*->|new\s[^{]*\{[^{]*\(\s*(?:final\s+)?View\s+%s\s*\))'%(re.escape(a),re.escape(a)),s[max(0,m.start()-600):m.start()]))
        v=ls[-1].group(1) if ls else a
        if v in ('this','it','view','v','itemView','child','root','holder','binding'): continue
        for L in _lays_of(s): ROW_ROOTS[L].add(_name(v)); READS[L].append(('<row root>',_name(v),rel))
json.dump({k:sorted(v) for k,v in HIDDEN_NAMES.items()},open(WORK+'/hidden.json','w'))
# (a sheet grows no taller than the screen: the column of the fragment that it shows scrolls, so that its list and the
# buttons under it can be reached; the live room's gift menu)
def rule_sheet_scroll(lay,top):
    st=stack_of(top)
    # (nor does a stack with a pager: its pages take the room the sheet gives)
    if lay not in WRAPPED or st is None or st is top or any(is_scroll(c) or (is_fill(c) and fixed(lay,c)) or c.simple in ('ViewPager','ViewPager2') for c in st.elements()): return
    sc=xtree.Node('androidx.core.widget.NestedScrollView',[('android:layout_width','match_parent'),('android:layout_height','match_parent')])
    top.insert(top.children.index(st),sc); _take(sc,[st]); st.set('android:layout_height','wrap_content')
def rule_fill(lay,top):
    row=row_layout(lay)
    fills=[n for n in top.walk() if n is not top and n.tag!='include' and is_fill(n)]
    if row:
        if top.get('android:layout_height')=='match_parent': top.set('android:layout_height','wrap_content')
        for n in fills:
            if n.get('android:layout_height') in ('0dp','match_parent') and n.simple not in ('ViewPager','ViewPager2'):
                n.set('android:layout_height','wrap_content'); n.set('android:layout_weight',None)
        for n in top.walk():
            if n is not top and n.get('android:layout_height')=='match_parent' and n.parent is top and n.simple=='LinearLayout' and not n.id:
                n.set('android:layout_height','wrap_content')
        return
    # (an empty fragment container beside the one pager or list of its stack lies over it, so the pages keep the room: a search)
    for n in [n for n in fills if n.simple=='FrameLayout' and not n.elements() and _lin_vertical(n.parent)]:
        pages=[x for x in n.parent.elements() if x in fills and x.simple.endswith(SCROLLER+('ViewPager','ViewPager2'))]
        if len(pages)!=1: continue
        box=xtree.Node('FrameLayout',[('android:layout_width','match_parent'),('android:layout_height','0dp'),('android:layout_weight','1')])
        n.parent.insert(n.parent.children.index(pages[0]),box); _take(box,[pages[0],n])
        for x in (pages[0],n): x.set('android:layout_height','match_parent'); x.set('android:layout_weight',None)
        fills.remove(n)
    for n in fills:
        # (a refresh layout that holds nothing takes no room: laid over a list it took the list's pull, and a pull on
        # a SwipeRefreshLayout without a child throws; the home feed's swipeRefreshLayoutEmptyView)
        if n.simple=='SwipeRefreshLayout' and not n.elements():
            n.set('android:layout_height','0dp'); n.set('android:layout_weight',None); continue
        # (in a scroll view, or where the window wraps, a list is as tall as its rows; a pager takes what it is offered)
        if any(is_scroll(a) for a in _ancestors(n)) or (wrapped(lay) and n.simple not in ('ViewPager','ViewPager2') and not fixed(lay,n)):
            if n.get('android:layout_height')=='0dp': n.set('android:layout_height','wrap_content'); n.set('android:layout_weight',None)
            continue
        a=n
        while a is not top and a.parent is not None:
            p=a.parent
            if re.fullmatch(r'[1-9]\d*dp',a.get('android:layout_height') or ''): pass  # a height given by hand stays
            elif p.simple=='ConstraintLayout' and any(k.startswith('app:layout_constraint') for k in a.attrs): pass
            elif _lin_vertical(p):
                a.set('android:layout_height','0dp'); a.set('android:layout_weight','1')
            elif p.simple in ('LinearLayout',) :
                if a.get('android:layout_height') in ('wrap_content','0dp'): a.set('android:layout_height','match_parent')
            elif a.get('android:layout_height') in ('wrap_content','0dp') or (a.get('android:layout_weight') and a.get('android:layout_height')=='0dp'):
                a.set('android:layout_height','match_parent'); a.set('android:layout_weight',None)
            if a.get('android:layout_height')=='match_parent' and not _lin_vertical(p): a.set('android:layout_weight',None)
            a=p
# ---------- rule 3: every pager has an id
def rule_pager_id(lay,top):
    for n in top.walk():
        if n.simple in ('ViewPager','ViewPager2') and not n.id:
            f=FIELDS[lay].get(n.get('android:tag'))
            nm=_name(f) if f else lay+'_pager'
            n.attrs=dict([('android:id','@+id/'+nm)]+list(n.attrs.items()))
            ids_extra.add(nm)
# ---------- rule 1: a screen's skeleton. The generated stack lists the views in the binding's order; a screen shows
# its bars on top (status bar, app bar with its toolbar and tabs), its content in the middle (a refresh layout holding
# its list, a coordinator holding the content and its empty / error / progress views over it) and its bottom bars below.
TOPBAR=('StatusBarView','Toolbar','TabLayout','SlidingTabLayout')
OVERLAY=('EmptyView','NetworkErrorView','NanaProgressBar','ProgressBar')
SCROLLER=('RecyclerView','ListView','GridView','NestedScrollView','ScrollView','WebView')
def _empty_vg(n,cls): return n.simple.endswith(cls) and not n.elements() and n.tag!='include'
def _sim(a,b):
    wa=set((a or '').lower().split('_')); wb=set((b or '').lower().split('_'))
    return len(wa&wb-{'layout','view','swipe','refresh','recycler','list'})
def stack_of(top):
    if top.simple in ('LinearLayout',) and top.get('android:orientation')=='vertical': return top
    for c in top.elements():
        if c.simple=='LinearLayout' and not c.id and not c.get('android:tag') and c.get('android:orientation')=='vertical' and c.get('android:layout_height')=='match_parent': return c
    return None
def rule_skeleton(lay,top):
    st=stack_of(top)
    if st is None or row_layout(lay): return
    kids=[c for c in st.elements()]
    # a refresh layout holds its list (by name where there are several); one named after the empty view holds that
    srls=[c for c in kids if _empty_vg(c,'SwipeRefreshLayout')]
    # (a refresh layout gives no margins: a list whose margins the code sets stays out)
    lists=[c for c in kids if any(c.simple.endswith(x) for x in SCROLLER) and c.tag!='include' and not set(_names(lay,c))&MARGIN_NAMES]
    empties=[c for c in kids if 'EmptyView' in c.simple]
    # (the refresh layout whose name is nearest a list's takes it first: fragment_news_swipeRefresh_news, which the
    # news screen refreshes, before refresh_layout)
    for s_ in sorted(srls,key=lambda s_:-max([_sim(s_.id,l.id) for l in lists]+[0])):
        if 'empty' in ' '.join(_names(lay,s_)) and empties: _take(s_,[empties.pop(0)]); continue
        if not lists: continue
        best=max(lists,key=lambda l:_sim(s_.id,l.id)); lists.remove(best); _take(s_,[best])
    for s_ in srls:
        for c in s_.elements(): c.set('android:layout_height','match_parent'); c.set('android:layout_weight',None)
    kids=[c for c in st.elements()]
    # the app bar holds the status bar, the toolbar and the tabs
    abl=[c for c in kids if _empty_vg(c,'AppBarLayout')]
    if abl:
        bars=[c for c in kids if c.simple.endswith(TOPBAR) and c.tag!='include']
        bars.sort(key=lambda c:[i for i,x in enumerate(TOPBAR) if c.simple.endswith(x)][0])
        _take(abl[0],bars)
    # the coordinator holds the content and the views shown over it
    kids=[c for c in st.elements()]
    co=[c for c in kids if _empty_vg(c,'CoordinatorLayout') and 'snackbar' not in (c.id or '')]
    # (a stack whose scroll view already holds its form is laid out by hand: its coordinator stays as it is)
    if co and not any(c.simple.endswith('ScrollView') and c.elements() for c in kids):
        content=[c for c in kids if c is not co[0] and c.tag!='include' and (is_fill(c) or c.simple.endswith(OVERLAY)) and c.simple not in ('ProgressBar',)]
        if any(is_fill(c) for c in content):
            content.sort(key=lambda c:c.simple.endswith(OVERLAY))  # the views shown over the content come after it
            _take(co[0],content)
            for c in co[0].elements():
                c.set('android:layout_height','match_parent'); c.set('android:layout_weight',None)
                if c.simple.endswith(OVERLAY) or (c.simple=='SwipeRefreshLayout' and 'empty' in (c.id or '')):
                    c.set('android:visibility','gone')
                    if c.simple.endswith('ProgressBar'): c.set('android:layout_height','wrap_content'); c.set('android:layout_width','wrap_content'); c.set('android:layout_gravity','center')
    # a floating player or button lies over the screen, where the root stacks its children
    if st is not top and top.simple.endswith(('FrameLayout','ConstraintLayout','CoordinatorLayout')):
        for c in [c for c in st.elements() if c.simple.startswith('Fab') or c.simple.endswith('FloatingActionButton')]:
            c.remove(); top.insert(top.children.index(st)+1,c)
            # (as tall as its content, at the bottom: the code grows its bottom margin up to the snackbar's top)
            if top.simple=='ConstraintLayout':
                c.set('app:layout_constraintBottom_toBottomOf','parent'); c.set('app:layout_constraintEnd_toEndOf','parent')
            else: c.set('android:layout_gravity','bottom|end')
            c.set('android:layout_height','wrap_content')
            if not c.simple.startswith('Fab'): c.set('android:layout_width','wrap_content')
    # an empty scroll view holds the form around it (its fields, texts and buttons), so that all of it can be reached
    kids=st.elements()
    scrolls=[c for c in kids if c.simple.endswith('ScrollView') and c.simple!='HorizontalScrollView' and not c.elements()]
    if len(scrolls)==1 and not any(c.tag=='include' for c in kids) and not any(is_fill(c) for c in kids if c is not scrolls[0]):
        form=[c for c in kids if c is not scrolls[0] and not c.simple.endswith(TOPBAR+('AppBarLayout',)+OVERLAY)
              and not re.search(r'(^|_)bottom|Bottom',(c.id or '')+c.simple) and not c.simple.startswith('Fab')
              and not (c.simple=='CoordinatorLayout' and 'snackbar' in (c.id or ''))]
        if form:
            # a form reads top down: its logo and title, its fields, its buttons, then the rest
            def frank(c):
                if re.search(r'logo|header|title',' '.join(_names(lay,c))): return 0
                if is_input(c): return 1
                if c.simple.endswith('Button'): return 2
                return 3
            order={id(c):i for i,c in enumerate(form)}
            form.sort(key=lambda c:(frank(c),order[id(c)]))
            box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','vertical')])
            _take(box,form); scrolls[0].append(box)
    # order: top bars, the rest as listed, bottom bars
    kids=st.children[:]
    def rank(c):
        if c.comment is not None: return 1
        if re.search(r'(^|_)bottom|Bottom', (c.id or '')) or c.simple.startswith('Bottom'): return 2
        if c.simple.endswith(TOPBAR+('AppBarLayout',)): return 0 if c.simple=='StatusBarView' else 0.5
        return 1
    if any(c.tag=='include' for c in kids): return  # the binding finds its includes in their places
    st.children=sorted(kids,key=lambda c:(rank(c),kids.index(c)))
def rule_nav(lay,top):
    for n in top.walk():
        if n.simple=='Toolbar' and not n.get('app:navigationIcon') and any((lay,x) in NAV_BACK for x in _names(lay,n)):
            n.set('app:navigationIcon','@drawable/abc_ic_ab_back_material')
            if not top.get('xmlns:app'): top.set('xmlns:app','http://schemas.android.com/apk/res-auto')
        # (the back arrow says what it does: Navigate up, as an action bar's up button does)
        if n.simple=='Toolbar' and n.get('app:navigationIcon')=='@drawable/abc_ic_ab_back_material' and not n.get('app:navigationContentDescription'):
            n.set('app:navigationContentDescription','@string/abc_action_bar_up_description')
def rule_background(lay,top):
    for n in top.walk():
        if n.tag not in ('include','merge') and not n.get('android:background') and any(x in BG_NAMES for x in _names(lay,n)):
            n.set('android:background','#1F000000')
# ---------- tabs: a row of tabs that does not fit scrolls, rather than breaking its words ("RANKIN G"); tabs whose
# texts the code colours white (News) stand on the app's colour
WHITE_TABS={c2s(b) for s in SRC.values() if re.search(r'customView[\s\S]{0,300}R\.color\.white[\s\S]{0,100}setTextColor',s)
            for b in re.findall(r'\b([A-Z]\w*?)Binding\b',s)}
def rule_tabs(lay,top):
    for n in top.walk():
        if n.simple!='TabLayout': continue
        if not n.get('app:tabMode'): n.set('app:tabMode','auto')
        if lay in WHITE_TABS and not n.get('android:background'): n.set('android:background','?attr/colorPrimary')
# ---------- a RelativeLayout that holds several views with no place given stacks them (the includes of a header)
RL_POS=('layout_below','layout_above','layout_alignParent','layout_centerInParent','layout_centerVertical','layout_centerHorizontal','layout_toEndOf','layout_toStartOf','layout_toRightOf','layout_toLeftOf','layout_align')
def rule_stack(lay,top):
    for n in top.walk():
        kids=n.elements()
        if n.simple!='RelativeLayout' or len(kids)<2 or any(k.split(':')[-1].startswith(RL_POS) for c in kids for k in c.attrs): continue
        for a,b in zip(kids,kids[1:]):
            if a.id: b.set('android:layout_below','@id/'+a.id)
# ---------- a list row whose tapped root holder is left empty holds the row's other views (listitem_select_part)
# ---------- a tap area named after a view holds it (ripple_title holds txt_song_title, ripple_artist holds txt_artist)
def rule_tap_area(lay,top):
    for c in list(top.walk()):
        if c.parent is None or c.elements() or not (c.simple in HOLDERS or c.simple=='View') or not clickable(lay,c) or not c.id: continue
        ws=c2s(c.id).split('_')
        w_='_'.join(x for x in ws if x not in TAP_AREA|{'layout'})
        if len(ws)<2 or w_==c2s(c.id) or not w_: continue
        mine=[x for x in c.parent.elements() if x is not c and x.id and x.simple.endswith('TextView') and (c2s(x.id)==w_ or c2s(x.id).endswith('_'+w_))]
        # (else a tapped strip holds the views of its word, one beside another: layout_part_clicked holds part_icon and part_text_view)
        row=[x for x in c.parent.elements() if c.simple=='View' and set(ws)&TAP_AREA-{'container'} and c.get('android:layout_height')!='match_parent' and x.simple.endswith(('TextView','ImageView')) and x is not c and x.id and not x.elements() and not clickable(lay,x) and set(w_.split('_'))<=set(c2s(x.id).split('_'))]
        if len(mine)!=1 and not row: continue
        if c.simple=='View':
            c.tag='FrameLayout'; c.raw=c.raw.replace('<View','<FrameLayout',1); c.set('android:background',None)
        c.set('android:layout_height','wrap_content'); c.set('android:minHeight',CONTROL_MIN)
        if len(mine)==1: mine[0].set('android:layout_gravity','center_vertical'); _take(c,mine); continue
        box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:layout_gravity','center_vertical'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
        _take(box,row); c.append(box)
# ---------- a tapped card holds the views named as it begins, under its word (default_background_image_card_layout:
# default_background_image_layout and default_check_image, under "Default background")
def rule_card(lay,top):
    for c in list(top.walk()):
        ns=match_names(lay,c)
        if not c.simple.endswith('CardView') or c.elements() or not clickable(lay,c) or not ns or '_card' not in ns[0]: continue
        mine=[x for x in c.parent.elements() if x is not c and any(n.startswith(ns[0].split('_')[0]+'_') for n in match_names(lay,x)) and not clickable(lay,x)]
        box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','vertical')])
        word=xtree.Node('TextView',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content'),('android:text',cap(' '.join(w for w in ns[0].split('_') if w not in PART+('card','layout'))))])
        box.append(word); _take(box,mine); c.append(box)
# ---------- an empty card holds the words and images that the binding numbers next after it, up to a control (data
# binding counts views depth first: the item menu's utadamaContainer, binding_1, holds binding_2..5); a popup card
# known by its id alone holds the bound views of its stack (the latency prompt's popup_view); else the card is 0 high
# and its content lies beside it
def _tagno(n):
    m=re.fullmatch(r'binding_(\d+)',n.get('android:tag') or '')
    return int(m.group(1)) if m else None
def _card_run(lay,c):
    sib=c.parent.elements(); k=_tagno(c); mine=[]
    for x in sib[sib.index(c)+1:]:
        if _tagno(x)!=k+1+len(mine) or not x.simple.endswith(('TextView','ImageView')) or clickable(lay,x): break
        mine.append(x)
    return mine
def rule_card_body(lay,top):
    for c in list(top.walk()):
        # (or holds only the row of views named after it: utadama_image in utadama_container)
        if c.parent is None or not c.simple.endswith('CardView') or any(e.id or e.get('android:tag') for e in c.elements()): continue
        k=_tagno(c)
        if k is not None:
            mine=_card_run(lay,c)
        elif 'popup' in (c.id or '') and not c.elements(): mine=[x for x in c.parent.elements() if _tagno(x) is not None and not x.simple.endswith('CardView')]
        else: continue
        if not mine: continue
        box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','vertical')])
        _take(box,mine); c.append(box)
# ---------- a tapped empty holder holds the views named after what its handler does (header_layout_container, whose
# handler is the keyword search, holds search_image and search_label)
def rule_handler(lay,top):
    for c in list(top.walk()):
        if c.parent is None or c.elements() or c.simple not in HOLDERS or not clickable(lay,c): continue
        w=set().union(*[HANDLER[lay].get(x,set()) for x in match_names(lay,c)])-set(ROLE+PART)
        mine=[x for x in c.parent.elements() if x.id and x.simple.endswith(('TextView','ImageView')) and not clickable(lay,x) and part_stem(c2s(x.id)) in w]
        if not mine: continue
        row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:layout_gravity','center_vertical'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
        _take(row,mine); c.append(row); c.set('android:minHeight',CONTROL_MIN)
# ---------- a tapped row that holds only its values (selected_genre, genre_name, a count) shows its word before them
# (Genre, Music key, Comment 3)
def rule_value_word(lay,top):
    for c in list(top.walk()):
        leaves=[x for x in c.walk() if x is not c and not x.elements()]
        if c.simple not in HOLDERS or not c.id or not clickable(lay,c) or not leaves: continue
        if not all(x.simple.endswith('TextView') and not x.get('android:text') and re.search(r'(^|_)(selected|count|value|name)(_|$)',' '.join(match_names(lay,x))) for x in leaves): continue
        p=leaves[0].parent
        if not p.simple=='LinearLayout':
            p=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:layout_gravity','center_vertical'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
            _take(p,leaves); c.append(p)
        p.insert(0,xtree.Node('TextView',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content'),('android:paddingEnd','8dp'),('android:text',cap(' '.join(w for w in c2s(c.id).split('_') if w not in ROLE+PART+tuple(TAP_AREA)+('selected',))))]))
# ---------- an empty holder named after two controls holds both (layout_follow_unfollow: btn_follow, btn_unfollow), also
# where the controls are frames themselves (NewsItemView's FrameLayouts): the code shows or hides them through the holder
def rule_pair(lay,top):
    for c in list(top.walk()):
        if c.parent is None or c.elements() or c.simple not in HOLDERS or not c.id or clickable(lay,c): continue
        ws=[w for w in c2s(c.id).split('_') if w not in ROLE]
        mine=[[x for x in top.walk() if x.id and x is not c and x not in _ancestors(c) and clickable(lay,x) and core(c2s(x.id))==w] for w in ws]
        if len(ws)!=2 or any(len(m)!=1 for m in mine): continue
        row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
        _take(row,[m[0] for m in mine]); c.append(row)
        for m in mine: m[0].set('android:layout_width','0dp'); m[0].set('android:layout_weight','1')
# (so does a lone tapped container, ripple or click area of the row, which holds the row's views one under another)
TAP_AREA={'container','ripple','click','clicked','area','touch'}
def rule_row_root(lay,top):
    if not row_layout(lay): return
    def words(c): return set('_'.join(match_names(lay,c)).split('_'))
    # (one that the code hides leaves them be: item_tip_transaction's gift_code_check_container, gone without a url)
    empty=[c for c in top.walk() if c.parent is not None and (c.simple in HOLDERS or c.simple=='View') and not c.elements() and clickable(lay,c) and not set(match_names(lay,c))&HIDDEN_NAMES[lay]]
    areas=[c for c in empty if not 'root' in words(c) and words(c)&TAP_AREA]
    for c in empty:
        root='root' in words(c) and c.simple in HOLDERS
        if not root and not (len(areas)==1 and c is areas[0]): continue
        sibs=[x for x in c.parent.elements() if x is not c]
        if not sibs: continue
        if c.simple=='View':
            c.tag='FrameLayout'; c.raw=c.raw.replace('<View','<FrameLayout',1); c.set('android:background',None)
        c.set('android:layout_height','wrap_content')
        row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal' if root else 'vertical'),('android:gravity','center_vertical')])
        _take(row,sibs); c.append(row)
        if not root: continue
        for x in sibs:
            x.set('android:layout_width','0dp' if x.simple.endswith('TextView') else 'wrap_content')
            if x.simple.endswith('TextView'): x.set('android:layout_weight','1')
# ---------- the view that a list asks the position of (RecyclerView.getChildAdapterPosition) is the row's root: the root
# takes its id and it gives way, its views in its place (adapter_search_sound_history_row's history_container_layout)
def rule_position_root(lay,top):
    if top.tag=='merge' or top.id: return
    for c in [n for n in top.walk() if n.parent is not None and n.id and set(match_names(lay,n))&ROW_ROOTS.get(lay,set())][:1]:
        p=c.parent; at=p.children.index(c); c.remove()
        for x in reversed(c.elements()): x.remove(); p.insert(at,x)
        top.set('android:id','@+id/'+c.id)
        if clickable(lay,c): top.set('android:minHeight',CONTROL_MIN)
# ---------- a layout merged into a ConstraintLayout or a RelativeLayout stacks the views it gives no place (the
# constraints hold in the one, layout_below in the other)
def rule_merge_stack(lay,top):
    kids=top.elements()
    # (a merged field between icon buttons is one row: nav up, the search field, clear)
    named=[c for c in kids if c.id or (c.get('android:tag') or '').startswith('binding_')]
    if top.tag=='merge' and len(named)>2 and [is_input(c) for c in named].count(True)==1 and all(is_input(c) or c.simple.endswith(('ImageView','ImageButton')) for c in named):
        row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
        _take(row,named); top.append(row)
        for c in named:
            if is_input(c): c.set('android:layout_width','0dp'); c.set('android:layout_weight','1')
        return
    # (a last view that the code sizes as the bottom margin is a Space on the parent's bottom, and the views above sit on
    # it: a Space of height 0 measures 0, so the code's margin settles; the floating player)
    margin=[_name(FIELDS[lay].get(_key(c)) or '') for c in kids[-1:]]
    if top.tag=='merge' and len(kids)>1 and re.search(r'(^|_)(margin|space)$',margin[0]) and not kids[-1].elements():
        sp=kids[-1]; sp.tag='Space'; sp.raw=re.sub(r'^<[\w.]+','<Space',sp.raw); sp.set('android:background',None)
        if not sp.id: sp.attrs=dict([('android:id','@+id/'+margin[0])]+list(sp.attrs.items())); ids_extra.add(margin[0])
        sp.set('android:layout_height','0dp'); sp.set('app:layout_constraintBottom_toBottomOf','parent')
        for a,b in zip(kids[-2::-1],kids[::-1]):
            if b.id: a.set('app:layout_constraintBottom_toTopOf','@+id/'+b.id)
        return
    if top.tag!='merge' or len(kids)<2 or not any(c.id for c in kids) or any(k.startswith('app:layout_constraint') or k.split(':')[-1].startswith(RL_POS) for c in kids for k in c.attrs): return
    last=None
    for c in kids:
        c.set('app:layout_constraintTop_toBottomOf','@id/'+last) if last else c.set('app:layout_constraintTop_toTopOf','parent')
        c.set('app:layout_constraintStart_toStartOf','parent')
        if last: c.set('android:layout_below','@id/'+last)
        if c.id: last=c.id
# ---------- a dialog is as wide as a dialog: a plain dialog's window wraps its content
def rule_dialog(lay,top):
    if re.search(r'(^|_)dialog(_|$)',lay) and top.tag not in ('merge','include') and vg(top) and not top.get('android:minWidth'):
        top.set('android:minWidth','280dp')
        # (and shows on its own ground where the window is see-through)
        if not top.get('android:background'): top.set('android:background','#FFFFFF')
# ---------- a header reads top down: its picture, its title, its values, then the sections that it includes
def rule_header(lay,top):
    if 'header' not in lay: return
    st=top if _lin_vertical(top) else next((c for c in top.elements() if _lin_vertical(c) and not c.id and not c.get('android:tag')),None)
    if st is None or any(c.tag=='include' for c in st.elements()): return
    def hrank(c):
        ns=' '.join(match_names(lay,c)+[x for n in c.walk() for x in match_names(lay,n)])
        if any(n.tag=='include' for n in c.walk()): return 3
        if re.search(r'picture|cover|camera|icon|image|logo',' '.join(match_names(lay,c))): return 0
        if re.search(r'(^|_)(title|name|id)(_|$)',ns): return 1
        return 2
    kids=st.children[:]
    st.children=sorted(kids,key=lambda c:(hrank(c) if c.comment is None else 2,kids.index(c)))
# ---------- a dialog or sheet shows its title first (text_share in dialog_fragment_share_sound, a *_title text)
def rule_dialog_title(lay,top):
    st=stack_of(top)
    if st is None or not re.search(r'(^|_)(dialog|sheet|popup)(_|$)',lay): return
    kids=st.elements(); words=set(lay.split('_'))
    if any(k.tag=='include' for k in kids): return
    for c in kids:
        ns=match_names(lay,c)
        named=[re.fullmatch(r'(?:text|txt|tv|label)_(\w+)',x) for x in ns]
        if c.simple.endswith('TextView') and not clickable(lay,c) and ('title' in '_'.join(ns).split('_') or any(m and m.group(1) in words for m in named)):
            if c is not kids[0]: c.remove(); st.insert(0,c)
            return
# ---------- a point button gives the points that its id names (support_ad5_point_button: 5)
def rule_points(lay,top):
    for n in top.walk():
        m=re.search(r'(\d+)',n.id or '')
        if n.simple=='PointButton' and m and not n.get('app:point'): n.set('app:point',m.group(1))
# ---------- icon buttons listed one under another stand side by side in one row; a player's controls read as a
# player's do: repeat, previous, play, next, shuffle (the binding lists them play, repeat, next, previous), and a row of
# previous and next takes the play control of its stack where other views stand between them
TRANSPORT_RANK=(({'repeat'},0),({'prev','previous','rewind','back'},1),({'play','pause','playpause','stop'},2),({'next','forward','skip'},3),({'shuffle'},4))
def transport(lay,k):
    ws=set('_'.join(c2s(x) for x in match_names(lay,k)).split('_'))
    return next((r for w,r in TRANSPORT_RANK if ws&w),None)
def rule_icon_row(lay,top):
    for p in list(top.walk()):
        if not _lin_vertical(p): continue
        runs=[[]]
        for k in p.elements():
            if k.simple.endswith(('ImageView','ImageButton')) and clickable(lay,k): runs[-1].append(k)
            elif runs[-1]: runs.append([])
        for run in [r for r in runs if len(r)>1]:
            ranks=[transport(lay,k) for k in run]
            plays=[k for k in p.elements() if k not in run and k.simple.endswith(('ImageView','ImageButton')) and clickable(lay,k) and transport(lay,k)==2]
            if 3 in ranks and 2 not in ranks and len(plays)==1: ranks.append(2); run.append(plays[0].remove())
            at=p.children.index(run[0])
            if len(set(ranks)-{None})>1:
                run.sort(key=lambda k:(transport(lay,k) if transport(lay,k) is not None else 5))
            row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center')])
            _take(row,run); p.insert(at,row)
            # (into the empty holder of buttons that the code sizes, where there is one: the player's left_button_view)
            hold=[h for h in p.elements() if h.simple in HOLDERS and not h.elements() and 'button' in c2s(h.id or '').split('_') and not clickable(lay,h)]
            if len(hold)==1:
                row.set('android:layout_centerInParent','true'); _take(hold[0],[row])
# ---------- the network error view shows only when the code says there was an error: it starts hidden
# (and so does a view that opens and closes itself: its open* shows it, its close* hides it, the community search box)
SELF_OPEN={os.path.basename(rel).rsplit('.',1)[0] for rel,s in SRC.items() if re.search(r'fun open\w*\([^)]*\)\s*\{\s*visibility\s*=\s*View\.VISIBLE',s) and re.search(r'fun close\w*\([^)]*\)\s*\{\s*visibility\s*=\s*View\.GONE',s)}
def rule_error_hidden(lay,top):
    for n in top.walk():
        if n is not top and (n.simple.endswith('NetworkErrorView') or n.simple in SELF_OPEN) and not n.get('android:visibility'): n.set('android:visibility','gone')
# ---------- a tapped text that is its layout's whole (a toolbar's action view) is a finger's size
def rule_action_view(lay,top):
    if top.simple.endswith('TextView') and clickable(lay,top) and not top.get('android:minWidth'):
        top.set('android:layout_width','wrap_content'); top.set('android:minWidth',CONTROL_MIN); top.set('android:minHeight',CONTROL_MIN); top.set('android:gravity','center')
# ---------- a tapped holder holds the views whose names begin with its first word, beside what it holds already
# (twitter_layout_ripple: twitter_icon and twitter_text; facebook_layout_ripple: facebook_layout_inside, facebook_text)
def _first(name): return next((w for w in c2s(name).split('_') if w and w not in ROLE),None)
def rule_prefix_holder(lay,top):
    taps=[n for n in top.walk() if n.parent is not None and n.simple in HOLDERS and clickable(lay,n)]
    # (a holder of one word besides its roles: twitter_layout_ripple, not user_country_layout)
    firsts={id(n):{_first(x) for x in match_names(lay,n) if len(set(c2s(x).split('_'))-set(ROLE+PART)-TAP_AREA)==1}-{None}-set(PART)-KINDS for n in taps}
    for c in taps:
        if len(firsts[id(c)])!=1 or c.parent.get('android:orientation','horizontal')=='horizontal' and c.parent.simple=='LinearLayout': continue
        # (of two of one name, the one that holds views already: layout_twitter, not the empty layout_twitter_ripple)
        rivals=[n for n in taps if n is not c and firsts[id(c)]<=firsts[id(n)]]
        if rivals and (not c.elements() or any(n.elements() for n in rivals)): continue
        w=next(iter(firsts[id(c)]))
        # (its icon, text and switch, twitter_icon, twitter_text and switch_twitter, or the holder inside it, not a button of its own)
        mine=[x for x in c.parent.elements() if x is not c and x not in taps and (x.simple.endswith(('TextView','ImageView','Switch','SwitchCompat','CheckBox')) or vg(x) and re.search(r'(^|_)(inside|inner)(_|$)',' '.join(_names(lay,x)))) and any(n!=w and w in c2s(n).split('_') and set(c2s(n).split('_'))-{w}<=set(PART)|{'layout','inside','inner','switch','check'} for n in match_names(lay,x))]
        if not mine: continue
        _take(c,[x for x in mine if vg(x)])
        t=c
        while len(t.elements())==1 and vg(t.elements()[0]) and t.elements()[0] not in taps: t=t.elements()[0]
        rest=sorted([x for x in mine if not vg(x)],key=is_input)
        for x in rest: x.set('android:layout_width','wrap_content'); x.set('android:layout_weight',None)
        if rest and not (t.simple=='LinearLayout' and t.get('android:orientation')=='horizontal'):
            # (at its end where it holds a view already: txt_twitter, then switch_twitter)
            row=xtree.Node('LinearLayout',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content'),('android:layout_gravity','end|center_vertical' if t.elements() else 'center'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
            if t.simple=='RelativeLayout': row.set('android:layout_alignParentEnd' if t.elements() else 'android:layout_centerInParent','true'); row.set('android:layout_centerVertical','true' if t.elements() else None)
            t.append(row); t=row
        _take(t,rest); c.set('android:minHeight',CONTROL_MIN)
# ---------- a search box that opens over the screen (or holds the search field) stands under the bars, above the
# list or pager it searches (community main's search_box, fragment_search's search_box_container)
def rule_search_top(lay,top):
    for st in [n for n in top.walk() if _lin_vertical(n)]:
        kids=st.elements()
        fill=next((i for i,c in enumerate(kids) if is_fill(c) or c.get('android:layout_weight')),None)
        if fill is None: continue
        for c in kids[fill+1:]:
            if 'search' not in '_'.join(match_names(lay,c)).split('_') or not (c.simple in SELF_OPEN or any(is_input(x) for x in c.walk())): continue
            # (the last view of the app bar where there is one: the code brings the box to the front, which puts it last)
            bar=next((k for k in kids[:fill] if k.simple.endswith('AppBarLayout')),None)
            at=max([i+1 for i,k in enumerate(st.children) if k.simple.endswith(TOPBAR)]+[0])
            c.remove(); bar.append(c) if bar is not None else st.insert(at,c)
# ---------- a screen that shows its job as it runs (record, with its recording timer, meter and progress) leads with
# that job: its control and the views named after the job come first under its bars, the panels (memo, lyric) after
# them; a timer's digits stand in one row, in the order a clock reads (minutes, then seconds; the code writes the tens
# into min2), and the plain pictures between them stand side by side
def rule_job_first(lay,top):
    if not re.match(r'(activity|fragment)_',lay) or row_layout(lay): return
    st=stack_of(top)
    if st is None: return
    box=next((c.elements()[0] for c in st.elements() if c.simple.endswith('ScrollView') and len(c.elements())==1 and _lin_vertical(c.elements()[0])),st)
    w=lay.split('_')[-1]
    def words(c): return set('_'.join(c2s(x) for x in match_names(lay,c)).split('_'))
    kids=box.elements()
    job=[c for c in kids if words(c)&{w,w+'ing'} and not c.simple.endswith(TOPBAR+('AppBarLayout',)) and not is_fill(c)]
    if sum(w+'ing' in words(c) for c in job)<3 or not any(clickable(lay,c) and w in words(c) for c in job): return
    at=next((i for i,c in enumerate(box.children) if c.comment is None and not c.simple.endswith(TOPBAR+('AppBarLayout',))),0)
    for c in reversed(job): c.remove(); box.insert(at,c)
    clock=[]
    for c in job:
        m=re.search(r'_(hour|min|sec)(\d*)(_dummy)?$',c2s(c.id or ''))
        if c.simple.endswith('TextView') and m: clock.append((('hour','min','sec').index(m.group(1)),-int(m.group(2) or 0),bool(m.group(3)),c))
    if len(clock)>1:
        row=xtree.Node('LinearLayout',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content'),('android:layout_gravity','center_horizontal'),('android:orientation','horizontal')])
        box.insert(box.children.index(clock[0][3]),row)
        for *_,c in sorted(clock,key=lambda x:x[:3]): c.set('android:layout_width','wrap_content'); _take(row,[c])
    runs=[[]]
    for c in box.elements():
        if c in job and c.simple.endswith('ImageView') and not clickable(lay,c) and not c.get('android:src'): runs[-1].append(c)
        elif runs[-1]: runs.append([])
    for run in [r for r in runs if len(r)>1]:
        row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center')])
        box.insert(box.children.index(run[0]),row); _take(row,run)
    # (under the job stand its other controls, the taps side by side in one row, then the fields; the panels that an
    # open_* control opens (the memo and the lyric: open_memo, open_lyric) come last, each panel's views together)
    opens=[ws[ws.index('open')+1] for c in box.elements() if clickable(lay,c) for ws in [c2s(c.id or '').split('_')] if 'open' in ws[:-1]]
    if not opens: return
    def panel(c): return next((i for i,w in enumerate(opens) if w in words(c)),None) if 'open' not in words(c) else None
    rest=[c for c in box.elements() if not (c in job or any(x in job for x in c.walk())) and c.comment is None and not c.simple.endswith(TOPBAR+('AppBarLayout',))]
    panels=sorted([c for c in rest if panel(c) is not None],key=lambda c:(panel(c),rest.index(c)))
    # (buttons, icons and tapped holders that a name tells apart: not a text of the id textView, nor a view of the screen's own kind)
    taps=[c for c in rest if c not in panels and clickable(lay,c) and not is_input(c) and (c.simple.endswith(('TextView','ImageView','ImageButton','Button')) or c.simple in HOLDERS) and any(core(c2s(x)) for x in match_names(lay,c))]
    fields=[c for c in rest if c not in panels and is_input(c)]
    at=max(i for i,c in enumerate(box.children) if c in job or any(x in job for x in c.walk()))+1
    row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
    for c in taps+fields: c.remove()
    for c in reversed(fields): box.insert(at,c)
    if len(taps)>1:
        box.insert(at,row); _take(row,taps)
        # (an icon keeps its own width, the others share the row)
        for c in taps:
            if not c.simple.endswith(('ImageView','ImageButton')): c.set('android:layout_width','0dp'); c.set('android:layout_weight','1')
    else:
        for c in taps: box.insert(at,c)
    for c in panels: c.remove(); box.append(c)
# ---------- a progress bar that the code gives progress shows it along a bar (the default is a spinner that shows none)
# (the code of that layout: the file that inflates it or binds it, or the class whose ButterKnife binding reads it)
PROGRESS=collections.defaultdict(set)
for rel,s in SRC.items():
    for m in re.finditer(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*(?:setProgress\(|progress\s*=[^=])',s): PROGRESS[_name(m.group(1))].add(rel)
def _sets_progress(lay,n):
    own=re.sub(r'(_ViewBinding)?\.(java|kt)$','',NB_SRC.get((lay,n.id),'-'))
    return any(re.sub(r'\.(java|kt)$','',f)==own or lay in _lays_of(SRC[f]) for x in match_names(lay,n) for f in PROGRESS.get(x,()))
def rule_progress(lay,top):
    for n in top.walk():
        if n.simple=='ProgressBar' and not n.get('style') and _sets_progress(lay,n):
            n.set('style','?android:attr/progressBarStyleHorizontal'); n.set('android:layout_height','wrap_content')
            # (the mask that swallows the touches on it lies over it: touch_progress_mask)
            masks=[x for x in n.parent.elements() if x is not n and not x.elements() and 'mask' in c2s(x.id or '').split('_')]
            if len(masks)==1 and n.parent.simple!='FrameLayout':
                box=xtree.Node('FrameLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content')])
                n.parent.insert(n.parent.children.index(n),box); _take(box,[n,masks[0]])
                for a in ('android:minHeight','android:minWidth','android:gravity'): masks[0].set(a,None)
                masks[0].set('android:layout_height','match_parent')
# ---------- a SeekBar takes the max that its code's values imply (the default is 100): the numbers that the code binds to
# its progress (PublishRtmpViewModel.bgmVolumeSeekBarProgress starts at MAX_BACKGROUND_MUSIC_VOLUME = 1000; a parameter
# is the argument of its callers: LivePublishingTimer passes a position x 1000) and the scale by which its progress
# listener divides (onProgressChangedFaderVolume: progress / 1000.0)
def _numbers(expr,s,at):
    """the numbers an expression at position at of source s stands for: a literal, a constant, or a parameter of the
    function around it as its callers give it"""
    e=expr.strip()
    if re.fullmatch(r'\d+',e): return {int(e)}
    if not re.fullmatch(r'\w+',e): return set()
    out=set()
    for src in [s]+list(SRC.values()):
        m=re.search(r'\b(?:const\s+val|static\s+final\s+int)\s+%s\s*(?::\s*Int\s*)?=\s*(\d+)\b'%e,src)
        if m: return {int(m.group(1))}
    for f in re.findall(r'\bfun\s+(\w+)\(\s*%s\s*:\s*Int\s*\)(?![\s\S]*\bfun\s)'%e,s[:at]):
        for s2 in SRC.values():
            for a in re.findall(r'\.\s*%s\(\s*([^()\s]+)\s*\)'%f,s2):
                if re.fullmatch(r'\d+',a): out.add(int(a))
                for d in re.findall(r'\bva[lr]\s+%s\s*=\s*([^\n]*)'%re.escape(a),s2): out|={int(x) for x in re.findall(r'\*\s*(\d+)\b',d)}
    return out
SEEK_MAX={}   # (layout, view name) -> the largest number that its code gives or takes as its progress
for lay,sp in SPECS.items():
    s=SRC.get(sp['cls'].replace('.','/')+'.java','')
    for f,v in re.findall(r'SeekBarBindingAdapter\.setProgress\(\s*this\.(\w+)\s*,\s*(\w+)',s):
        obs=re.sub(r'(?:SafeUnbox|Unbox)\w*$|Get$','',re.sub(r'^m?[Vv]iew[Mm]odel','',v)); obs=obs[:1].lower()+obs[1:]
        nums=set()
        for rel,s2 in SRC.items():
            for e in re.finditer(r'\b%s\s*(?::[^=\n]*)?=\s*Observable\w*(?:<[\w?]+>)?\(\s*([^()\n]*)\)|\b%s\s*(?:\?|!!)?\.set\(\s*([^()\n]*)\)'%(obs,obs),s2):
                nums|=_numbers(e.group(1) or e.group(2),s2,e.start())
        if nums: SEEK_MAX[(lay,_name(f))]=max(nums|{SEEK_MAX.get((lay,_name(f)),0)})
    for f,h in re.findall(r'SeekBarBindingAdapter\.setOnSeekBarChangeListener\(\s*this\.(\w+)\s*,[^;]*?\bm?[Vv]iew[Mm]odel(On\w+?)Androidx',s):
        h=h[:1].lower()+h[1:]
        for s2 in SRC.values():
            for p,body in re.findall(r'\bfun\s+%s\(\s*\w+\s*:\s*SeekBar\s*,\s*(\w+)\s*:\s*Int[^)]*\)([^}]*)'%h,s2):
                for d in re.findall(r'\b%s\s*/\s*(\d+)'%p,body): SEEK_MAX[(lay,_name(f))]=max(int(d),SEEK_MAX.get((lay,_name(f)),0))
# (for verify.py, by the id or binding tag that the layout gives the view)
json.dump(['%s/%s/%d'%(l,k,v) for (l,n),v in sorted(SEEK_MAX.items()) for k in [k for k,f in FIELDS[l].items() if _name(f)==n] or [n]],open(WORK+'/seekmax.json','w'))
def rule_seek_max(lay,top):
    for n in top.walk():
        if n.simple.endswith('SeekBar') and not n.get('android:max'):
            v=max([SEEK_MAX.get((lay,x),0) for x in match_names(lay,n)]+[0])
            if v>100: n.set('android:max',str(v))
# ---------- the row of a horizontal list is as wide as its content (SelectEffectView's SelectEffectAdapter: listitem_select_effect)
# (also a horizontal grid, GridLayoutManager(context, rows, RecyclerView.HORIZONTAL, false), and the items that a Groupie
# adapter is filled with in the same function, each of the layout its getLayout() names: the gift menus' GiftItem, item_gift)
HROWS=set()
for rel,s in SRC.items():
    for m in re.finditer(r'(?:Linear|Grid)LayoutManager\([^;]*?HORIZONTAL',s):
        fs=[f.start() for f in re.finditer(r'\bfun\s',s)]
        body=s[max([f for f in fs if f<m.start()]+[0]):min([f for f in fs if f>m.end()]+[len(s)])] if rel.endswith('.kt') else ''
        for a in set(re.findall(r'\b([A-Z]\w*Adapter)\(',s[max(0,m.start()-300):m.end()+300]))|set(re.findall(r'\b([A-Z]\w*Item)\(',body)):
            for r2,s2 in SRC.items():
                if os.path.basename(r2).rsplit('.',1)[0]!=a: continue
                HROWS.update(re.findall(r'R\.layout\.(\w+)',s2) if a.endswith('Adapter') else re.findall(r'\bgetLayout\(\)[^{=]*(?:=|\{\s*return)\s*R\.layout\.(\w+)',s2))
# (and as wide as the cell where the list's view steps a bar along it by a dimension: SelectEffectView moves its select
# bar position x effect_select_effect_cell_width, so each row is that wide)
HROW_CELL={}
for rel,s in SRC.items():
    if not re.search(r'LinearLayoutManager\([^;]*?HORIZONTAL',s): continue
    cells=set(re.findall(r'\b\w+\s*\*\s*(?:getResources\(\)|resources|\w+)\s*\.\s*getDimensionPixelSize\(\s*R\.dimen\.(\w+)',s))
    if len(cells)!=1: continue
    for a in set(re.findall(r'\b([A-Z]\w*Adapter)\(',s)):
        for r2,s2 in SRC.items():
            if os.path.basename(r2).rsplit('.',1)[0]==a:
                for l in re.findall(r'R\.layout\.(\w+)',s2): HROW_CELL[l]=next(iter(cells))
json.dump(sorted(HROWS),open(WORK+'/hrows.json','w'))  # (for verify.py)
def rule_hrow(lay,top):
    if lay in HROW_CELL: top.set('android:layout_width','@dimen/'+HROW_CELL[lay]); return
    if lay in HROWS and top.get('android:layout_width')=='match_parent': top.set('android:layout_width','wrap_content')
# ---------- a field that the user types in, under a card of another layout (an include, as tall as what it shows) on a
# screen that doesn't scroll, stays whole: the stack under the top bars scrolls (fragment_edit_repost: the Comment field
# got 11 px under a collab sound's feed card)
def _under_card(st):
    seen=False
    for c in st.elements():
        if is_input(c) and c.simple.endswith(('EditText','AutoCompleteTextView')) and seen: return True
        # (a drawn shadow or divider, drop_shadow_view, is no card)
        seen=seen or any(x.tag=='include' and not re.search(r'divider|line|border|shadow|separator',x.get('layout','')) for x in c.walk())
    return False
def rule_field_scroll(lay,top):
    st=stack_of(top)
    if st is None or row_layout(lay) or wrapped(lay) or any(is_scroll(a) for a in _ancestors(st)) or any(is_fill(c) or is_scroll(c) for c in st.elements()) or not _under_card(st): return
    kids=st.elements()
    bars=[c for c in kids[:next(i for i,c in enumerate(kids) if not c.simple.endswith(TOPBAR+('AppBarLayout',)))]]
    sc=xtree.Node('androidx.core.widget.NestedScrollView',[('android:layout_width','match_parent'),('android:layout_height','0dp'),('android:layout_weight','1'),('android:fillViewport','true')])
    box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','vertical')])
    body=[c for c in kids[len(bars):] if not re.search(r'(^|_)bottom|Bottom',(c.id or '')+c.simple)]
    st.insert(st.children.index(body[0]),sc); _take(box,body); sc.append(box)
# ---------- a tapped holder whose views the code all shows or hides takes its size from them, so that it is as big as the
# control while they show and nothing to tap while they are gone (profile_sns_panel's btn_unmute, whose image shows while
# unmute is offered); an unnamed view counts by its binding tag (mboundView2: binding_2)
TOGGLED=collections.defaultdict(set)  # layout -> the ids and binding tags of the views whose visibility its binding sets
for lay,sp in SPECS.items():
    for f in re.findall(r'\bthis\.(\w+)\.setVisibility\(',SRC.get(sp['cls'].replace('.','/')+'.java','')):
        mm=re.fullmatch(r'mboundView(\d+)',f)
        TOGGLED[lay]|={'binding_'+mm.group(1)} if mm else {k for k,v in FIELDS[lay].items() if v==f}
json.dump({k:sorted(v) for k,v in TOGGLED.items()},open(WORK+'/toggled.json','w'))  # (for verify.py)
def _toggled(lay,n):
    return bool(set(match_names(lay,n))&HIDDEN_NAMES[lay]) or _key(n) in TOGGLED[lay]
def rule_toggled_holder(lay,top):
    for c in top.walk():
        ks=c.elements()
        if c.parent is None or c.simple not in HOLDERS or not clickable(lay,c) or not ks or not all(_toggled(lay,k) for k in ks): continue
        c.set('android:minHeight',None); c.set('android:minWidth',None)
# ---------- a row of tapped holders that the code shows or hides, side by side, may hold more than the room its line
# gets: it wraps, each control that doesn't fit going whole to a next line (a ConstraintLayout's Flow, which skips the
# gone ones; profile_sns_panel: Unmute, Favorite and Following left Share 0 px of the panel's 200)
def rule_wrap_row(lay,top):
    for p in list(top.walk()):
        ks=p.elements()
        if p.simple!='LinearLayout' or p.get('android:orientation','horizontal')!='horizontal' or len(ks)<2 or any(is_scroll(a) for a in _ancestors(p)): continue
        if any(k.get('android:layout_weight') or k.get('android:layout_width')!='wrap_content' or k.simple not in HOLDERS or not any(clickable(lay,x) for x in k.walk()) for k in ks): continue
        if not any(_toggled(lay,x) for k in ks for x in k.walk()): continue
        p.tag='androidx.constraintlayout.widget.ConstraintLayout'; p.raw=p.raw.replace('<LinearLayout',"<"+p.tag,1)
        for a in ('android:orientation','android:gravity'): p.set(a,None)
        # (a Flow lines its views up by id: one that the binding finds by its tag gets the id of its field, btn_unmute)
        for i,k in enumerate(ks):
            if not k.id: k.attrs=dict([('android:id','@+id/'+(_name(FIELDS[lay][_key(k)]) if _key(k) in FIELDS[lay] else '%s_%d'%(lay,i)))]+list(k.attrs.items()))
        top.set('xmlns:app','http://schemas.android.com/apk/res-auto')
        p.append(xtree.Node('androidx.constraintlayout.helper.widget.Flow',[('android:layout_width','0dp'),('android:layout_height','wrap_content'),('app:layout_constraintStart_toStartOf','parent'),('app:layout_constraintEnd_toEndOf','parent'),('app:layout_constraintTop_toTopOf','parent'),
            ('app:constraint_referenced_ids',','.join(k.id for k in ks)),('app:flow_wrapMode','chain'),('app:flow_horizontalStyle','packed'),('app:flow_horizontalBias','0'),('app:flow_horizontalGap','8dp')]))
# ---------- controls side by side in a row keep a small gap between them (Twitter and Facebook on the login sheet)
def rule_gap(lay,top):
    for p in top.walk():
        if p.simple!='LinearLayout' or p.get('android:orientation','horizontal')!='horizontal': continue
        k=p.elements()
        for a,b in zip(k,k[1:]):
            ctl=lambda x:(clickable(lay,x) or is_input(x)) and x.get('android:visibility')!='gone'
            if ctl(a) and ctl(b) and not any(x.startswith(('android:layout_margin','android:layout_marginStart','android:layout_marginLeft')) for x in b.attrs) and not any(x.startswith(('android:layout_marginEnd','android:layout_marginRight')) for x in a.attrs):
                b.set('android:layout_marginStart','8dp')
# ---------- a list row of a picture and words shows the picture at its start and the words beside it, the name first
# (item_live_comment: user_icon, then user_name over comment), so that the row is no taller than the picture or its words
def rule_row_picture(lay,top):
    if not row_layout(lay): return
    st=top if _lin_vertical(top) else next((c for c in top.elements() if _lin_vertical(c) and not c.id and not c.get('android:tag')),None)
    if st is None: return
    kids=st.elements()
    pics=[c for c in kids if c.simple.endswith('ImageView') and re.search(r'(^|_)(icon|image|picture|thumbnail)(_|$)',' '.join(match_names(lay,c)))]
    words=[c for c in kids if c.simple.endswith('TextView')]
    if len(pics)!=1 or not words or len(pics)+len(words)!=len(kids) or any(c.elements() for c in kids): return
    row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
    col=xtree.Node('LinearLayout',[('android:layout_width','0dp'),('android:layout_height','wrap_content'),('android:layout_weight','1'),('android:orientation','vertical')])
    st.insert(st.children.index(kids[0]),row); _take(row,pics); row.append(col)
    _take(col,sorted(words,key=lambda c:not re.search(r'(^|_)(name|title)(_|$)',' '.join(match_names(lay,c)))))
# ---------- a badge that the code shows or hides on a list row (an effect's premium_badge) lies over the top end corner of
# the row's picture, at half its size: under it, it made the rows that show it taller than the first ones, from which a
# horizontal list takes its height, and they were cut off there
def rule_badge(lay,top):
    if not (row_layout(lay) or lay in HROWS): return
    for b in list(top.walk()):
        ns=match_names(lay,b)
        if b.parent is None or not b.simple.endswith('ImageView') or 'badge' not in '_'.join(ns).split('_') or clickable(lay,b) or not set(ns)&HIDDEN_NAMES[lay]: continue
        pics=[x for x in top.walk() if x is not b and x.simple.endswith('ImageView') and not clickable(lay,x) and re.search(r'(^|_)(image|icon|picture|thumbnail)(_|$)',' '.join(match_names(lay,x)))]
        if len(pics)!=1: continue
        box=xtree.Node('FrameLayout',[('android:layout_width','wrap_content'),('android:layout_height','wrap_content')])
        pics[0].parent.insert(pics[0].parent.children.index(pics[0]),box); _take(box,[pics[0],b])
        side='%ddp'%(max(_dp(pics[0].get('android:minWidth')),_dp(pics[0].get('android:layout_width')) if re.fullmatch(r'\d+dp',pics[0].get('android:layout_width') or '') else 0)//2)
        for a,v in (('android:layout_width',side),('android:layout_height',side),('android:minWidth',None),('android:minHeight',None),('android:layout_gravity','top|end')): b.set(a,v)
# ---------- an empty holder named as a control (button_register_premium) holds the tapped holder of the same name less
# its roles (register_premium_layout, which holds the word "Join premium")
def rule_named_button(lay,top):
    for c in list(top.walk()):
        if c.parent is None or c.elements() or c.simple not in HOLDERS or not c.id or clickable(lay,c): continue
        ws=c2s(c.id).split('_')
        if len(ws)<2 or ws[0] not in ('button','btn'): continue
        mine=[x for x in c.parent.elements() if x is not c and (x.simple in HOLDERS or x.simple.endswith('CardView')) and clickable(lay,x) and any(stem_of(n)=='_'.join(ws[1:]) and n!=stem_of(n) for n in match_names(lay,x))]
        if len(mine)!=1: continue
        _take(c,mine)
# ---------- a plain view that draws over the others (the best day's confetti) measures no content: wrapping in a stack it
# took all the room the stack gives and left none to the views under it; it lies over the stack instead
def rule_plain_overlay(lay,top):
    for n in list(top.walk()):
        p=n.parent
        if p is None or n.simple not in DRAWN or n.get('android:layout_height')!='wrap_content' or clickable(lay,n) or not _lin_vertical(p): continue
        if p.parent is None or p.parent.simple not in ('FrameLayout','RelativeLayout'): continue
        n.remove(); n.set('android:layout_height','match_parent'); n.set('android:layout_width','match_parent'); p.parent.append(n)
def apply_rules(lay,text):
    if '<' not in text: return text
    top=xtree.parse(text)
    if top.tag=='merge' or top.tag=='PreferenceScreen' or top.tag.startswith(('navigation',)): pass
    # (layouts2.py's nesting rules, which the rules below build on)
    rule_position_root(lay,top)
    for r in NEST_RULES: r(lay,top)
    rule_click(lay,top)
    rule_field_box(lay,top)
    rule_icon_row(lay,top)
    rule_tap_area(lay,top)
    rule_card(lay,top)
    rule_card_body(lay,top)
    rule_handler(lay,top)
    rule_prefix_holder(lay,top)
    rule_pair(lay,top)
    rule_value_word(lay,top)
    rule_row_root(lay,top)
    rule_named_button(lay,top)
    rule_skeleton(lay,top)
    rule_title_bar(lay,top)
    rule_form_labels(lay,top)
    rule_job_first(lay,top)
    rule_dialog_title(lay,top)
    rule_sheet_scroll(lay,top)
    rule_fill(lay,top)
    rule_pager_id(lay,top)
    rule_search_top(lay,top)
    rule_stack(lay,top)
    rule_merge_stack(lay,top)
    rule_dialog(lay,top)
    rule_header(lay,top)
    rule_background(lay,top)
    rule_tabs(lay,top)
    rule_nav(lay,top)
    rule_error_hidden(lay,top)
    rule_points(lay,top)
    rule_action_view(lay,top)
    for r in LATE_RULES: r(lay,top)
    rule_progress(lay,top)
    rule_seek_max(lay,top)
    rule_row_picture(lay,top)
    rule_badge(lay,top)
    rule_plain_overlay(lay,top)
    rule_hrow(lay,top)
    rule_field_scroll(lay,top)
    rule_toggled_holder(lay,top)
    rule_wrap_row(lay,top)
    rule_gap(lay,top)
    return xtree.write(top)
