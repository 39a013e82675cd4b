# stage 2: full layouts. exec'ed inside gen.py before layouts.py (defines gen_layout and extends pins)
import sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *
from bindings import all_specs, cls2layout
from bk import all_vbs, EXCLUDED
from classes import supers, is_sub, modern
from tsv import fqn2, c2s, imports_of, proj_index, KNOWN, FRAMEWORK
from scan import strip as _strip2
from bindings import all_specs2
SPECS,_rows=all_specs2()
tsvmap_={r['layout']:r for r in _rows}
VBS=all_vbs()
LITNAMES={int(k):v for k,v in json.load(open(HERE+'/litnames.json')).items()}
LAYPINS={0x7f0d002f:'activity_genre_list',0x7f0d0033:'activity_login',0x7f0d0035:'activity_music_key_list',0x7f0d0037:'activity_nana_splash_screen',
 0x7f0d0038:'activity_nana_splash_screen_empty',0x7f0d003c:'activity_news_filter',0x7f0d003d:'activity_notification_settings',0x7f0d003f:'activity_playlist',
 0x7f0d0040:'activity_playlist_detail',0x7f0d0042:'activity_post_sound',0x7f0d0043:'activity_post_sound_detail_settings',0x7f0d0047:'activity_register_email',
 0x7f0d0049:'activity_reset_password',0x7f0d004a:'activity_select_item_list',0x7f0d004b:'activity_select_sound_list',0x7f0d004c:'activity_settings',
 0x7f0d0050:'activity_switch_social_public_status',0x7f0d006a:'bottom_menu_recommend_playlist',0x7f0d006b:'bottom_menu_recommend_sound',
 0x7f0d0074:'card_layout_post_suggest',0x7f0d0087:'community_category_card_layout',0x7f0d0093:'custom_option_menu_layout',0x7f0d00a8:'dialog_add_to_playlist',
 0x7f0d00cc:'dialog_new_playlist',0x7f0d00d2:'drop_shadow_view',0x7f0d00f8:'fragment_community_user_community_list',0x7f0d00fb:'fragment_credential_home',
 0x7f0d0110:'fragment_home_feed',0x7f0d0112:'fragment_input_email',0x7f0d0132:'fragment_ranking',0x7f0d0133:'fragment_recommended_user',
 0x7f0d0135:'fragment_reset_password',0x7f0d0153:'fragment_user_sound_list',0x7f0d0173:'item_feed_view',0x7f0d01fc:'news_card_layout',
 0x7f0d01fd:'news_header_layout',0x7f0d021f:'recommended_user_layout',0x7f0d0220:'recommended_user_layout_header',0x7f0d0221:'recording_progress_bar'}
LAYLITNAME=dict(LAYPINS)
# layouts the code names by number: the binding classes that inflate them by number name them
for _r in _rows:
    for _c in (_r['cls'], _r['cls'][:-4] if _r['cls'].endswith('Impl') else None):
        for _e in ('.java','.kt'):
            _p=J+(_c or '-').replace('.','/')+_e
            if _c and os.path.exists(_p):
                for _l in open(_p).read().split('\n'):
                    if 'setIncludes' in _l or not re.search(r'inflate|bind\(',_l): continue
                    for _m in re.finditer(r'\b(21315[0-9]{5})\b',_l):
                        if int(_m.group(1))>>16==0x7f0d: LAYLITNAME.setdefault(int(_m.group(1)),_r['layout'])
for k,v in LAYPINS.items(): pub['layout/'+v]=k
# literal id pins
for i,n in LITNAMES.items():
    pub['id/'+n]=i
    if 'id/'+n not in lib: ids_extra.add(n)
def idname(ref):
    if ref is None: return None
    if isinstance(ref,int):
        return LITNAMES.get(ref)
    return ref
# ---------- gather sources for non-binding layouts
SRC={}
for dp,dn,fn in os.walk(J):
    for f in fn:
        if f.endswith(('.java','.kt')):
            p=os.path.join(dp,f); SRC[os.path.relpath(p,J)]=_strip2(open(p,encoding='utf-8',errors='replace').read())
LAYREF=re.compile(r'(?<![\w$])(?:[a-z][\w]*\.)*R(?:\.|\$)layout\.(\w+)|\b(21315[0-9]{5})\b')
def _lay(m):
    if m.group(1): return m.group(1)
    v=int(m.group(2))
    if v>>16!=0x7f0d: return None
    L=LAYLITNAME.get(v) or next((n for n,vv in pub.items() if vv==v and n.startswith('layout/')),None)
    return L[7:] if L and L.startswith('layout/') else L
# the layouts that each class sets as its tabs' custom views (setCustomView(R.layout.tab), or customView = a view that
# it inflates from one)
TAB_VIEWS=collections.defaultdict(set)
for rel,s in SRC.items():
    for m in re.finditer(r'(?:setCustomView\(|\.customView\s*=)\s*(\w+(?:\.\w+)*)',s):
        v=m.group(1)
        mm=LAYREF.match(v) or LAYREF.search(v)
        if not mm:
            a=list(re.finditer(r'\b%s\s*=(.{0,200})'%re.escape(v),s[:m.start()],re.S))
            mm=a and 'inflate' in a[-1].group(1) and LAYREF.search(a[-1].group(1))
        if mm and _lay(mm): TAB_VIEWS[rel.rsplit('.',1)[0]].add(_lay(mm))
nb_views=collections.defaultdict(collections.OrderedDict)  # layout -> id -> type fqn
nb_root={}
NB_SRC={}  # (layout, id) -> the file that reads it
NB_READS=collections.defaultdict(set)  # (layout, id) -> (class, file) of every reader, for verify.py
NB_METHOD={}  # (layout, id) -> the ButterKnife method that its click calls, where no field holds the view
NB_TAPS=set()  # (layout, id) whose click the ButterKnife class of the layout handles
ROW_LAYOUTS=set()  # layouts that lists inflate for their rows
NAV_BACK=set()  # (layout, toolbar name) whose navigation button the code handles
ROOT_CAST={}  # layout -> the class its root is cast to
ROOT_SRC={}
def nb_read(L,i,t,src):
    """a view that the code reads by id in layout L as class t: where several read it, the layout gives the narrowest
    class that any of them casts it to"""
    o=nb_views[L].get(i)
    if o is None or o.rsplit('.',1)[-1]!=t.rsplit('.',1)[-1] and is_sub(t,o): nb_views[L][i]=t; NB_SRC[(L,i)]=src
    NB_READS[(L,i)].add((t,src))
def vb_types(vbkey):
    views,imps=VBS[vbkey]
    out=[]
    for k,v in views.items():
        t=v[0]
        q=imps.get(t) or fqn2(t,vbkey.replace('/','.')) or t
        if q.startswith(('android.widget.','android.view.','android.webkit.')): q=q.rsplit('.',1)[1]
        out.append((k,q))
    return out
