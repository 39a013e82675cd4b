# Words on the written layouts (exec'ed by gen.py last, after the hand-made layouts are copied):
# every control shows a word or a plain shape, an EditText has a hint, a label view that nothing fills has its
# words, and a title that only echoes its id ("Title", "Text") reads as the screen's name. The words come from the
# view's id or binding field by the rules of human() and the small LABELS table; nothing is decoded.
def _words_on_layouts():
    import glob,xtree
    from tsv import c2s
    _specs=globals().get('SPECS')
    if _specs is None:
        from bindings import all_specs; _specs=all_specs()
    _src=globals().get('SRC')
    if _src is None:
        from scan import strip as _strip3
        _src={}
        for dp,dn,fn in os.walk(J):
            for f in fn:
                if f.endswith(('.java','.kt')): _src[os.path.relpath(os.path.join(dp,f),J)]=_strip3(open(os.path.join(dp,f),encoding='utf-8',errors='replace').read())
    _litnames=globals().get('LITNAMES') or {}
    def _snake(name): return c2s(re.sub(r'^m(?=[A-Z])','',name))
    # the views that the code makes clickable: listeners set on a field or an id, ButterKnife @OnClick
    clickable=set()
    for s in _src.values():
        for m in re.finditer(r'(\w+)\s*(?:\?|!!)?\.(?:setOnClickListener|setSafeClickListener(?:Default)?)\b',s): clickable.add(_snake(m.group(1)))
        for m in re.finditer(r'R\.id\.(\w+)\s*\)\s*(?:\?|!!)?\.setOnClickListener\b',s): clickable.add(m.group(1))
        # (a binding adapter that sets the listener: ClickableBindingAdapter.setClickEnabled(this.layoutShareRipple, ...))
        for m in re.finditer(r'ClickableBindingAdapter\.set(?:ClickEnabled|OnClickListener)\(\s*this\.(\w+)',s): clickable.add(_snake(m.group(1)))
        for m in re.finditer(r'@OnClick\(\s*(\d{10})\s*\)',s):
            if int(m.group(1)) in _litnames: clickable.add(_litnames[int(m.group(1))])
        for m in re.finditer(r'findOptionalView\(source,\s*(\d{10}),\s*"method',s):
            if int(m.group(1)) in _litnames: clickable.add(_litnames[int(m.group(1))])
    # (ButterKnife's lookups that bind a click name the id and the method, in their strings: imageView_open_memo)
    for rel in _src:
        if not rel.endswith('_ViewBinding.java'): continue
        for m in re.finditer(r'find\w*View\w*\(\s*\w+,\s*(?:R\.id\.(\w+)|(\d{10})),\s*"[^"]*method \'',open(os.path.join(J,rel),encoding='utf-8').read()):
            vid=m.group(1) or _litnames.get(int(m.group(2)))
            if vid: clickable.add(vid)
    clickable|=set(globals().get('CLICK_NAMES',()))  # (and what rules.py found: ButterKnife @OnClick by name, view bindings)
    LWORDS={'qa':'help','conform':'confirm','forget':'forgot','login':'log in','logout':'log out','signin':'sign in','arrow':'back','positive':'OK','ositive':'OK','negative':'Cancel','edt':'','tv':'','txt':'','lbl':'','btn':'','iv':'','img':'','et':'','imgpic':'picture'}
    DROP={'view','text','label','button','layout','image','icon','edit','input','field','inside','container','wrapper','area','root','bound','textview','edittext','m','item',
     'ripple','ic','switch','player','pnl','linear','bottom','radio','checkbox','check','box','frame','dialog','popup','action','tab'}
    # a clickable view of these names shows the code's data (a name, a count) or holds a screen, not a command
    DATA={'name','count','time','duration','position','date','title','message','id','number','description','caption','timeline','artist',
     'point','points','price','content','contents','comment','comments','status','container','root','main','parent','background','bg','list',
     'header','footer','base','top','card','dialog','pager','profile','user','image','images','thumbnail','cover','icon',
     'mask','overlay','touch','click','clicked'}
    def control_words(ident):
        if ident in LABELS: return LABELS[ident]
        ws=[LWORDS.get(p,WORDS.get(p,p)) for p in re.sub(r'([a-z])([A-Z])',r'\1_\2',ident).lower().split('_')]
        ws=[w for w in ws if w and not w.isdigit() and not re.fullmatch(r'[0-9a-f]{4}',w)]
        # ('media' names the player's group before its commands: img_media_play reads Play; a play_pause button reads
        # Play until the code shows the other state)
        ws=[w for i,w in enumerate(ws) if not (w=='media' and ws[i+1:i+2] and ws[i+1] in ('play','pause','next','previous','stop') or w=='pause' and ws[i-1:i]==['play'])]
        # (a choice of a sheet reads as what is chosen: select_from_camera, select_male)
        if ws[:1]==['select'] and len(ws)>1: ws=ws[2:] if ws[1]=='from' and len(ws)>2 else ws[1:]
        if ws[:1]==['empty']: return 'Nothing here yet' if set(ws)&{'title','message','text'} else cap(' '.join(ws))
        kept=[w for w in ws if w not in DROP]
        if not kept: return ''
        if len(kept)>1 and kept[-1]=='confirm': kept=['confirm']+kept[:-1]
        return cap(' '.join(kept))
    def _tokens(ident): return re.sub(r'([a-z])([A-Z])',r'\1_\2',ident).lower().split('_')
    def labelish(ident):
        ws=set(_tokens(ident))
        # the text of a clickable control named by its prefix: switch_week_text in switch_week, twitter_button_text
        own=re.match(r'(\w+?)_(?:text|label|text_view|title)$',c2s(ident))
        return bool(ws&{'button','btn','label','lbl','link'}) or (ident in clickable and not ws&DATA) or (ws&{'empty'} and ws&{'title','message'}) \
            or bool(own and own.group(1) in clickable and not set(_tokens(own.group(1)))&DATA) \
            or bool(own and ident in clickable and 'ic_'+own.group(1) in clickable)
    # the names the code uses outside the binding classes, and the views whose text a binding sets
    named=set()
    for rel,s in _src.items():
        if '/databinding/' in rel: named|=set(re.findall(r'setText\(this\.(\w+)',s))
        elif not re.search(r'(^|/)R(\.\d+)?\.java$|R\$\w+\.java$',rel):
            named|=set(re.findall(r'\w+',s))|{_litnames[int(n_)] for n_ in re.findall(r'\b2131\d{6}\b',s) if int(n_) in _litnames}
    # the views whose text the code sets (binding adapters, setText, text =)
    filled=set(); counted=set(); worded=set(); bg_bound=set(); shown=set()
    for s_ in _src.values():
        bg_bound|={_snake(v) for v in re.findall(r'setBackground\w*\(\s*this\.(\w+)',s_)}
        shown|={_snake(v) for v in re.findall(r'this\.(\w+)\.setVisibility\(',s_)}
        filled|={_snake(v) for v in re.findall(r'setText\(\s*this\.(\w+)',s_)+re.findall(r'(\w+)\s*(?:\?|!!)?\.(?:setText\(|text\s*=(?!=))',s_)}
        # (and those it sets to a number: a count, points, a price)
        counted|={_snake(v) for v,e in re.findall(r'setText\(\s*this\.(\w+),\s*([^;\n]*)',s_)+re.findall(r'(\w+)\s*(?:\?|!!)?\.(?:setText\(|text\s*=(?!=))([^;\n]*)',s_)
                   if re.search(r'(?i)count|point|number|price|balance|valueOf|toString\(\)',e) and not re.search(r'\(char\)|\\u',e)}
        worded|={_snake(v) for v in re.findall(r'(\w+)\s*(?:\?|!!)?\.(?:setText\(|text\s*=(?!=))\s*(?:\w+\.)*(?:getString\(|R\.string\.)',s_)}
    counted-=worded
    def fills(lay,ident):
        """whether the code that shows the layout sets the view's text"""
        c_=re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident)
        return any(re.search(r'setText\(\s*this\.%s\b|\b%s\s*(?:\?|!!)?\.(?:setText\(|text\s*=(?!=))'%(c_,c_),s_) for s_ in users.get(lay,()))
    def unfilled(ident):
        """a title named by its prefix that no code names or fills (text_share, the share sheet's title)"""
        t=_tokens(ident)
        if len(t)<2 or t[0] not in ('text','title','label','txt','tv') or set(t[1:])&DATA: return False
        return ident not in named and re.sub(r'_(\w)',lambda m:m.group(1).upper(),ident) not in named
    def command_layout(ident):
        """a clickable layout that stands for one command (accept_button_layout, close_layout, twitter_inside_layout)"""
        ws=_tokens(ident)
        if ident in LABELS or set(ws)&{'button','btn','arrow','back'} or (len(ws)==1 and ws[0] not in DATA): return True
        # (so does a container of a command's name: gift_code_check_container reads Gift code)
        if ws[-1]=='container' and len(ws)>1 and not set(ws[:-1])&DATA and control_words(ident): return len(control_words(ident).split())<=2
        return ws[-1]=='layout' and not set(ws)&DATA and len(control_words(ident).split())<=2
    STRUCT={'activity','fragment','dialog','item','view','layout','adapter','card','row','list','cell','sheet','popup','include','custom','bottom','menu'}
    def screen_words(layout):
        ws=layout.split('_')
        while len(ws)>1 and ws[0] in STRUCT|{'input'}: ws=ws[1:]
        while len(ws)>1 and ws[-1] in STRUCT|{'header','footer'}: ws=ws[:-1]
        return human('_'.join(ws))
    # the layouts that each source file uses (R.layout.x, XBinding): a toolbar whose title none of them sets reads the screen's name
    users=collections.defaultdict(list)
    for s_ in _src.values():
        for l in set(re.findall(r'R\.layout\.(\w+)',s_))|{c2s(b) for b in re.findall(r'\b([A-Z]\w*?)Binding(?:Impl)?\b',s_)}: users[l].append(s_)
    # (the same, less the binding classes: the code that shows the layout)
    shown_by=collections.defaultdict(list); set_by=collections.defaultdict(list)
    for rel,s_ in _src.items():
        if '/databinding/' in rel:
            b=re.match(r'(\w+)BindingImpl\.java$',os.path.basename(rel))
            if b: set_by[c2s(b.group(1))]+=re.findall(r'setText\(this\.\w+',s_)
            continue
        if rel.endswith('DataBinderMapperImpl.java'): continue
        for l in set(re.findall(r'R\.layout\.(\w+)',s_))|{c2s(b) for b in re.findall(r'\b([A-Z]\w*?)Binding(?:Impl)?\b',s_)}: shown_by[l].append(s_)
    def sheet_title(lay,ident):
        """the title of a dialog or sheet that no code fills reads as the sheet's name (the skip sheet's text_title)"""
        if not re.search(r'(^|_)(dialog|sheet|popup)(_|$)',lay) or not re.search(r'(^|_)title$',ident) or not shown_by.get(lay): return None
        camel=re.sub(r'_(\w)',lambda m:m.group(1).upper(),ident)
        if any(re.search(r'\b(%s|%s)\b'%(ident,camel),s_) for s_ in shown_by[lay]+set_by.get(lay,[])): return None
        return screen_words(lay)
    # (only the sources in the build count: an older copy of a screen, left out, titles nothing that the app opens;
    # `title =` inside `toolbar.apply {}` is the toolbar's)
    from bk import EXCLUDED as _left_out
    _built={id(s_) for rel,s_ in _src.items() if rel not in _left_out}
    # (a source that inflates the layout by its number counts too: NewsDetailFragment's news header)
    _by_number=collections.defaultdict(list); _layout_ids={v for k,v in pub.items() if k.startswith('layout/')}
    for rel,s_ in _src.items():
        if id(s_) in _built:
            for n_ in {int(x) for x in re.findall(r'\b(\d{10})\b',s_)}&_layout_ids: _by_number[n_].append(s_)
    def titled(lay): return any(id(s_) in _built and re.search(r'setTitle|\.title\s*=|^\s*title\s*=(?!=)|[Ss]upportActionBar',s_,re.M)
                                for s_ in list(users.get(lay,()))+_by_number.get(pub.get('layout/'+lay),[]))
    GENERIC={'Title','Text','Message','Subtitle','Header','Title text','Text view','Description','Label'}
    EDITS=('EditText','AutoCompleteTextView')
    BUTTONS={'Button','AppCompatButton','MaterialButton','CheckBox','AppCompatCheckBox','MaterialCheckBox','Switch','SwitchCompat','SwitchMaterial','RadioButton','AppCompatRadioButton','MaterialRadioButton','ToggleButton'}
    TEXTS={'TextView','AppCompatTextView','MaterialTextView'}
    GROUPS={'FrameLayout','LinearLayout','RelativeLayout','ConstraintLayout','CardView','MaterialCardView'}
    def _bound_name(cls,slot):
        """the name of an unnamed data-bound view (mboundViewN), from the expression the binding gives it"""
        p=J+cls.replace('.','/')+'.java'
        if not os.path.exists(p): return None
        s=open(p,encoding='utf-8').read()
        m=re.search(r'setText\(this\.mboundView%d,\s*(\w+)\)'%slot,s) or re.search(r'this\.mboundView%d\.setOnClickListener\(\((\w+)'%slot,s)
        if not m: return None
        e=re.sub(r'^(?:m?[Vv]iew[Mm]odel|m?[Vv]m)','',m.group(1))
        e=re.sub(r'(Get|AndroidViewViewOnClickListener.*|InputText.*|Value)$','',e)
        e=re.sub(r'^On(Click)?','',e)
        return _snake(e[:1].lower()+e[1:]) if e else None
    # an icon button with no art shows its word: a drawable of the word's outlines (in the machine's DejaVu Sans Bold),
    # white or black, whichever reads on the button's colour
    _font={}
    def light(c):
        """whether a colour #RRGGBB is light enough for black ink"""
        return .299*int(c[1:3],16)+.587*int(c[3:5],16)+.114*int(c[5:7],16)>150
    def word_drawable(word,bg):
        """(a word of several lines, "Add\ncandidate", stands one line under the other: word_add_candidate_lines)"""
        name='word_'+(re.sub(r'\W+','_',word.lower()).strip('_') or '_'.join('u%x'%ord(c) for c in word))+('_lines' if '\n' in word else '')
        path=os.path.join(RES,'drawable',name+'.xml')
        if os.path.exists(path): return name
        from fontTools.ttLib import TTFont
        from fontTools.pens.svgPathPen import SVGPathPen
        from fontTools.pens.transformPen import TransformPen
        if not _font: _font['f']=TTFont('/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf')
        f=_font['f']; gs=f.getGlyphSet(); cmap=f.getBestCmap(); asc=f['hhea'].ascent; h=asc-f['hhea'].descent
        pen=SVGPathPen(gs); xs=[]
        for i,line in enumerate(word.split('\n')):
            x=0
            for ch in line:
                g=cmap.get(ord(ch))
                if g: gs[g].draw(TransformPen(pen,(1,0,0,-1,x,asc+i*h))); x+=gs[g].width
            xs.append(x)
        x=max(xs); n=len(xs)
        ink='#000000' if light(bg) else '#FFFFFF'
        open(path,'w').write(HDR+f'<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="{max(1,round(16*x/h))}dp" android:height="{16*n}dp" android:viewportWidth="{x}" android:viewportHeight="{h*n}">\n'
            f'  <path android:fillColor="{ink}" android:pathData="{pen.getCommands()}"/>\n</vector>\n')
        return name
    def solid_shape(ident):
        """a small drawable of one solid shape, a dark dot (shape_premium_badge): a colour that no placeholder of the palette
        takes, so that it stands apart from the pictures around it"""
        name='shape_'+c2s(ident)
        open(os.path.join(RES,'drawable',name+'.xml'),'w').write(HDR+f'<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="oval">\n'
            f'  <solid android:color="#212121"/>\n  <size android:width="24dp" android:height="24dp"/>\n</shape>\n')
        return name
    def word_width(name):
        """the width in dp that a word's drawable asks for"""
        m_=re.search(r'android:width="(\d+)dp"',open(os.path.join(RES,'drawable',name+'.xml')).read())
        return int(m_.group(1)) if m_ else 0
    TAG=re.compile(r'<([\w.]+)(\s[^<>]*?)?(/?)>')
    # the tapped texts that the code draws in the icon font (PlayerFragment's back_button): the font copy lacks the
    # glyphs, so each shows its word beside the glyph; an id that several buttons share (btn_setting) gets no drawable: see below
    glyph=collections.Counter()
    for rel,s_ in _src.items():
        vs=set(re.findall(r'(\w+)\??\.(?:setTypeface\(|typeface\s*=\s*)AppUtils\.nana2?Typeface',s_))
        if not vs: continue
        bind={m.group(2):m.group(1) for m in re.finditer(r'@BindView\((?:R\.id\.)?(\w+)\)\s*(?:public\s+|protected\s+|private\s+)?[\w.]+\s+(\w+)',s_)}
        for m in re.finditer(r'(\w+)\s*=\s*[^;\n]*?findViewById(?:<\w+>)?\(\s*R\.id\.(\w+)\s*\)',s_):
            if m.group(1) in vs: glyph[m.group(2)]+=1
        for v in vs:
            if v in bind: glyph[_litnames.get(int(bind[v]),bind[v]) if bind[v].isdigit() else bind[v]]+=1
    glyph={k for k,n in glyph.items() if n==1 and k in clickable}
    # a glyph on a menu item's action view reads the item's word, whatever layout the view is in: My page's Settings,
    # Edit profile and More share one layout (btn_setting), and Community's search and create give their ids by number.
    # The word's outlines (DejaVu Sans Bold) stand in the icon font copy at the glyph's code point, so each view that shows
    # the glyph shows the word, and a drawable word beside such a glyph is left off. A glyph of several items reads the
    # word they share ("New" for add and create).
    glyph_words=collections.defaultdict(set); word_views=set()
    ITEM=r'findItem\(\s*(?:R\.id\.(\w+)|(\d{10})|(\w+))\s*\)'
    AV=r'(\w+)\s*=\s*([^;\n=]*?)\s*\??\.\s*findViewById(?:<\w+>)?\(\s*(?:R\.id\.(\w+)|(\d{10}))\s*\)'
    SET=r'(\w+)\s*\??\.(?:setText\(|text\s*=\s*)\s*(?:String\.valueOf\(\s*\(char\)\s*0x([eE][0-9a-fA-F]{3})\s*\)|"\\u([eE][0-9a-fA-F]{3})")'
    for rel in _src:
        if not re.search(r'getActionView|\bactionView\b',_src[rel]): continue
        raw=open(os.path.join(J,rel),encoding='utf-8',errors='replace').read()
        idvars=dict(re.findall(r'(\w+)\s*=\s*R\.id\.(\w+)\s*;',raw)); item=None; av={}
        # (the action view itself may stand in a variable first: val actionView = item.actionView)
        avvars=set(re.findall(r'(\w+)\s*=\s*[\w.]*?(?:getActionView\(\)|\bactionView)\s*;?\s*\n',raw))
        # (two passes: the glyph may be set in a method above the one that finds the view, setCountDownButton)
        # (a variable that several items reuse, textView, reads the view found last before the glyph, else the first after it)
        ms=list(re.finditer('|'.join((ITEM,AV,SET)),raw))
        for m in [m for m in ms if not m.group(8)]+[m for m in ms if m.group(8)]:
            if m.group(1) or m.group(2) or m.group(3): item=m.group(1) or (_litnames.get(int(m.group(2))) if m.group(2) else idvars.get(m.group(3)))
            elif m.group(4):
                if re.search(r'(?:getActionView\(\)|\bactionView)\??$',m.group(5)) or m.group(5).split('.')[-1].rstrip('?') in avvars:
                    av.setdefault(m.group(4),[]).append((m.start(),(item,m.group(6) or _litnames.get(int(m.group(7))))))
            elif m.group(8) in av and ([e for p_,e in av[m.group(8)] if p_<m.start()][-1:] or [av[m.group(8)][0][1]])[0][0]:
                it,vid=([e for p_,e in av[m.group(8)] if p_<m.start()][-1:] or [av[m.group(8)][0][1]])[0]
                two=re.search(re.escape(m.group(8))+r'\??\.(?:setTypeface\(|typeface\s*=\s*)AppUtils\.nana2Typeface',raw)
                glyph_words[('Nana2.ttf' if two else 'Nana.ttf',int(m.group(9) or m.group(10),16))].add(human(it)); word_views.add(vid)
    # the code's own names for the code points of its icon fonts (NanaFont2.PLAY_IMG is "\ue719" in Nana2.ttf)
    cp_names={}
    for rel in _src:
        fm=re.match(r'(\w+?)Font(\d*)\.java$',os.path.basename(rel))
        if not fm: continue
        for n_,cp in re.findall(r'static\s+final\s+String\s+(\w+)\s*=\s*"\\u([eE][0-9a-fA-F]{3})"',open(os.path.join(J,rel),encoding='utf-8').read()):
            cp_names[(fm.group(1)+fm.group(2)+'.ttf',int(cp,16))]=cap(' '.join({'cownt':'count'}.get(w,w) for w in n_.lower().split('_') if w not in ('img','button','song')))
    def bound_glyph(raw,m,vid):
        """the word of a glyph that the code sets on a bound view (SET match m): the view's word; a view named after one of
        the glyphs that the code switches it between (img_pnl_media_play: play and pause) reads each by the code's name for it"""
        two=re.search(re.escape(m.group(1))+r'\??\.(?:setTypeface\(|typeface\s*=\s*)AppUtils\.(?:nana2Typeface|sTtfNana2)',raw)
        key=('Nana2.ttf' if two else 'Nana.ttf',int(m.group(2) or m.group(3),16))
        states={int(x.group(2) or x.group(3),16) for x in re.finditer(SET,raw) if x.group(1)==m.group(1)}
        word=control_words(vid)
        # (a glyph that the code names a check mark draws a tick: the genre grid's CIRCLE_CHECKED_MARK_IMG)
        if 'check' in (cp_names.get(key) or '').lower(): word=chr(0x2713)
        if len(states)>1 and word in {cp_names.get((key[0],c)) for c in states}: word=cp_names.get(key) or word
        glyph_words[key].add(word); word_views.add(vid)
    def word_on_shape(d_,word):
        """a plain shape drawable (solid colour) with the word on it"""
        dp_=os.path.join(RES,'drawable',d_+'.xml')
        if not os.path.exists(dp_): return
        sh=open(dp_).read(); col=re.search(r'<solid android:color="(#[0-9A-Fa-f]{6})"/>',sh)
        if not sh.startswith(HDR+'<shape') or not col: return
        open(dp_,'w').write(HDR+'<layer-list xmlns:android="http://schemas.android.com/apk/res/android">\n  <item>'+sh[len(HDR):].replace(' xmlns:android="http://schemas.android.com/apk/res/android"','').strip()+
            f'</item>\n  <item android:gravity="center" android:drawable="@drawable/{word_drawable(word,col.group(1))}"/>\n</layer-list>\n')
    # the views whose words the code paints white, and no other colour (the record screen's memo/lyric Close)
    white=set()
    def paints(raw,var,vid):
        if set(re.findall(r'\b'+var+r'\??\.(?:setTextColor\(|textColor\s*=)[^;\n]*?R\.color\.(\w+)',raw))=={'white'}: white.add(vid)
    # (the same for a bound view that the code fills with a glyph: the record screen's mute icon and memo/lyric Close;
    # not one whose word stands on the art of its layout beside it: the player's img_media_play_layout)
    coded_art={}  # (the drawables that the code sets as a ButterKnife view's background: the record button's)
    art={m for p_ in glob.glob(os.path.join(RES,'layout','*.xml')) for m in re.findall(r'android:id="@\+id/(\w+)_layout"',open(p_).read())}
    for rel in _src:
        # (the view holders inside a class have their own: CommunityHomeAdapter$CommunityViewHolder_ViewBinding)
        vb=[p_ for p_ in [os.path.join(J,rel[:-5]+'_ViewBinding.java')]+glob.glob(glob.escape(os.path.join(J,rel[:-5]))+'$*_ViewBinding.java') if os.path.exists(p_)]
        if not rel.endswith('.java') or not vb: continue
        raw=open(os.path.join(J,rel),encoding='utf-8',errors='replace').read()
        vbs=''.join(open(p_,encoding='utf-8').read() for p_ in vb); fields={f:i for i,f in re.findall(r'R\.id\.(\w+),\s*"field \'(\w+)\'',vbs)}
        tapped=clickable|set(re.findall(r'R\.id\.(\w+),\s*"field \'\w+\' and method',vbs))
        for f_,vid in fields.items(): paints(raw,f_,vid)
        for f_,vid in fields.items():
            coded_art[vid]=coded_art.get(vid,set())|set(re.findall(r'\b'+f_+r'\.setBackgroundResource\(R\.drawable\.(\w+)\)',raw))
        for m in re.finditer(SET,raw):
            vid=fields.get(m.group(1))
            # (not a view that shows its word beside the glyph already, nor a logo or a back arrow)
            if vid and vid not in glyph and vid not in art and not set(_tokens(vid))&{'logo','arrow','back','toolbar'} and control_words(vid):
                bound_glyph(raw,m,vid)
        # (a plain shape that the code sets as a tapped button's art shows the button's word on it: record, stop)
        for m in re.finditer(r'(\w+)\.set(?:Background|Image)Resource\(R\.drawable\.(\w+)\)',raw):
            w_=re.search(r'([a-z]+)_(?:btn|button)(?:_active)?$',m.group(2)); dp_=os.path.join(RES,'drawable',m.group(2)+'.xml')
            if not (w_ and fields.get(m.group(1)) in tapped and os.path.exists(dp_)): continue
            word_on_shape(m.group(2),cap(w_.group(1)))
    # (so does a plain shape that a binding sets as the icon of a tapped holder of its name, My page's Twitter in
    # layout_twitter_ripple, and one that the code sets as a toolbar's navigation icon, My page's Settings)
    STEM={'img','iv','image','icon','layout','ripple','btn','button'}
    holders={tuple(w for w in _tokens(c) if w not in STEM) for c in clickable}
    for rel,s_ in _src.items():
        for f_,a_,b_ in re.findall(r'getDrawable\(\s*this\.(\w+)\.getContext\(\),[^;\n]*?\?\s*R\.drawable\.(\w+)\s*:\s*R\.drawable\.(\w+)\)',s_) if '/databinding/' in rel else ():
            own_=tuple(w for w in _tokens(_snake(f_)) if w not in STEM)
            if own_ and own_ in holders and control_words(_snake(f_)):
                for d_ in (a_,b_): word_on_shape(d_,control_words(_snake(f_)))
        for d_ in re.findall(r'setNavigationIcon\(\s*R\.drawable\.(\w+)\s*\)',s_):
            ws_=[w for w in d_.split('_') if w not in ('ic','btn','white','black') and not re.fullmatch(r'[0-9a-f]{6}|\d+(dp)?',w)]
            if ws_ and not set(ws_)&{'back','arrow','close'}: word_on_shape(d_,cap(' '.join({'setting':'settings'}.get(w,w) for w in ws_)))
    # (and a view binding's field that the code fills with a glyph, where the view or the ripple that holds it is tapped:
    # the community chat's open button)
    lay_ids={os.path.basename(p_)[:-4]:re.findall(r'android:id="@\+id/(\w+)"',open(p_).read()) for p_ in glob.glob(os.path.join(RES,'layout','*.xml'))}
    for rel in _src:
        if '/databinding/' in rel: continue
        raw=open(os.path.join(J,rel),encoding='utf-8',errors='replace').read()
        camel={re.sub(r'_(\w)',lambda x:x.group(1).upper(),i):i for b in re.findall(r'\b([A-Z]\w*?)Binding\b',raw) for i in lay_ids.get(c2s(b),())}
        for f_,vid in camel.items():
            if re.search(r'[bB]inding\??\.'+f_+r'\b',raw): paints(raw,f_,vid)
        for m in re.finditer(r'[bB]inding\??\.'+SET,raw):
            vid=camel.get(m.group(1))
            if vid and {vid,'ripple_'+vid,vid+'_layout'}&clickable and vid not in glyph|art and not set(_tokens(vid))&{'logo','arrow','back','toolbar'} and control_words(vid):
                bound_glyph(raw,m,vid)
    def glyph_word(ws):
        if len(ws)==1: return next(iter(ws))
        if all(w.split()[0].lower() in ('add','create','new') for w in ws): return 'New'
        if len({w.split()[0] for w in ws})==1: return next(iter(ws)).split()[0]  # (Close lyric, Close memo: Close)
    def font_words():
        from fontTools.ttLib import TTFont
        from fontTools.pens.ttGlyphPen import TTGlyphPen
        from fontTools.pens.transformPen import TransformPen
        from fontTools.pens.recordingPen import DecomposingRecordingPen
        bold=TTFont('/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf'); bgs=bold.getGlyphSet(); bmap=bold.getBestCmap()
        for fname in sorted({f for f,_ in glyph_words}):
            p=os.path.join(RES,'..','assets',fname)
            if not os.path.exists(p): continue
            font=TTFont(p,recalcTimestamp=False); glyf=font['glyf']; cmap=font.getBestCmap(); changed=False
            s=.8*font['head'].unitsPerEm/bold['head'].unitsPerEm; pad=round(.2*font['head'].unitsPerEm)
            for (f,cp),ws in sorted(glyph_words.items()):
                word=glyph_word(ws)
                if f!=fname or not word or cp not in cmap: continue
                pen=TTGlyphPen(None); x=pad
                for ch in word:
                    g=bmap.get(ord(ch))
                    if not g: continue
                    rec=DecomposingRecordingPen(bgs); bgs[g].draw(rec); rec.replay(TransformPen(pen,(s,0,0,s,x,0))); x+=bgs[g].width*s
                new=pen.glyph(); g=cmap[cp]; old=glyf[g]
                same=font['hmtx'][g][0]==round(x+pad) and getattr(old,'numberOfContours',0)==new.numberOfContours and \
                    list(old.getCoordinates(glyf)[0])==list(new.coordinates) and list(old.getCoordinates(glyf)[1])==list(new.endPtsOfContours)
                if same: continue
                glyf[g]=new; font['hmtx'][g]=(round(x+pad),0); changed=True
            if changed: font.save(p)
    font_words()
    def crowded_rows(text):
        """a row that shares its width among weighted controls, one of whose word art is wider than its share (the live
        room's Add candidate in a seventh of the screen): each word art control takes its word's width, the words of a
        long one one under the other, so none is squeezed below a readable size"""
        kids=collections.defaultdict(list); stack=[]
        for e in re.finditer(r'<(/?)([\w.]+)(\s[^<>]*?)?(/?)>',text):
            if e.group(1): stack[-1:]=[]; continue
            if stack: kids[stack[-1]].append(e)
            if not e.group(4): stack.append(e.start())
        subs=[]
        for par,es in kids.items():
            weighted=[e for e in es if 'android:layout_weight=' in (e.group(3) or '')]
            arts=[e for e in weighted if re.search(r'android:layout_width="0dp"',e.group(3)) and re.search(r'android:src="@drawable/word_\w+"',e.group(3))]
            if not arts or 'android:orientation="vertical"' in text[par:text.index('>',par)] or \
                    not any(word_width(re.search(r'@drawable/(word_\w+)',e.group(3)).group(1))>320/len(weighted) for e in arts): continue
            for e in arts:
                a=e.group(3); wn=re.search(r'@drawable/(word_\w+)',a).group(1); cd=re.search(r'android:contentDescription="([^"]+)"',a)
                word=cd.group(1) if cd and re.sub(r'\W+','_',cd.group(1).lower()).strip('_')==wn[5:] else cap(wn[5:].replace('_',' '))
                if ' ' in word and word_width(wn)>48:
                    bg=re.search(r'android:background="(#[0-9A-Fa-f]{6})"',a)
                    a=a.replace('@drawable/'+wn,'@drawable/'+word_drawable(word.replace(' ','\n'),bg.group(1) if bg else '#FFFFFF'))
                subs.append((e.start(3),e.end(3),a.replace('android:layout_width="0dp"','android:layout_width="wrap_content"')))
        for st,en,a in sorted(subs,reverse=True): text=text[:st]+a+text[en:]
        return text
    def apart(text):
        """the plain shapes of the controls in one row differ in colour, so that each reads as its own (the code may hide
        those between them): a colour that another control of the row has takes the next one of the palette under which
        its word keeps its ink (the profile's Unmute and Favorite, both green, read as one UnmuteFavorite)"""
        top=xtree.parse(text); moved=False
        for p in top.walk():
            used=set()
            for k in xtree.in_row(p):
                own=[x for x in k.walk() if x.get('android:background') in PALETTE]; mine={x.get('android:background') for x in own}
                for x in own:
                    c=x.get('android:background')
                    if c not in used: continue
                    i=PALETTE.index(c); wd=re.search(r'@drawable/(word_\w+)',' '.join(x.attrs.values()))
                    want='#000000' in open(os.path.join(RES,'drawable',wd.group(1)+'.xml')).read() if wd else light(c)
                    free=[f for f in PALETTE[i+1:]+PALETTE[:i] if f not in used|mine and light(f)==want]
                    if free: x.set('android:background',free[0]); mine.add(free[0]); moved=True
                used|=mine
        return xtree.write(top) if moved else text
    labelled=collections.Counter(); shown_texts=[]
    for path in sorted(glob.glob(os.path.join(RES,'layout','*.xml'))):
        lay=os.path.basename(path)[:-4]
        text=open(path).read()
        sp=_specs.get(lay) or {}
        tagfield={}; idfield={}
        for v in sp.get('views',[]):
            vid=_litnames.get(v.get('id')) if isinstance(v.get('id'),int) else v.get('id')
            if vid and v.get('field'): idfield[vid]=_snake(v['field'])
            if v.get('tag'): tagfield[v['tag']]=_snake(v['field']) if v.get('field') else _bound_name(sp['cls'],v['slot']) if 'slot' in v else None
        # (the tags and attributes of each element's ancestors, by the element's offset)
        anc={}; stack=[]
        for e in re.finditer(r'<(/?)([\w.]+)(\s[^<>]*?)?(/?)>',text):
            if e.group(1): stack[-1:]=[]
            else:
                anc[e.start()]=list(stack)
                if not e.group(4): stack.append((e.group(2).rsplit('.',1)[-1],e.group(3) or ''))
        def in_tapped(pos): return any(i in clickable for _,u in anc.get(pos,()) for i in re.findall(r'android:id="@\+id/(\w+)"',u))
        def _name(u):
            i_=re.search(r'android:id="@\+id/(\w+)"',u); t_=re.search(r'android:tag="(binding_\d+)"',u)
            return i_.group(1) if i_ else tagfield.get(t_.group(1)) if t_ else None
        def tapped_holder(pos,ident):
            """the icon of the tapped layout that holds it and shares its name: img_share in layout_share_ripple"""
            u=(anc.get(pos) or [('','')])[-1][1]; h=_name(u)
            return bool(h and h in clickable and [w for w in _tokens(h) if w not in STEM]==[w for w in _tokens(ident) if w not in STEM]!=[])
        def word_beside(pos):
            """the word that the text standing next in the row reads: beginning_text after ic_beginning"""
            n_=re.match(r'\s*<([\w.]+)(\s[^<>]*?)/?>',text[pos:])
            if not n_ or n_.group(1).rsplit('.',1)[-1] not in TEXTS: return None
            t_=re.search(r'android:text="([^"]*)"',n_.group(2))
            return t_.group(1) if t_ else control_words(_name(n_.group(2)) or '')
        def worded_art(ident):
            """whether the backgrounds that the code sets on the view carry their own word (the record button's Record, Stop)"""
            ds=coded_art.get(ident)
            return bool(ds) and all(os.path.exists(os.path.join(RES,'drawable',d+'.xml')) and '@drawable/word_' in open(os.path.join(RES,'drawable',d+'.xml')).read() for d in ds)
        def loaded(ident):
            c_=re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident)
            return any(re.search(r'\.into\(\s*(?:\w+\.)?%s\b'%c_,s_) for s_ in _src.values())
        def field_after(pos,ident):
            """the edit field that stands next and is named after this label: edit_new_email after new_email"""
            n_=re.match(r'\s*<([\w.]+)(\s[^<>]*?)/?>',text[pos:])
            i_=n_ and re.search(r'android:id="@\+id/(\w+)"',n_.group(2) or '')
            return bool(i_ and n_.group(1).endswith(EDITS+('EditText',)) and i_.group(1) in ('edit_'+ident,ident+'_edit_text','input_'+ident,ident+'_input'))
        def shows(lay,ident):
            """whether the code that shows the layout makes the view visible"""
            c_=re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident); c_='(?:m%s|%s)'%(c_[:1].upper()+c_[1:],c_)
            return any(re.search(r'\b%s\s*(?:\?|!!)?\.(?:setVisibility\([^;\n]*VISIBLE|visibility\s*=[^\n]*VISIBLE|isVisible\s*=\s*(?!false)|isGone\s*=\s*(?!true))'%c_,s_) for s_ in users.get(lay,()))
        def handed(ident):
            """whether the code hands the view to a binding adapter or a call that may draw into it, or loads or sets a
            picture on it (loadBlurredImage)"""
            c_=re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident); c_='(?:m%s|%s)'%(c_[:1].upper()+c_[1:],c_)
            return any(re.search(r'\.(?!setVisibility\b)\w+\(\s*(?:this\.|\w+\.)?%s\s*[,)]|\b%s\s*(?:\?|!!)?\.\s*(?:load\w*|\w*(?:Image|image|Drawable|drawable|Background|background|Tint|tint)\w*)\b'%(c_,c_),s_) for s_ in _src.values())
        def sets_art(ident):
            c_=re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident)
            return bool(coded_art.get(ident)) or any(re.search(r'setImage\w*\(\s*this\.%s\b|\b%s\??\.setImage'%(c_,c_),s_) for s_ in _src.values())
        def fix(m):
            t,a,close=m.group(1),m.group(2) or '',m.group(3)
            simple=t.rsplit('.',1)[-1]
            idm=re.search(r'android:id="@\+id/(\w+)"',a); tg=re.search(r'android:tag="(binding_\d+)"',a)
            ident=idm.group(1) if idm else tagfield.get(tg.group(1)) if tg else None
            # (an unnamed picture, the one view of a tapped holder, is the holder's face and reads its word: btn_unmute's
            # image, which the profile panel shows while unmute is offered)
            if ident is None and simple.endswith('ImageView') and close:
                par=(anc.get(m.start()) or [('','')])[-1]; h=_name(par[1])
                if h in clickable and par[0] in GROUPS and re.search(r'<[\w.]+\s[^<>]*[^/]>$',text[:m.start()].rstrip()) and re.match(r'\s*</',text[m.end():]): ident=h
            tx=re.search(r'android:text="([^"]*)"',a)
            add=''
            gid=re.search(r'android:id="@\+?id/(\w+)"',a)
            glyphword=simple in TEXTS|BUTTONS and (gid.group(1) if gid else ident) in word_views
            a0=a
            # (a text that the code paints white stands on the app's colour where nothing around it gives one)
            if simple in TEXTS and (gid.group(1) if gid else ident) in white and 'android:background=' not in a \
                    and not any('android:background=' in u or t_ in ('Toolbar','AppBarLayout','TabLayout') for t_,u in anc.get(m.start(),())):
                a+=' android:background="?attr/colorPrimary"'
            if glyphword:
                b=re.sub(r'android:layout_width="\d+dp"','android:layout_width="wrap_content" android:minWidth="48dp"',re.sub(r' android:drawableStart="@drawable/word_\w+"','',a))
                # (an action view's word stands at .8 of the text size in the font copy: 18sp reads as a toolbar's 14sp)
                if 'xmlns:android=' in b and 'android:textSize=' not in b: b+=' android:textSize="18sp"'
                if b!=a0: labelled[lay]+=1; return f'<{t}{b}{"/" if close else ""}>'
            # (a hand-made layout that took a word's drawable from a generated one gets that drawable made: Memo inner)
            wd=re.search(r'android:(?:src|drawable\w+)="@drawable/word_\w+"',a); cd=re.search(r'android:contentDescription="([^"]+)"',a); bg=re.search(r'android:background="(#[0-9A-Fa-f]{6})"',a)
            if wd and cd: word_drawable(cd.group(1),bg.group(1) if bg else '#000000')  # (white ink on a toolbar)
            own=LABELS.get(f'{lay}/{ident}') if ident else None
            if own: own=own if re.fullmatch(r'@string/\w+',own) else esc(own)
            if glyphword: pass
            elif own and simple=='Toolbar' and 'app:title=' not in a:
                add=f' app:title="{own}"'
            elif own and simple in TEXTS and own.endswith(':'):
                # (a value that the code fills, which texts.json labels with a colon: the feedback form's Device)
                add=f' android:drawableStart="@drawable/{word_drawable(own[:-1],"#FFFFFF")}" android:drawablePadding="8dp"'
            elif own and simple in TEXTS and not fills(lay,ident):
                # (the word of a text that no code fills is its text: the latency screen's button reads Measure)
                a=re.sub(r' android:text="[^"]*"','',a); add=f' android:text="{own}"'
            elif own and simple in TEXTS and 'android:hint=' not in a:
                add=f' android:hint="{own}"'
            elif simple in TEXTS|BUTTONS and ident in glyph and 'android:drawable' not in a and control_words(ident):
                a=re.sub(r'android:layout_width="\d+dp"','android:layout_width="wrap_content" android:minWidth="48dp"',a)
                add=f' android:contentDescription="{esc(control_words(ident))}" android:drawableStart="@drawable/{word_drawable(control_words(ident),"#FFFFFF")}"'
            elif simple=='Toolbar' and close and 'app:title=' not in a and re.match(r'(activity|fragment)_',lay) and users.get(lay) and not titled(lay):
                add=f' app:title="{esc(cap(re.sub(r"^(?:[Ss]ettings?|[Aa]bstract) |[?.]$","",screen_words(lay))))}"'
            elif simple.endswith(EDITS):
                if 'android:hint=' not in a: add=f' android:hint="{esc(control_words(ident) if ident else "Type here")}"'
            elif simple in BUTTONS:
                # (a toggle whose art the binding sets, the eye of a password, is as wide as its art and word, not the row)
                if ident in bg_bound and 'CheckBox' in simple: a=a.replace('android:layout_width="match_parent"','android:layout_width="wrap_content"')
                # (a switch in the row of the text that shows its word has it as its description: the Twitter switch by twitter_text)
                if not tx and ident and control_words(ident):
                    beside=re.search(r'android:id="@\+id/%s_(?:text|label)"'%control_words(ident).lower().replace(' ','_'),text)
                    add=f' android:{"contentDescription" if beside else "text"}="{esc(control_words(ident))}"'
            elif simple in TEXTS and ident and field_after(m.end(),ident) and control_words(ident):
                # (the label over a field named after it reads the field's word, at the start of its line: new_email over edit_new_email)
                a=a.replace(' android:gravity="center"','')
                if not tx and not fills(lay,ident): add=f' android:text="{esc(control_words(ident))}"'
            elif simple in TEXTS:
                if tx and tx.group(1) in GENERIC:
                    return m.group(0).replace(tx.group(0),f'android:text="{esc(screen_words(lay))}"')
                if not tx and idm and sheet_title(lay,ident):
                    add=f' android:text="{esc(sheet_title(lay,ident))}"'
                # (the binding's field names a view whose id the code gives by number: label_follower)
                for cand in (idfield.get(ident),ident):
                    if cand and cand in counted and labelish(cand) and control_words(cand) not in GENERIC|{''} and 'android:drawableStart=' not in a \
                            and (not tx or tx.group(1)==control_words(cand)):
                        # (a control whose text the code sets to a number has its word as art before it: Buy points 10)
                        bg=re.search(r'android:background="(#[0-9A-Fa-f]{6})"',a)
                        a=re.sub(r' android:text="[^"]*"','',a)
                        add=f' android:drawableStart="@drawable/{word_drawable(control_words(cand),bg.group(1) if bg else "#FFFFFF")}" android:drawablePadding="8dp"'
                        break
                    if not tx and cand and (labelish(cand) or (idm and cand==ident and unfilled(cand))) and control_words(cand) not in GENERIC|{''}:
                        add=f' android:text="{esc(control_words(cand))}"'
                        # (a tapped text that reads as a command stands in the middle of its button: Next)
                        if cand in clickable: a=a.replace('android:gravity="center_vertical"','android:gravity="center"')
                        break
                # (a value that the code fills in a tapped row of its name says the row's word before it, where its hint would:
                # text_part in layout_part reads Part Not selected)
                row=[w for w in _tokens(ident or '') if w not in STEM|{'text','txt','tv','label'}]
                if not add and idm and ident in filled and row and 'android:hint=' in a and 'android:drawableStart=' not in a and control_words(ident) and \
                        any(i in clickable and [w for w in _tokens(i) if w not in STEM]==row for _,u in anc.get(m.start(),()) for i in re.findall(r'android:id="@\+id/(\w+)"',u)):
                    a=re.sub(r' android:hint="[^"]*"','',a)
                    add=f' android:drawableStart="@drawable/{word_drawable(control_words(ident),"#FFFFFF")}" android:drawablePadding="8dp"'
                # (a count that the code fills says what it counts before it: txt_no_of_mbrs reads Members 1)
                nof=re.search(r'(?:^|_)no_of_([a-z]+)$',c2s(ident or ''))
                if not add and not tx and nof and ident in filled and 'android:drawableStart=' not in a:
                    add=f' android:drawableStart="@drawable/{word_drawable(cap(plural({"mbrs":"members"}.get(nof.group(1),nof.group(1)))),"#FFFFFF")}" android:drawablePadding="8dp"'
                # (a form's label that no code names or fills reads as LABELS names it: text_view_community_name)
                if not add and not tx and idm and ident in LABELS and ident not in named and re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident) not in named:
                    add=f' android:text="{esc(LABELS[ident])}"'
                # (a text that the code shows and that nothing fills reads its name's words, less its role: the gift menu's
                # utadama_unavailable_title, shown in place of a used utadama, reads Utadama unavailable)
                if not tx and ident and shows(lay,ident) and not fills(lay,ident) and ident not in filled and 'android:hint=' not in a:
                    shown_texts.append(lay+'/'+(tg.group(1) if tg else ident))
                    w_=re.sub(r'(?i)\s+(?:title|text|message|label)$','',control_words(ident))
                    if not add and w_ and w_ not in GENERIC: add=f' android:text="{esc(w_)}"'
                # (a text in a tapped layout that no code names or fills is the layout's label: now_playing by the playing title)
                if not add and not tx and idm and in_tapped(m.start()) and ident not in named and re.sub(r'_(\w)',lambda x:x.group(1).upper(),ident) not in named \
                        and not set(_tokens(ident))&DATA and control_words(ident) not in GENERIC|{''}:
                    add=f' android:text="{esc(control_words(ident))}"'
            # (or is the icon of the tapped layout named after it: close_button in close_button_layout)
            elif (simple.endswith(('ImageView','ImageButton','ImageFilterView'))) and ident and (ident in clickable or ident+'_layout' in clickable or tapped_holder(m.start(),ident) and not sets_art(ident)):
                if 'android:src=' not in a:
                    bg=re.search(r'android:background="(#[0-9A-Fa-f]{6})"',a)
                    if 'android:background=' not in a: add=f' android:background="{pal(ident)}" android:contentDescription="{esc(control_words(ident))}"'
                    # (a picture that the code loads, a user's icon, shows no word)
                    # (unless LABELS names its word: the Recording page's rec_background is its record button)
                    # (nor the icon of an option whose word stands beside it: Beginning; imageView_ names the view's kind, not a picture)
                    # (the word is the description's where the layout gives one: binding_29 reads Add music, not its field's
                    # Reserve add music; a control of a fixed width narrower than its word grows to the word)
                    cd=re.search(r'android:contentDescription="([^"]+)"',a); word=cd.group(1).replace('&amp;','&') if cd and ident not in LABELS else control_words(ident)
                    if control_words(ident) and not worded_art(ident) and (bg or not 'android:background=' in a) and (ident in LABELS or not set(re.sub(r'^image_?view_','',c2s(ident)).split('_'))&(DATA|{'pic','picture','photo','avatar'})) \
                            and word_beside(m.end())!=word:
                        wn=word_drawable(word,bg.group(1) if bg else pal(ident)); fw=re.search(r'android:layout_width="([1-9]\d*)dp"',a)
                        if fw and word_width(wn)>int(fw.group(1)): a=a.replace(fw.group(0),f'android:layout_width="wrap_content" android:minWidth="{fw.group(1)}dp"')
                        add+=f' android:src="@drawable/{wn}"'
            # (a logo that no code draws reads the app's name; a mascot or a dialog's picture that none draws, or that it
            # loads from the network, is a plain shape till then: the first run's signin_logo, the point bonus's character)
            elif simple.endswith('ImageView') and idm and 'android:src=' not in a and 'android:background=' not in a and ident not in clickable and not sets_art(ident) \
                    and ('logo' in _tokens(ident) or _tokens(ident)[0]=='ic' or 'character' in _tokens(ident) or lay.startswith('dialog_') and loaded(ident)):
                if 'logo' in _tokens(ident): add=f' android:src="@drawable/{word_drawable(SPECIAL["app_name"],"#FFFFFF")}" android:contentDescription="@string/app_name"'
                else:
                    a=re.sub(r'android:min(Width|Height)="24dp"',r'android:min\1="48dp"',a); add=f' android:background="{pal(ident)}"'
            # (a check mark that the binding shows on the chosen one draws a tick: default_check_image)
            elif simple.endswith('ImageView') and ident and 'check' in _tokens(ident) and ident in shown and 'android:src=' not in a:
                add=f' android:src="@drawable/{word_drawable(chr(0x2713),"#FFFFFF")}"'
            # (a picture that the code shows and draws nothing into is a plain shape, a small drawable of a dark dot: the
            # premium badge of an effect row)
            elif simple.endswith('ImageView') and idm and 'android:src=' not in a and 'android:background=' not in a and shows(lay,ident) and not sets_art(ident) and not loaded(ident) and not handed(ident):
                add=f' android:src="@drawable/{solid_shape(ident)}"'
            # (a volume slider says whose volume it sets above it: mic_seek_bar reads Mic volume)
            elif simple in ('SeekBar','AppCompatSeekBar') and ident and (set(_tokens(ident))&{'volume','mic'} or 'volume' in lay) and close \
                    and not re.search(r'<(?:\w+\.)*\w*TextView\s[^<>]*/>\s*$',text[:m.start()]) and (anc.get(m.start()) or [('','')])[-1][0]=='LinearLayout' \
                    and 'android:orientation="vertical"' in (anc.get(m.start()) or [('','')])[-1][1]:
                ws_=[w for w in control_words(ident).lower().split() if w not in ('seek','bar','seekbar','fader')]
                labelled[lay]+=1
                return f'<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="{esc(cap(" ".join(ws_+(["volume"] if "volume" not in ws_ else []))))}"/>\n{" "*(len(text[:m.start()])-len(text[:m.start()].rstrip(" ")))}{m.group(0)}'
            # (the icon beside a button's word that no code fills shows a plain shape: twitter_icon by twitter_button_text)
            elif simple.endswith('ImageView') and idm and ident.endswith('_icon') and 'android:src=' not in a and 'android:background=' not in a \
                    and re.search(r'android:id="@\+id/%s_\w*text"'%ident[:-5],text):
                add=f' android:background="{pal(ident)}"'
            # (a picture that the code loads after a pick shows a plain shape in its tapped frame till then: image_profile)
            elif simple.endswith('ImageView') and idm and 'android:src=' not in a and 'android:background=' not in a and any(i in clickable for i in re.findall(r'android:id="@\+id/(\w+)"',(anc.get(m.start()) or [('','')])[-1][1])) \
                    and set(_tokens(ident))&{'profile','icon','picture','photo','avatar'}:
                add=f' android:background="{pal(ident)}"'
            elif simple=='View' and close and ident and ident in clickable and (own or command_layout(re.sub(r'_root(?=_)','',ident)) and control_words(ident)):
                # a tapped plain view that stands for a command shows its word (player_share_button), or the one texts.json gives it
                labelled[lay]+=1
                return f'<TextView{a} android:gravity="center" android:text="{own or esc(control_words(ident))}"/>'
            elif simple in GROUPS and close and (own or ident and ident in clickable and command_layout(ident)):
                # (its word in the middle; the word that LABELS gives this one layout is white on a dark frame)
                bg=re.search(r'android:background="#(?:[0-9A-Fa-f]{2})?([0-9A-Fa-f]{6})"',a)
                ink=' android:textColor="#FFFFFF"' if own and bg and sum(int(bg.group(1)[i:i+2],16) for i in (0,2,4))<384 else ''
                labelled[lay]+=1
                return f'<{t}{a}>\n  <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity="center"{ink} android:text="{own or esc(control_words(ident) or "OK")}"/>\n</{t}>'
            if not add and a==a0: return m.group(0)
            labelled[lay]+=1
            return f'<{t}{a}{add}{"/" if close else ""}>'
        new=apart(crowded_rows(TAG.sub(fix,text)))
        if new!=text: open(path,'w').write(new)
    print('labels: layouts',len(labelled),'views',sum(labelled.values()))
    json.dump(sorted(set(shown_texts)),open(WORK+'/shown_texts.json','w'))  # (for verify.py)

_words_on_layouts()