def nav_receiver(s,pos,r):
    """the toolbar that a navigation call at pos is made on: r, or where r is missing, this or the lambda's
    parameter, the receiver of the enclosing scope function's block"""
    depth=0; i=pos
    while i>0:
        i-=1
        if s[i]=='}': depth+=1
        elif s[i]=='{':
            if depth: depth-=1; continue
            m=re.search(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*(run|apply|let|also)\s*$|\bwith\s*\(\s*(?:[\w$]+\s*\.\s*)*([\w$]+)\s*\)\s*$',s[max(0,i-200):i])
            if not m: continue
            p=re.match(r'\s*(\w+)\s*->',s[i+1:i+80])
            param=p.group(1) if p else 'it' if m.group(2) in ('let','also') else 'this'
            if r==param or (r is None and param=='this'): r=m.group(1) or m.group(3); i=max(0,i-200)+m.start()
    return r
for rel,s in SRC.items():
    base=rel.rsplit('.',1)[0]
    if '/databinding/' in rel:
        # a data-bound toolbar whose navigation click the binding sets through a binding adapter shows the back arrow
        for m in re.finditer(r'\.\w*Navigation\w*Click\w*\(\s*this\.(\w+)\s*,',s):
            for _r in _rows:
                if _r['cls'].replace('.','/')==base: NAV_BACK.add((_r['layout'],c2s(m.group(1))))
        continue
    refs_here=[]
    for m in LAYREF.finditer(s):
        if m.group(1): L=m.group(1)
        else:
            v=int(m.group(2))
            if v>>16!=0x7f0d: continue
            L=LAYLITNAME.get(v) or next((n for n,vv in pub.items() if vv==v and n.startswith('layout/')),'layout/?')
            if L.startswith('layout/'): L=L[7:]
        if L=='?': continue
        refs_here.append((L,m.start()))
    if not refs_here: continue
    inner=[k for k in VBS if k.startswith(base+'$')]
    own=base if base in VBS else None
    lays={L for L,_ in refs_here}
    # a layout that a list adapter or a list item inflates is a row
    for L,pos in refs_here:
        pre=s[max(0,pos-600):pos]
        if re.search(r'(Adapter|ViewHolder|Item|Row|Cell)$',base.rsplit('/',1)[-1]) or re.search(r'onCreateViewHolder|getLayout\w*\(|ViewHolder\(',pre): ROW_LAYOUTS.add(L)
    # a class's own ButterKnife binding holds the views of the layout it binds (its content view or the view that
    # ButterKnife.bind gets), not those of the menu action views, tabs or rows that it inflates too
    mains={L for L,pos in refs_here if re.search(r'ButterKnife\.bind',s[pos:pos+400]) or re.search(r'(setContentView|[Bb]inding\w*>?\(|create\(\s*this\s*,)\s*$',s[max(0,pos-60):pos])}
    for L,pos in refs_here:
        # the holder made around this inflate: the nearest one before it, else the ones after it
        chosen=[]; holder=None
        for m in re.finditer(r'new (\w+)\(',re.split(r'[;{}]',s[max(0,pos-200):pos])[-1]):
            if f'{base}${m.group(1)}' in VBS or m.group(1).endswith('Holder'): holder=m.group(1)
        if not holder:
            for m in re.finditer(r'new (\w+)\(',s[pos:pos+300]):
                if f'{base}${m.group(1)}' in VBS or m.group(1).endswith('Holder'): holder=m.group(1); break
        if holder and f'{base}${holder}' in VBS: chosen=[f'{base}${holder}']
        if not chosen and not holder:
            if own and (not mains or L in mains): chosen=[own]
            elif inner and len(lays)==1: chosen=inner
            elif inner:
                # pick inner holder whose name shares a word with the layout name
                words=set(L.split('_'))
                sc=[(len(words & set(c2s(k.split('$')[-1]).split('_'))),k) for k in inner]
                best=max(sc)[0]
                if best>0: chosen=[k for n,k in sc if n==best]
        for k in chosen:
            for i,t in vb_types(k):
                # (holders that share a layout read one view as the narrowest class that any of them casts it to:
                # news_card_layout's newsItemView, a View to NoticeViewHolder and a NewsItemView to NewsViewHolder)
                nb_read(L,i,t,k+'_ViewBinding.java')
            for i,v in VBS[k][0].items():
                if len(v)>2 and not v[1]: NB_METHOD.setdefault((L,i),v[2])
                if len(v)>2 and v[2]: NB_TAPS.add((L,idname(i) if isinstance(i,int) else i))
    # a fragment that this class puts into its own view (a child fragment manager, or an activity's own) goes into a
    # container of the layout that the class shows
    own_lays=mains or (lays if len(lays)==1 else set())
    activity=re.search(r'class\s+\w+Activity\b',s)
    for m in re.finditer(r'\b(?:replace|add)\w*\(([^;]{0,120}?)((?:[\w.]*R(?:\.|\$)id\.\w+)|\d{10})\s*[,)]',s):
        win=s[max(0,m.start()-400):m.start()]
        if not ('hildFragmentManager' in win or (activity and ('upportFragmentManager' in win or 'this' in m.group(1)))): continue
        ref=m.group(2); i=int(ref) if ref.isdigit() else ref.split('.')[-1]
        for L in own_lays: nb_views[L].setdefault(i,'FrameLayout'); NB_SRC.setdefault((L,i),rel)
    # a toolbar whose navigation button the code handles (and draws no icon for) shows the back arrow; a call with no
    # receiver (or this, or the lambda's parameter) inside `toolbar.run {}`, `apply`, `let { tb -> }`, `with(toolbar) {}`
    # is the toolbar's, and a ButterKnife field stands for its @BindView id too
    nav={}
    for m in re.finditer(r'(?:([\w$]+)\s*(?:\?|!!)?\s*\.\s*)?\b(setNavigationOnClickListener|setNavigationIcon|navigationIcon\s*=)',s):
        if m.group(1) is None and s[:m.start()].rstrip().endswith('.'): continue
        r=nav_receiver(s,m.start(),m.group(1))
        if r: nav.setdefault(r,set()).add(m.group(2)=='setNavigationOnClickListener')
    fields={v[1]:k for k,v in VBS[own][0].items() if v[1]} if own else {}
    for r,kinds in nav.items():
        if kinds!={True}: continue
        for L in own_lays:
            NAV_BACK.add((L,c2s(re.sub(r'^m(?=[A-Z])','',r))))
            if r in fields: NAV_BACK.add((L,idname(fields[r])))
    # the class that the code casts a layout's root to; the views that it finds in a menu item's action view or a
    # tab's custom view, which the layout named just before gives
    for L,pos in refs_here:
        m=re.match(r'[^;\n]*?\)\s*as\??\s*([\w.]+)',s[pos:pos+120])
        m2=re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*inflate\(\s*$',s[max(0,pos-120):pos])
        t=(m or m2).group(1) if (m or m2) else None
        if t and 'inflate' in s[max(0,pos-40):pos]:
            q=fqn2(t,base.replace('/','.')) or t
            ROOT_CAST[L]=q; ROOT_SRC[L]=rel
    # (also through a local that holds the custom view, val tabView = tab.customView; and a tab's custom view that another
    # class sets, MainActivity's news badge in the view_custom_tab that BottomTabLayout gives each tab)
    cv_vars=dict(re.findall(r'\b(\w+)\s*=\s*[^;\n=]*?(getActionView\(\)|\bactionView\b|getCustomView\(\)|\bcustomView\b)',s))
    recv=r'(?P<r>[\w.]*(?:getActionView\(\)|actionView|getCustomView\(\)|customView)'+''.join(r'|\b'+re.escape(v) for v in sorted(cv_vars))+r')'
    cv_spans=[]
    for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?'+recv+r'\s*(?:\?|!!)?\.\s*findViewById(?:<([\w.]+)>)?\(\s*((?:[\w.]*R(?:\.|\$)id\.\w+)|\d{10})\s*\)(?:\s*as\??\s*([\w.]+))?',s):
        cv_spans.append(m.span())
        before=[(L,p) for L,p in refs_here if p<m.start()]
        if 'ustomView' in cv_vars.get(m.group('r'),m.group('r')):
            Ls=sorted(TAB_VIEWS.get(base) or {L for c,ls in TAB_VIEWS.items() if re.search(r'\b%s\b'%c.rsplit('/',1)[-1],s) and re.search(r'class\s+%s\b[^{]*TabLayout\b'%c.rsplit('/',1)[-1],SRC.get(c+'.kt') or SRC.get(c+'.java','')) for L in ls})
        else: Ls=[before[-1][0]] if before else []
        ref=m.group(4); i=int(ref) if ref.isdigit() else ref.split('.')[-1]
        t=m.group(1) or m.group(5) or m.group(3) or 'View'
        q=fqn2(t,base.replace('/','.')) if t!='View' else 'View'
        if q and q.startswith(('android.widget.','android.view.')): q=q.rsplit('.',1)[1]
        for L in Ls: nb_read(L,i,q or 'View',rel)
    # findViewById in this file (only if it inflates exactly one layout)
    if len(lays)==1:
        L=next(iter(lays))
        # (the class it is cast to, or the class of the variable it is given to: CheckBox box = view.findViewById(...))
        for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*|\b([A-Z][\w.]*)\s+\w+\s*=\s*)?[\w.()]*findViewById(?:<([\w.]+)>)?\(\s*((?:[\w.]*R(?:\.|\$)id\.\w+)|\d{10})\s*\)',s):
            if any(a<m.end()<=b for a,b in cv_spans): continue
            ref=m.group(4); i=int(ref) if ref.isdigit() else ref.split('.')[-1]
            t=m.group(1) or m.group(2) or m.group(3) or 'View'
            q=fqn2(t,rel[:-5].replace('/','.') if rel.endswith('.java') else rel[:-3].replace('/','.')) if t!='View' else 'View'
            if q and q.startswith(('android.widget.','android.view.')): q=q.rsplit('.',1)[1]
            if q=='ViewGroup': q='FrameLayout'
            if q and rel in EXCLUDED: q=modern(q)
            nb_read(L,i,q or 'View',rel)
# ---------- XML emitting
VG_HINT=('Layout','Group','ScrollView','CardView','Toolbar','ViewPager','ViewFlipper','ViewAnimator','Switcher','RadioGroup','ScrollingView','NestedScrollView','TableRow','BottomNavigationView')
_vg_cache={}
def is_vg(t):
    if t in _vg_cache: return _vg_cache[t]
    simple=t.rsplit('.',1)[-1]
    r=None
    if simple in ('View','TextView','ImageView','Button','ImageButton','EditText','CheckBox','RadioButton','ProgressBar','SeekBar','Space','Switch','ToggleButton','WebView','VideoView','SurfaceView','TextureView','Guideline','Group','Barrier','ViewStub','RecyclerView','ListView','GridView','Spinner'):
        r=False
    elif simple.startswith('AppCompat') or simple in ('MaterialButton','Chip','SwitchCompat','TextInputEditText','LottieAnimationView','FloatingActionButton','CircleImageView','SearchView'):
        r=simple=='SearchView'
    elif any(h in simple for h in VG_HINT) or simple in ('FrameLayout','LinearLayout','RelativeLayout','ConstraintLayout','MotionLayout','CoordinatorLayout','AppBarLayout','CollapsingToolbarLayout','DrawerLayout','SwipeRefreshLayout','TabLayout','ChipGroup','TextInputLayout'):
        r=True
    else:
        # project class: follow extends
        c=proj_index().get(simple)
        if c:
            src=SRC.get(c[0].replace('.','/')+'.java') or SRC.get(c[0].replace('.','/')+'.kt') or ''
            m=re.search(r'class\s+'+simple+r'\b[^{]*?(?:extends|:)\s*([\w.]+)',src)
            if m and m.group(1)!=simple: r=is_vg(m.group(1))
            else: r=False
        else: r=False
    _vg_cache[t]=r; return r
# what a screen shows that no code binds: (layout, view id) -> attributes; layout -> root attributes;
# layout -> child views without id
VIEW_ATTRS={('item_live_recently_search_word','keyword_textview'):'android:text="Recent searches"',
 ('item_point_transaction_label','label'):'android:text="Point history"',
 ('item_current_point','pointLabel'):'android:text="Points"',
 ('item_current_point','purchaseButton'):'android:text="Buy points"',
 ('item_current_point','pointGetTextView'):'android:text="Get free points"',
 ('item_current_paid_free_point','pointLabel'):'android:text="Breakdown"',
 ('item_current_tip','tipLabel'):'android:text="Tips"',
 ('item_gift_status','status_check_view'):'android:src="@drawable/ic_check"',
 ('item_current_live','plusBtn'):'android:src="@drawable/ic_plus" android:contentDescription="+"',
 ('fragment_publish_rtmp','recordingIntensityLayout'):'android:layout_height="8dp" android:orientation="horizontal"',
 ('item_point_purchase_empty','empty_message'):'android:text="Nothing available right now"',
 ('item_consumable_utadama_empty','user_image'):'android:layout_width="40dp" android:background="@drawable/default_user_icon_circle"',
 ('item_consumable_utadama_empty','user_name'):'android:text="No one yet"',
 ('item_live_consumable_utadama_empty','user_image'):'android:layout_width="40dp" android:background="@drawable/default_user_icon_circle"',
 ('item_live_consumable_utadama_empty','user_name'):'android:text="No one yet"'}
ROOT_ATTRS={'item_tip_bottom_label':'android:text="Tap a transaction to see its details."',
  # the splash shows its white logo glyph on the app's red, as the code colours the navigation bar
  'activity_nana_splash_screen':'android:background="@color/red_dd316e"',
  # FirstRunBottomSheetFragment swaps its screens in its root (CONTAINER)
  'fragment_first_run_bottom_sheet':'android:id="@+id/container_first_run"'}
VIEW_ATTRS[('activity_nana_splash_screen','splash_logo')]='android:gravity="center"'
EXTRA_BODY={'item_point_transaction_empty':'<TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:text="No transactions yet"/>\n',
 'item_tip_transaction_label':'<TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:text="Tip history"/>\n',
 'item_tip_empty':'<TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:text="No tips yet"/>\n',
 'view_network_error':'<TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:gravity="center" android:text="Could not connect. Check your connection and try again."/>\n'}
# screens that put their fragment into R.id.container with a fragment transaction
for _n in ('activity_point_history','activity_reset_password','activity_register_email','activity_settings','activity_fragment'):
    EXTRA_BODY[_n]='<FrameLayout android:id="@+id/container" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"/>\n'
CUR=['']
FILL=('RecyclerView','ViewPager','ViewPager2','WebView','NestedWebView','SwipeRefreshLayout','FragmentContainerView','ListView','GridView','PlayerView','NestedScrollView','ScrollView','VideoView')
def elem(t,idn,tag,children='',wrap_w='match_parent',field=None):
    # (a view that the code takes as a plain View, named as a text, is a text: txt_created_by, which the code clicks)
    if t=='View' and idn and re.match(r'(txt|tv|text|lbl|label)_',idn) and idn.split('_')[-1] not in ('layout','container','frame','area','holder','root','panel','wrapper'): t='TextView'
    simple=t.rsplit('.',1)[-1]
    a=[]
    if idn: a.append(f'android:id="@+id/{idn}"')
    if tag: a.append(f'android:tag="{tag}"')
    h='wrap_content'; extra_a=[]
    if simple.endswith('Toolbar'): h='?attr/actionBarSize'
    elif any(simple.endswith(x) for x in FILL): h='0dp'; extra_a.append('android:layout_weight="1"')
    elif simple in ('View','Space','Guideline','Group','Barrier'):
        h='wrap_content' if simple in ('Guideline','Group','Barrier') else ('1dp' if (not idn or re.search(r'divider|line|separator|space|shadow|padding|margin|border',idn)) else '0dp')
        if simple=='View': extra_a.append('android:background="#1F000000"')  # code fades dividers and shadows through their background
    if simple.endswith('RecyclerView'): extra_a.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')  # where the code sets none
    if simple in ('ImageView','AppCompatImageView','ImageButton','AppCompatImageButton','CircleImageView') or simple.endswith('ImageView'):
        extra_a.append('android:minWidth="24dp" android:minHeight="24dp"'); wrap_w='wrap_content'
    va=VIEW_ATTRS.get((CUR[0],idn)) or VIEW_ATTRS.get((CUR[0],field))
    if va: extra_a.append(va)
    if simple in ('Button','AppCompatButton','MaterialButton') and idn and not va:
        extra_a.append(f'android:text="{esc(human(idn))}"')
    if simple in ('TextView','AppCompatTextView') and idn and idn.startswith(('lbl','label','title')) and not va:
        extra_a.append(f'android:text="{esc(human(idn))}"')
    if simple=='ViewStub': extra_a.append('android:layout="@layout/empty_stub"'); need_stub.add(1)
    a.append(f'android:layout_width="{wrap_w}" android:layout_height="{h}"'); a+=extra_a
    if simple in ('LinearLayout',) : a.append('android:orientation="vertical"')
    if va:  # the given attributes replace the defaults of the same name
        kv=re.findall(r'([\w:]+)="([^"]*)"',' '.join(a)); given=dict(re.findall(r'([\w:]+)="([^"]*)"',va))
        a=[f'{k}="{given.get(k,v)}"' for k,v in dict(kv).items()]
    if children and is_vg(t): return f'<{t} {" ".join(a)}>\n{children}</{t}>\n'
    return f'<{t} {" ".join(a)}/>\n'
need_stub=set()
bk_added=[]
def inc_xml(idn,layout):
    a=f' android:id="@+id/{idn}"' if idn else ''
    return f'<include layout="@layout/{layout}"{a} android:layout_width="match_parent" android:layout_height="wrap_content"/>\n'
def indent(x,n=4): return ''.join(' '*n+l+'\n' for l in x.split('\n') if l)
def resolve_layoutref(ref,idn):
    ref=ref.strip()
    if ref.isdigit():
        v=int(ref)
        n=LAYLITNAME.get(v) or next((k[7:] for k,vv in pub.items() if vv==v and k.startswith('layout/')),None)
        return n or idn
    return ref.split('.')[-1]
def typeq(t,cls):
    if t in ('ViewGroup','android.view.ViewGroup'): return 'FrameLayout'
    if '.' in t:
        if t.startswith(('android.widget.','android.view.','android.webkit.')): return t.rsplit('.',1)[1]
        return t
    q=fqn2(t,cls) or t
    if q.startswith(('android.widget.','android.view.','android.webkit.')): q=q.rsplit('.',1)[1]
    return q
READS=collections.defaultdict(list)  # layout -> (id or binding tag, class, reader): what the code reads, for verify.py
_used_cache={}
def binding_used(cls):
    """whether any file but the binding's own and the mapper's names the binding class"""
    simple=cls.rsplit('.',1)[-1]
    if simple.endswith('Impl'): simple=simple[:-4]
    if simple not in _used_cache:
        _used_cache[simple]=any(simple in s for rel,s in SRC.items() if '/databinding/' not in rel and not rel.endswith('DataBinderMapperImpl.java'))
    return _used_cache[simple]
_STOP={'edt','edit','text','view','tv','iv','et','btn','button','layout','txt','lbl','label','image','img','m','root','textview','imageview'}
def _words(x): return {w for w in (x or '').split('_') if w and w not in _STOP}
def merge_readers(n,sp,cls,rid):
    """a view that other code (ButterKnife, findViewById) reads by id and the binding by its tag or field is one view:
    the reader's id goes on the binding's view of a matching class and name; where nothing uses the binding class,
    its own ids give way too"""
    have={idname(v['id']) for v in sp['views']}|{idname(i['id']) for i in sp['includes']}|{rid}
    readers=[]
    for i,t in nb_views.get(n,{}).items():
        idn=idname(i) if isinstance(i,int) else i
        if isinstance(i,int) and (i>>16)!=0x7f0a: continue
        if idn and idn not in have: readers.append((idn,typeq(t,cls),NB_METHOD.get((n,i),'')))
    free=not binding_used(sp['cls'])
    merged={}
    for idn,rt,meth in readers:
        # (a view that the code only taps is the one that its click method names: btn_delete_memo calls onClickClearMemo,
        # the binding's clear_memo button)
        mw=_words(c2s(meth))-{'on','click','clicked','listener'}
        cands=[]
        for k,v in enumerate(sp['views']):
            if k in merged: continue
            vid=idname(v['id'])
            if vid and not free: continue
            vt=typeq(v['type'],cls)
            if not (rt=='View' or is_sub(vt,rt) or is_sub(rt,vt)): continue
            nm=c2s(v['field']) if v.get('field') else (vid or '')
            sc=100 if nm==idn else 50 if mw and _words(nm) and _words(nm)<=mw else len(_words(idn)&_words(nm))
            cands.append((sc,k,vt))
        if not cands: continue
        best=max(cands)
        if best[0]==0:
            same=[c for c in cands if c[2].rsplit('.',1)[-1]==rt.rsplit('.',1)[-1]]
            if not (free and len(same)==1 and sum(1 for _,t,_m in readers if t==rt)==1): continue
            best=same[0]
        k=best[1]; merged[k]=idn
        if is_sub(rt,best[2]) and rt!='View': sp['views'][k]['type']=rt
    return merged
def _names_in(n):
    sp=SPECS.get(n) or {'views':[],'includes':[]}
    return {idname(v['id']) for v in sp['views']}|{idname(i) if isinstance(i,int) else i for i in nb_views.get(n,{})}-{None}
def twice(n,sp,idn,lay):
    """an include of a binding that nothing uses, whose views the code's readers find in this layout by the same ids,
    is their box a second time (fragment_search's suggest_search_box: its clear_button is SearchFragment's, in the
    search_box_container that SearchFragment binds); the readers' box stands once"""
    readers=_names_in(n)-{idname(v['id']) for v in sp['views']}
    return not binding_used(sp['cls']) and bool(lay) and idn not in readers and bool(_names_in(lay)&readers)
def gen_layout(n):
    CUR[0]=n
    sp=SPECS.get(n)
    if sp:
        cls=sp['cls']
        rt=sp.get('roottype')
        if not rt:
            tr=sp['tsvroot']
            rt=tr.split()[0] if tr and tr not in ('?',) and not tr.startswith('<') else 'FrameLayout'
        rt=typeq(rt,cls)
        if rt=='View': rt='FrameLayout'
        rid=sp.get('rootid')
        rid=idname(rid) if rid is not None else None
        if sp['kind']=='vb' and not rid and sp.get('rootfield') and sp['rootfield']!='rootView': rid=c2s(re.sub(r'\d+$','',sp['rootfield']))
        if sp['kind']=='vb' and not sp['views'] and not is_vg(rt):
            # a single-view layout: the id that other code finds in it is the view's own
            found=[idname(i) if isinstance(i,int) else i for i in nb_views.get(n,{})]
            if len(found)==1 and found[0]: rid=found[0]
        if rid and 'id/'+rid not in lib: ids_extra.add(rid)
        tag=sp.get('roottag')
        # children
        slot_children=collections.defaultdict(str)
        for inc in sp['includes']:
            idn=idname(inc['id'])
            lay=inc.get('layout') or resolve_layoutref(inc.get('layoutref',''),idn)
            if idn and 'id/'+idn not in lib: ids_extra.add(idn)
            if isinstance(inc['id'],str) and 'id/'+inc['id'] not in lib: ids_extra.add(inc['id'])
            if not twice(n,sp,idn,lay): slot_children[inc.get('parent') or 0]+=inc_xml(idn,lay)
            for vv in inc.get('layoutref','').split():
                if vv.isdigit() and lay: pub['layout/'+lay]=int(vv)
        body=''
        if binding_used(sp['cls']):
            for inc in sp['includes']:
                if idname(inc['id']): READS[n].append((idname(inc['id']),'View',sp['cls']))
        merged=merge_readers(n,sp,cls,rid)
        # the class that other code casts a view of the binding to, where it is narrower than the binding's
        rtypes={}
        for i,t in nb_views.get(n,{}).items():
            idn=idname(i) if isinstance(i,int) else i
            if idn: rtypes[idn]=typeq(t,cls)
        used=binding_used(sp['cls'])
        reads=READS[n]
        if used: reads.append((rid or '<root>',(sp.get('roottype') or rt).rsplit('.',1)[-1],sp['cls']))
        for k,v in enumerate(sp['views']):
            idn=merged.get(k) or idname(v['id'])
            if v['id'] is not None and idn is None: print('NO NAME for id',v['id'],n)
            if idn and 'id/'+idn not in lib: ids_extra.add(idn)
            t=typeq(v['type'],cls)
            if used: reads.append((idname(v['id']) or v.get('tag'),v['type'].rsplit('.',1)[-1],sp['cls']))
            if idn in rtypes and rtypes[idn]!=t and is_sub(rtypes[idn],t): t=rtypes[idn]
            body+=elem(t,idn,v.get('tag'),indent(slot_children.pop(v.get('slot'),'')) if v.get('slot') in slot_children else '',field=v.get('field'))
        have={idname(v['id']) for v in sp['views']}|{idname(i['id']) for i in sp['includes']}|{rid}|set(merged.values())
        for i,t in nb_views.get(n,{}).items():
            idn=idname(i) if isinstance(i,int) else i
            if isinstance(i,int) and (i>>16)!=0x7f0a: continue
            if idn: reads.extend((idn,rt_.rsplit('.',1)[-1],src_) for rt_,src_ in sorted(NB_READS.get((n,i)) or {(t,NB_SRC.get((n,i),'code'))}))
            if not idn or idn in have: continue
            have.add(idn)
            if 'id/'+idn not in lib: ids_extra.add(idn)
            body+=elem(t,idn,None)
            bk_added.append((n,idn))
        if sp.get('merge'):
            mt=typeq(sp.get('roottype') or 'FrameLayout',cls)
            if mt=='View': mt='FrameLayout'
            first=elem(mt,rid,tag,indent(slot_children.pop(0,'')))
            for sl,x in list(slot_children.items()):
                body+=elem('FrameLayout',None,f'binding_{sl}',indent(x))
            return HDR+f'<merge {ANS}>\n'+indent(first+body,2)+'</merge>\n'
        direct=''
        for sl,x in list(slot_children.items()):
            if sl!=0:
                r=tsvmap_[n]; mm=re.search(r'binding_%d=(\w+)'%sl,r['tags'])
                pt=typeq(mm.group(1),cls) if mm else 'FrameLayout'
                if not is_vg(pt): pt='FrameLayout'
                body+=elem(pt,None,f'binding_{sl}',indent(x))
            else: direct=x
        # the binding runtime finds the includes of slot 0 among the root's own children only
        return wrap(n,rt,rid,tag,body,sp.get('merge'),direct)
    views=nb_views.get(n,{})
    body=''
    for i,t in views.items():
        idn=idname(i) if isinstance(i,int) else i
        if isinstance(i,int) and (i>>16)!=0x7f0a: continue
        if not idn: continue
        READS[n].extend((idn,rt_.rsplit('.',1)[-1],src_) for rt_,src_ in sorted(NB_READS.get((n,i)) or {(t,NB_SRC.get((n,i),'code'))}))
        if 'id/'+idn not in lib: ids_extra.add(idn)
        body+=elem(t,idn,None)
    rt='LinearLayout'
    if n in ROOT_CAST and ROOT_CAST[n].rsplit('.',1)[-1] not in ('View','ViewGroup'):
        READS[n].append(('<root>',ROOT_CAST[n].rsplit('.',1)[-1],ROOT_SRC.get(n,'code')))
        if is_vg(ROOT_CAST[n]) or not body: rt=ROOT_CAST[n]
    return wrap(n,rt,None,None,body,False)
def wrap(n,rt,rid,tag,body,merge,direct=''):
    for x in re.findall(r'<[^>]*>\n?',EXTRA_BODY.get(n,'')):
        m=re.search(r'android:id="@\+id/(\w+)"',x)
        # (one view per id; a label stands before the views: the error view's message over its Retry)
        if not m: body=x+body
        elif not re.search(r'android:id="@\+id/%s"'%m.group(1),body+direct): body+=x
    simple=rt.rsplit('.',1)[-1]
    if merge or simple in ('LinearLayout','RadioGroup'): body,direct=body+direct,''
    if merge:
        return HDR+f'<merge {ANS}>\n'+indent(body,2)+'</merge>\n'
    a=[ANS]
    if rid: a.append(f'android:id="@+id/{rid}"')
    if tag: a.append(f'android:tag="{tag}"')
    # a list row is as tall as its content, unless a child takes a share of the height
    row=re.search(r'^(item|adapter|card|row|list_item)_|_(item|row|cell)$',n) and not re.match(r'(fragment|activity|dialog)_',n)
    h='wrap_content' if row and 'android:layout_height="0dp"' not in body else 'match_parent'
    a.append(f'android:layout_width="match_parent" android:layout_height="{h}"')
    if n in ROOT_ATTRS: a.append(ROOT_ATTRS[n])
    simple=rt.rsplit('.',1)[-1]
    if not body and not direct: return HDR+f'<{rt} '+'\n    '.join(a)+'/>\n'
    if not is_vg(rt):
        print('children dropped: root not a ViewGroup',n,rt); return HDR+f'<{rt} '+'\n    '.join(a)+'/>\n'
    if simple in ('LinearLayout','RadioGroup'):
        a.append('android:orientation="vertical"')
        return HDR+f'<{rt} '+'\n    '.join(a)+'>\n'+indent(body,2)+f'</{rt}>\n'
    inner=f'<LinearLayout android:layout_width="match_parent" android:layout_height="{h}" android:orientation="vertical">\n'+indent(body,2)+'</LinearLayout>\n' if body else ''
    inner+=direct
    return HDR+f'<{rt} '+'\n    '.join(a)+'>\n'+indent(inner,2)+f'</{rt}>\n'
exec(open(HERE+'/rules.py').read())
# ---------- order and nesting that the rules build on: they run on each layout before rules.py's own
def _row(*nodes,at=None,parent=None):
    row=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','horizontal'),('android:gravity','center_vertical')])
    parent.insert(at,row)
    for x in nodes: x.remove(); row.append(x)
    return row
def _picture(node): return node.simple.endswith(('ImageView','ImageFilterView'))
def _word(node): return node.simple in ('TextView','AppCompatTextView','MaterialTextView')
def rule_option_row(lay,top):
    """an icon and a word that one click handler serves are one option: the icon stands before its word in a row
    (the collab sheet's ic_beginning and beginning_text, which both call onClickBeginningButton)"""
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        for a,b in zip(kids,kids[1:]):
            ha=HANDLER[lay].get(_name(FIELDS[lay].get(_key(a)) or '')) if _key(a) else None
            hb=HANDLER[lay].get(_name(FIELDS[lay].get(_key(b)) or '')) if _key(b) else None
            if not (ha and ha==hb and _picture(a) and _word(b) and a.parent is p and b.parent is p): continue
            a.set('android:layout_width','wrap_content'); a.set('android:minWidth',CONTROL_MIN); b.set('android:layout_width','0dp'); b.set('android:layout_weight','1')
            _row(a,b,at=p.children.index(a),parent=p)
def rule_input_row(lay,top):
    """in a list row, a check box or switch with no word of its own stands at the end of the word before it, with the
    picture before that word (item_filter: the filter's icon, its name, its check box)"""
    if not row_layout(lay): return
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        for i,c in enumerate(kids):
            if not (c.simple.endswith(('CheckBox','Switch','SwitchCompat','SwitchMaterial')) and not c.get('android:text') and i and _word(kids[i-1])): continue
            w=kids[i-1]; first=kids[i-2] if i>1 and _picture(kids[i-2]) and not clickable(lay,kids[i-2]) else w
            c.set('android:layout_width','wrap_content'); w.set('android:layout_width','0dp'); w.set('android:layout_weight','1')
            if first is not w: first.set('android:layout_width','wrap_content')
            _row(*([first] if first is not w else [])+[w,c],at=p.children.index(first),parent=p)
            return
def rule_picture_frame(lay,top):
    """a tapped plain view named after a picture, in a layout that shows one picture the code loads and nobody taps,
    is the frame of that picture: the user taps the picture to choose another (fragment_community_create's image_view
    and image_profile, fragment_community_edit's image_view and community_icon)"""
    for v in [n for n in top.walk() if n.simple=='View' and not n.elements() and clickable(lay,n)]:
        if not set('_'.join(_names(lay,v)).split('_'))&{'image','picture','photo','icon'}: continue
        pics=[n for n in top.walk() if _picture(n) and not clickable(lay,n) and n.id and n.parent is v.parent]
        if len(pics)!=1: continue
        v.tag='FrameLayout'; v.raw=v.raw.replace('<View','<FrameLayout',1)
        v.set('android:layout_height','wrap_content'); v.set('android:minHeight',CONTROL_MIN)
        pics[0].remove(); pics[0].set('android:layout_gravity','center'); v.append(pics[0])
ALIAS={'fb':'facebook','tw':'twitter'}
def _plain(lay,n):
    """the words of a view's name less its roles and parts (fb_icon: facebook; btnFacebookLogin: facebook, login)"""
    return {ALIAS.get(w,w) for x in match_names(lay,n) for w in c2s(x).split('_') if w and w not in ROLE+PART+('inside','inner')}
def _own_tap(lay,n): return (lay,n.id) in NB_TAPS or bool(set(match_names(lay,n))&set(HANDLER[lay]))
def rule_brand_control(lay,top):
    """the views named after one word alone (facebook_layout, facebook_inside_layout, fb_icon) are the face of the one
    tapped empty button whose name holds that word and more (btnFacebookLogin): they go into it, the picture and the
    inner holder in the outer one's row (activity_login's Facebook and Twitter log in)"""
    taps=[c for c in top.walk() if c.parent is not None and c.simple in HOLDERS and not c.elements() and _own_tap(lay,c)]
    for c in taps:
        ws=_plain(lay,c)
        if len(ws)<2 or not {'btn','button'}&{w for x in match_names(lay,c) for w in c2s(x).split('_')}: continue
        for w in ws:
            if sum(w in _plain(lay,o) for o in taps)!=1: continue
            mine=[x for x in c.parent.elements() if x is not c and _plain(lay,x)=={w} and not _own_tap(lay,x) and (x.simple in HOLDERS or _picture(x))]
            if not mine: continue
            outer=[x for x in mine if x.simple in HOLDERS and not re.search(r'(^|_)(inside|inner)(_|$)',' '.join(_names(lay,x)))]
            o=outer[0] if len(outer)==1 else c
            if o is not c: _take(c,[o])
            if o.simple=='LinearLayout': o.set('android:orientation','horizontal'); o.set('android:gravity','center')
            _take(o,sorted([x for x in mine if x is not o],key=lambda x:not _picture(x)))
TAIL_AREA=('ripple','container','click','area','touch','frame','wrapper')
def rule_namesake_frame(lay,top):
    """an empty holder named as another view and a tap area (layout_twitter_ripple, the ripple of layout_twitter) is
    that view's frame: it takes the view's place and holds it; a field in the container of its name spans it
    (fragment_tip_exchange's exchangeInput in exchangeInputContainer)"""
    for c in [n for n in top.walk() if n.parent is not None and n.simple in HOLDERS]:
        for x in match_names(lay,c):
            ws=c2s(x).split('_')
            if len(ws)<2 or ws[-1] not in TAIL_AREA: continue
            t=[n for n in top.walk() if n is not c and n.parent is not None and '_'.join(ws[:-1]) in [c2s(y) for y in match_names(lay,n)]]
            if len(t)!=1 or any(a is t[0] for a in _ancestors(c)): continue
            if any(a is c for a in _ancestors(t[0])):
                if is_input(t[0]):
                    for a in _ancestors(t[0]):
                        if a is c: break
                        a.set('android:layout_width','match_parent')
                    h=t[0].parent.simple=='LinearLayout' and t[0].parent.get('android:orientation')=='horizontal'
                    t[0].set('android:layout_width','0dp' if h else 'match_parent'); t[0].set('android:layout_weight','1' if h else None)
                break
            # (a container wraps only a field: toolbar_container stays beside its toolbar)
            if c.elements() or ws[-1]=='container' and not is_input(t[0]): continue
            p=t[0].parent; c.remove(); p.insert(p.children.index(t[0]),c); _take(c,[t[0]])
            break
ANSWER={'cancel','accept','ok','positive','negative','submit','done','confirm','agree','yes','no','apply','save','send'}
def _answer(lay,n):
    ws={w for x in match_names(lay,n) for w in c2s(x).split('_')}
    return clickable(lay,n) and not is_input(n) and bool(ws&ANSWER) and not any(is_input(x) for x in n.walk())
def rule_answers_last(lay,top):
    """a dialog's answers (accept, cancel, OK) stand after its texts and choices, and a screen's confirm after the
    fields it confirms (dialog_fragment_point_bonus's accept_button_layout after its description; fragment_tip_exchange's
    Confirm under its field)"""
    dialog=bool(re.search(r'(^|_)(dialog|sheet|popup)(_|$)',lay))
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements(); ans=[k for k in kids if _answer(lay,k)]
        if not ans: continue
        if dialog: after=[k for k in kids[kids.index(ans[0]):] if k not in ans and (k.simple.endswith(('TextView','ImageView')) or clickable(lay,k) or k.elements())]
        else: after=[k for k in kids[kids.index(ans[0]):] if any(is_input(x) for x in k.walk()) or k.simple in HOLDERS and any(is_input(x) for x in top.walk() if (x.get('android:tag') or x.id) and set(_plain(lay,x))&set(_plain(lay,k)))]
        if not after: continue
        at=p.children.index(after[-1])+1
        for k in reversed(ans):
            if p.children.index(k)<at: k.remove(); at-=1; p.insert(at,k)
def _users(lay):
    """the sources that use a layout's binding class"""
    b=SPECS.get(lay,{}).get('cls','-').rsplit('.',1)[-1].replace('BindingImpl','Binding')
    return [_s for rel,_s in SRC.items() if '/databinding/' not in rel and re.search(r'\b%s\b'%b,_s)]
def _painted(lay):
    """the views that the classes using a layout's binding colour (binding.rootView.setBackgroundColor)"""
    return {_name(m.group(1)) for _s in _users(lay) for m in re.finditer(r'([\w$]+)\s*(?:\?|!!)?\s*\.\s*(?:setBackground(?:Color|Resource|Drawable)?\(|background\s*=)',_s)}
def rule_root_ground(lay,top):
    """an empty holder named root alone that the code colours (view_empty_with_button's root_view) is the ground of
    the views beside it: it takes their place and holds them, picture, words, then the button (a row's root is
    rules.py's rule_row_root)"""
    if row_layout(lay): return
    for c in [n for n in top.walk() if n.parent is not None and n.simple in HOLDERS and not n.elements()]:
        if not any(set(c2s(x).split('_'))-set(ROLE)==set() and 'root' in c2s(x).split('_') and x in _painted(lay) for x in match_names(lay,c)): continue
        sibs=[x for x in c.parent.elements() if x is not c and not re.search(r'(^|_)(padding|margin|space)(_|$)',' '.join(_names(lay,x)))]
        if not sibs: continue
        p=c.parent; c.remove(); p.insert(p.children.index(sibs[0]),c)
        box=xtree.Node('LinearLayout',[('android:layout_width','match_parent'),('android:layout_height','wrap_content'),('android:orientation','vertical'),('android:gravity','center_horizontal')])
        c.append(box); _take(box,sorted(sibs,key=lambda x:(0 if _picture(x) else 1 if _word(x) and not clickable(lay,x) else 3 if clickable(lay,x) else 2)))
def rule_search_first(lay,top):
    """a tapped search bar (fragment_instrumental_suggest's search_layout) stands above the content it searches, as
    a search box does (rules.py's rule_search_top)"""
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        fill=next((k for k in kids if any(is_fill(x) for x in k.walk())),None)
        if fill is None: continue
        for k in kids[kids.index(fill)+1:]:
            if k.simple in HOLDERS and clickable(lay,k) and 'search' in '_'.join(c2s(x) for x in match_names(lay,k)).split('_'):
                k.remove(); p.insert(p.children.index(fill),k)
def rule_count_row(lay,top):
    """a count reads in one row with the picture of its name and the views between them, after the label just before
    the picture (activity_premium_ticket: Premium ticket, its picture, ×, the count)"""
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        for i,k in enumerate(kids):
            if not (_word(k) and k.id and not clickable(lay,k) and c2s(k.id).endswith('_count') and not re.match(r'(label|lbl|title)_',c2s(k.id))): continue
            st=part_stem(c2s(k.id))
            # (a count that has a holder of its name goes there: text_increment_count in layout_increment_count)
            if any(n.simple in HOLDERS and n.id and part_stem(c2s(n.id))==st for n in top.walk()): continue
            pic=next((j for j in range(i-1,-1,-1) if _picture(kids[j]) and kids[j].id and part_stem(c2s(kids[j].id))==st),None)
            if pic is None or not all((_word(x) or _picture(x)) and not clickable(lay,x) for x in kids[pic:i]): continue
            j=pic-1 if pic and _word(kids[pic-1]) and re.match(r'(label|lbl)(_|$)',c2s(kids[pic-1].id or '')) else pic
            for x in kids[j:i+1]:
                x.set('android:layout_width','wrap_content')
                if x.id in ('cross','times') and not x.get('android:text'): x.set('android:text','×')
            _row(*kids[j:i+1],at=p.children.index(kids[j]),parent=p)
            break
def rule_row_title_first(lay,top):
    """in a list row, the title that no one taps stands first and its one button at the row's end (item_point_exchange:
    the amount, then Purchase)"""
    if not row_layout(lay): return
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        def ws(k): return set('_'.join(c2s(x) for x in match_names(lay,k)).split('_'))
        btn=[k for k in kids if clickable(lay,k) and k.simple.endswith(('TextView','Button')) and ws(k)&{'button','btn'}]
        ttl=[k for k in kids if _word(k) and not clickable(lay,k) and ws(k)&{'title','name'}]
        if len(btn)!=1 or len(ttl)!=1 or kids.index(ttl[0])<kids.index(btn[0]): continue
        ttl[0].set('android:layout_width','0dp'); ttl[0].set('android:layout_weight','1'); btn[0].set('android:layout_width','wrap_content')
        _row(ttl[0],btn[0],at=p.children.index(btn[0]),parent=p)
SNS={'twitter','facebook','line','instagram'}
def rule_heading_first(lay,top):
    """a text that heads sections stands above the first of them: a *_text whose words name two or more holders before
    it in its stack (fragment_create_live_room's background_image_text over the default and the selected background's
    cards, sns_share_text over Twitter and Facebook)"""
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        for t in [k for k in p.elements() if _word(k) and k.id and not clickable(lay,k) and re.search(r'_(text|label|title)$',stem_of(c2s(k.id)))]:
            tw=set(c2s(t.id).split('_'))-set(PART)-{'view','layout','container','root'}; tw|=SNS if 'sns' in tw else set()
            secs=[k for k in p.elements() if k is not t and vg(k) and any(tw&set(c2s(y).split('_')) for y in match_names(lay,k))]
            if len(secs)<2 or p.children.index(secs[-1])>p.children.index(t): continue
            t.remove(); p.insert(p.children.index(secs[0]),t)
def rule_pick_picture(lay,top):
    """a camera picture that no code sets or taps shows in the tapped holder that picks a picture, over the picture
    (fragment_create_live_room's camera_image in select_background_image_layout, in the tapped select_background card)"""
    for c in [n for n in top.walk() if _picture(n) and n.id and 'camera' in c2s(n.id).split('_') and not _own_tap(lay,n)]:
        if any(re.search(r'\b%s\b'%re.sub(r'_(\w)',lambda m:m.group(1).upper(),c.id),s) for s in _users(lay)): continue
        fr=[n for n in top.walk() if n.simple in HOLDERS and clickable(lay,n) and {'select','pick','choose'}&{w for x in match_names(lay,n) for w in c2s(x).split('_')}]
        if len(fr)!=1: continue
        # (over the picture's frame in it, where it has one)
        fr+=[n for n in fr[0].walk() if n is not fr[0] and n.simple in HOLDERS and n.id and any(_picture(x) for x in n.walk() if x is not n)]
        c.set('android:layout_gravity','center'); _take(fr[-1],[c])
def rule_header_logo(lay,top):
    """an empty holder named header alone holds the pictures that follow it (activity_login's header_layout, the logo)"""
    for c in [n for n in top.walk() if n.parent is not None and n.simple in HOLDERS and not n.elements() and _plain(lay,n)=={'header'}]:
        kids=c.parent.elements(); run=[]
        for x in kids[kids.index(c)+1:]:
            if not (_picture(x) and not clickable(lay,x)): break
            run.append(x)
        for x in run: x.set('android:layout_gravity','center'); x.set('android:layout_centerInParent','true' if c.simple=='RelativeLayout' else None)
        _take(c,run)
def rule_line_pair(lay,top):
    """lines named left_* and right_* stand either side of the empty label of their stack, in one row (activity_login's
    left_line, or_label, right_line)"""
    for p in [n for n in top.walk() if _lin_vertical(n)]:
        kids=p.elements()
        for l in [k for k in kids if k.simple=='View' and k.id and k.id.startswith('left_')]:
            r=[k for k in kids if k.simple=='View' and k.id=='right_'+l.id[5:]]
            mid=[k for k in kids if k.simple in HOLDERS and not k.elements() and 'label' in c2s(k.id or '').split('_')]
            if len(r)!=1 or len(mid)!=1: continue
            for x in (l,r[0]): x.set('android:layout_width','0dp'); x.set('android:layout_weight','1')
            mid[0].set('android:layout_width','wrap_content')
            _row(l,mid[0],r[0],at=p.children.index(l),parent=p)
def _shown(rel,name):
    """what a file sets a view's visibility to (VISIBLE, GONE)"""
    return {a or b for a,b in re.findall(r'\b%s\s*(?:\?|!!)?\s*\.\s*(?:setVisibility\(\s*(?:View\.)?(VISIBLE|GONE)\b|visibility\s*=\s*(?:View\.)?(VISIBLE|GONE)\b)'%re.escape(name),SRC.get(rel,''))}
def rule_progress_hidden(lay,top):
    """a progress bar that the class reading it shows and hides starts hidden, in the middle (dialog_fragment_report's
    progress_bar, which ReportSoundDialogFragment shows while it sends)"""
    for n in top.walk():
        if n is top or not n.simple.endswith('ProgressBar') or n.get('android:visibility') or not n.id: continue
        rel=next((v for (l,i),v in NB_SRC.items() if l==lay and idname(i)==n.id),'').replace('_ViewBinding.java','.java')
        rel=rel if rel in SRC else rel[:-5]+'.kt'
        names=re.findall(r'@BindView\(\s*[\w.]*R\.id\.%s\s*\)\s*(?:public\s+|protected\s+|private\s+)?[\w.]+\s+(\w+)'%n.id,SRC.get(rel,''))
        if any(_shown(rel,x)=={'VISIBLE','GONE'} for x in names+[re.sub(r'_(\w)',lambda m:m.group(1).upper(),n.id)]):
            n.set('android:visibility','gone'); n.set('android:layout_width','wrap_content'); n.set('android:layout_gravity','center')
NEST_RULES=(rule_option_row,rule_input_row,rule_picture_frame,rule_brand_control,rule_answers_last,rule_root_ground,rule_count_row,rule_row_title_first,rule_line_pair,rule_progress_hidden)
# (and the ones that order what rules.py has laid out, after it)
LATE_RULES=(rule_namesake_frame,rule_search_first,rule_heading_first,rule_pick_picture,rule_header_logo)
