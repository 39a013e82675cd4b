import os,re,json,collections,hashlib,shutil,struct,zlib,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from paths import *
refs=json.load(open(WORK+'/refs.json'))
lib=set(json.load(open(HERE+'/libnames.json')))
T=json.load(open(WORK+'/tables.json')); tab=T['tab']; sty=T['sty']
sctx=json.load(open(WORK+'/strings_ctx.json'))
extra=json.load(open(WORK+'/stage2.json')) if os.path.exists(WORK+'/stage2.json') else {}
need=collections.defaultdict(set)
for k in refs:
    t,n=k.split('/')
    if k not in lib: need[t].add(n)
def w(path,text):
    p=os.path.join(RES,path); os.makedirs(os.path.dirname(p),exist_ok=True)
    open(p,'w').write(text)
def esc(s):
    s=s.replace('&','&amp;').replace('<','&lt;').replace('>','&gt;').replace("'","\\'").replace('"','\\"')
    if s[:1] and s[:1] in '@?': s='\\'+s
    return s
HDR='<?xml version="1.0" encoding="utf-8"?>\n'
defined=set()   # type/name defined by app res
pub={}          # type/name -> id
# wipe generated folders
if os.path.isdir(RES): shutil.rmtree(RES)
os.makedirs(RES)
# ---------------- colors
from xtree import PALETTE
def pal(name): return PALETTE[int(hashlib.md5(name.encode()).hexdigest(),16)%len(PALETTE)]
PART={'vocal':'#E91E63','chorus':'#FF7043','guitar':'#FFA000','bass':'#7B1FA2','drum':'#3949AB','dtm':'#00ACC1','percussion':'#43A047','piano':'#5D4037','strings':'#C2185B','wind':'#0097A7','talk':'#689F38','other':'#757575','movie_pic':'#455A64'}
def color_of(n):
    m=re.search(r'_([0-9a-fA-F]{8}|[0-9a-fA-F]{6})$',n)
    if m: return '#'+m.group(1).upper()
    if n=='black': return '#000000'
    if n=='white': return '#FFFFFF'
    if n=='transparent': return '#00000000'
    if n.startswith('color_part_'): return PART.get(n[11:],'#757575')
    return pal(n)
colors=set(need['color'])|set(extra.get('colors',[]))
out=[]
for n in sorted(colors):
    out.append(f'  <color name="{n}">{color_of(n)}</color>'); defined.add('color/'+n)
w('values/colors.xml',HDR+'<resources>\n'+'\n'.join(out)+'\n</resources>\n')
# ---------------- dimens
DIM={'bgm_view_height':'64dp','big_picture_width_dp':'320dp','bottom_ad_size':'50dp','bottom_tab_height':'56dp',
'community_detail_community_icon_radius':'32dp','community_detail_post_layout_height':'56dp','community_home_community_icon_radius':'24dp',
'controller_base_width_max':'320dp','controller_base_width_min':'240dp','controller_inner_circle_size':'56dp','controller_outer_circle_size':'88dp',
'effect_edit_height':'240dp','effect_play_icon_size':'48dp','effect_remaining_advanced_settings_height':'160dp','effect_select_effect_cell_width':'88dp',
'effect_take_list_height':'200dp','fab_player_sample_size':'40dp','fab_player_size':'56dp','feed_collab_icon_frame_width':'72dp',
'first_run_recommend_user_icon_height':'64dp','first_run_recommend_user_width':'96dp','glide_large_icon_width_dp':'96dp','glide_official_ads_width':'320dp',
'glide_small_icon_width_dp':'40dp','input_song_logo_displacement_height':'120dp','large_icon_width_dp':'96dp','padding_host_to_guest':'16dp',
'player_bottom_height':'64dp','player_cover_image_height':'240dp','playlist_detail_feed_height':'72dp','point_menu_icon_size':'32dp',
'profile_enlarge_icon_radius':'48dp','reservation_view_height':'56dp','small_icon_width_dp':'40dp','sound_reservation_dialog_min_height':'320dp',
'tutorial_complete_image_size':'160dp','status_bar_height':'24dp','toolbar_elevation':'4dp','card_shadow_height':'2dp','card_divider_height':'1dp'}
def dimen_of(n):
    if n in DIM: return DIM[n]
    m=re.match(r'(?:space|margin|padding)_(\d+)dp$',n)
    if m: return m.group(1)+'dp'
    m=re.match(r'text_(\d+)sp$',n)
    if m: return m.group(1)+'sp'
    m=re.search(r'_(\d+)(dp|sp)$',n)
    if m: return m.group(1)+m.group(2)
    return '16dp'
dimens=set(need['dimen'])|set(extra.get('dimens',[]))
w('values/dimens.xml',HDR+'<resources>\n'+'\n'.join(f'  <dimen name="{n}">{dimen_of(n)}</dimen>' for n in sorted(dimens))+'\n</resources>\n')
defined|={'dimen/'+n for n in dimens}
# ---------------- integers, bools
INTS={'anim_duration_long':500,'anim_duration_short':200,'effect_song_seek_bar_max':100,'recording_meter_dot_count':20}
w('values/integers.xml',HDR+'<resources>\n'+'\n'.join(f'  <integer name="{n}">{INTS.get(n,1)}</integer>' for n in sorted(need['integer']))+'\n</resources>\n')
defined|={'integer/'+n for n in need['integer']}
# ---------------- arrays
ARR={'lbl_feed_back_questions':['Select a topic','Recording','Playback','Collaboration','Account','Live','Other'],
'part_array':['Not selected','Vocal','Talk','Guitar','Bass','Piano','Drums','DTM','Other','Chorus','Percussion','Strings','Wind','Movie / Picture'],
'buffer_titles':['4096 bytes','8192 bytes','12288 bytes','16384 bytes','32768 bytes','65536 bytes'],
'buffer_values':['4096','8192','12288','16384','32768','65536'],
'network_delay_values':['0','500','1000','3000'],
'player_titles':['Default player','ExoPlayer'],'player_values':['0','1'],
'select_language_values':['English en','Japanese ja']}
arrs=['buffer_titles','buffer_values','lbl_feed_back_questions','network_delay_values','part_array','player_titles','player_values','select_language_values']
out=[]
for n in arrs:
    out.append(f'  <string-array name="{n}">\n'+''.join(f'    <item>{esc(x)}</item>\n' for x in ARR[n])+'  </string-array>'); defined.add('array/'+n)
w('values/arrays.xml',HDR+'<resources>\n'+'\n'.join(out)+'\n</resources>\n')
# ---------------- strings
# the words of the strings (texts.json): "fixed" ones stand as they are (formats, keys, names); "labels" are what the
# code shows a string for, where no rule of human() can tell it from the name
TEXTS=json.load(open(HERE+'/texts.json')); SPECIAL=TEXTS['fixed']; LABELS=TEXTS['labels']
WORDS={'lbl':'','str':'','msg':'','txt':'','btn':'','err':'error','colab':'collab','collabration':'collaboration','pass':'password','passwd':'password',
'snackber':'snackbar','facebook':'Facebook','twitter':'Twitter','forogt':'forgot','bgm':'BGM','rtmp':'RTMP','dtm':'DTM','url':'URL','sns':'SNS','ok':'OK','id':'ID','os':'OS','userid':'user ID','tip':'tip','cmn':'common'}
VERBS={'get','load','send','post','follow','unfollow','join','reserve','remove','start','create','move','resume','block','delete','upload','save','disconnect','calculate','publish'}
# words that read as a label on their own once the name's group prefix is gone
PREFIXES=('label','lbl','title','tab','menu','action','item','shortcut','text','tv','str','msg','txt','btn','effect','part')
# verbs that a confirm dialog asks about, with the object noun before or after them (user_block, delete_playlist)
ACTS={'block','unblock','mute','unmute','favorite','unfavorite','delete','report','leave','finish','switch','exchange','join','remove','clear','cancel','post','logout','release','use'}
PERMISSION_OF={'record':'Microphone','party':'Microphone','mic':'Microphone','storage':'Storage','camera':'Camera'}
PARTICIPLE={'block':'blocked','mute':'muted','favorite':'favorite','follow':'followed','join':'joined','reserve':'reserved'}
UNCOUNTED={'applause','history','following','music','effect','internet','data','news','information','bgm','BGM','space'}
def plural(w):
    if w in UNCOUNTED or w.endswith('s'): return w
    return w[:-1]+'ies' if w.endswith('y') and w[-2:-1] not in 'aeiou' else w+'s'
def cap(s): return s[:1].upper()+s[1:]
def verb_object(ws):
    """'user block' / 'delete playlist' -> ('block', 'user') / ('delete', 'playlist'), or None"""
    ws=[w for w in ws if w not in ('confirm','dialog')]
    if not ws: return None
    if ws[-1] in ACTS: return ws[-1],' '.join(ws[:-1])
    if ws[0] in ACTS: return ws[0],' '.join(ws[1:])
    return None
def question(ws):
    vo=verb_object(ws)
    if vo and vo[1]: return cap(f'{vo[0]} this {vo[1]}?')
    return cap(' '.join(w for w in ws if w not in ('confirm','dialog')))+'?'
def human(n):
    if n in LABELS: return LABELS[n]
    if n.startswith(('adm_','sponsor_ad_unit','tam_ad_unit','five_friend')) or n.endswith('_slot_id'): return 'ca-app-pub-0000000000000000/'+n
    ws=[WORDS.get(p,p) for p in re.sub(r'([a-z])([A-Z])',r'\1_\2',n).lower().split('_')]
    ws=[p for p in ws if p]
    while len(ws)>1 and ws[0] in PREFIXES: ws=ws[1:]
    if ws[:2]==['first','run'] and len(ws)>2: ws=ws[3:] if ws[2]=='input' and len(ws)>3 else ws[2:]
    # runtime permission texts: what is asked for, and the buttons of the ask
    if 'permission' in ws:
        i=ws.index('permission'); what=PERMISSION_OF.get((ws[:i] or ws[i+1:i+2] or ['mic'])[0],'Microphone'); role=ws[i+1:]
        if 'button' in role: return {'denied':'Close','never':'Open settings','rationale':'Allow'}.get(role[0],'OK')
        if role[:1]==['denied']: return f'{what} access was denied.'
        if role[:1]==['never']: return f'Allow {what.lower()} access in Settings to continue.'
        return f'{what} access is needed to continue.'
    # a dialog's own button, named by its role (confirm_report_positive_text)
    if len(ws)>1 and ws[-1].lower() in ('positive','ok') or ws[-2:-1]==['positive']:
        vo=verb_object([w for w in ws if w.lower() not in ('positive','ok','text')]); return cap(vo[0]) if vo else 'OK'
    # a row's value before the user chose one (the words before name the row, which the screen labels)
    if ws[-2:]==['not','selected'] or ws[-4:-2]==['not','selected']: return 'Not selected'
    # "noun verb" names a command: comment_copy, community_delete, email_change
    if len(ws)==2 and ws[0]!='confirm' and ws[1] in ACTS|{'copy','edit','change','share'}: return cap(ws[1]+' '+ws[0])
    orig=list(ws)
    # a tab's title is what follows "tab" (live_add_set_list_tab_title_recently_post)
    if 'tab' in ws[:-1]:
        ws=ws[ws.index('tab')+1:]
        if ws[0]=='title' and len(ws)>1: ws=ws[1:]
    # a dialog's parts: its title, its message, and its buttons
    if 'dialog' in ws[1:]:
        i=ws.index('dialog'); subj=ws[:i]; role=[r for r in ws[i+1:] if r!='view']
        confirm='confirm' in subj
        subj=[x for x in subj if x not in ('confirm','popup')] or subj
        if role and role[-1].lower() in ('positive','ok'):
            vo=verb_object(subj); return cap(vo[0]) if vo else 'OK'
        if role and role[-1] in ('negative','cancel'): return 'Cancel'
        if role and role[-1] in ('skip','share','delete','retry','later','update','close'): return cap(role[-1])
        if confirm: return question(subj)
        if role and role[-1] in ('message','subtitle','description') or role[-2:]==['sub','title']: return cap(' '.join(subj))+'.'
        ws=subj+[r for r in role if r not in ('title',)]
    while len(ws)>1 and ws[-1] in ('title','subtitle','sub','message','label','text','button','btn','dialog','view','format','suffix','content','underline','header','section'):
        ws=ws[:-1]
        if ws[-1]=='sub': ws=ws[:-1]
    while len(ws)>2 and ws[-1] in ('dialog','view'): ws=ws[:-1]
    q=False
    if ws[0]=='empty' and len(ws)>1:
        rest=[x for x in ws[1:] if x!='view']
        if rest and rest[0]=='error': return 'Could not load. Pull down to retry.'
        if 'no' in rest[:-1]:  # the words before "no" name the screen
            tail=rest[rest.index('no')+1:]
            if tail[0]=='connect' and len(tail)>1: return 'Connect '+' '.join(tail[1:])+' to find friends'
            return 'No '+' '.join(tail[:-1]+[plural(tail[-1])])+' yet'
        else:
            noun=rest[-1]; adj=[PARTICIPLE.get(x,x) for x in rest[:-1] if x not in ('premium',)]
            phrase=' '.join(adj+[plural(noun)])
            if any(x in orig for x in ('subtitle','sub','message','description')): return cap(phrase)+' are listed here.'
            return f'No {phrase} yet'
    if 'no' in ws[:-1] and ws[0]!='no':
        i=ws.index('no'); rest=ws[i+1:]
        if rest[0]=='connect' and len(rest)>1: return 'Not connected to '+' '.join(rest[1:])
        ws=['no']+rest[:-1]+[plural(rest[-1])]+(['yet'] if 'empty' in orig else [])
    elif ws[0]=='error' and len(ws)>1:
        rest=ws[1:]
        if rest[0] in VERBS: ws=['could','not']+rest
        elif rest[0] in ('failed','failure'): ws=rest
        elif rest[:2]==['not','found'] and len(rest)>2: ws=rest[2:]+['not','found']
        else: ws=['error:']+rest
    if 'confirm' in ws and len(ws)>1:
        return question(ws)
    s=cap(' '.join(ws).strip())
    if any(x in orig for x in ('message','description','subtitle','sub','caution')) and not s.endswith(('.','?')): s+='.'
    return s
strings=set(need['string'])|{'app_name'}|set(extra.get('strings',[]))
# setTermsPrivacyText puts its links on the texts of lbl_terms_of_use and lbl_privacy_policy inside lbl_terms_text
SPECIAL['lbl_terms_text']=f"By continuing you agree to the {human('lbl_terms_of_use')} and the {human('lbl_privacy_policy')}."
out=[]
for n in sorted(strings):
    v=SPECIAL.get(n)
    nargs=sctx.get(n,[0])[0]
    if v is None:
        v=human(n)
        if nargs: v=v+': '+' '.join(f'%{i+1}$s' for i in range(nargs))
        v=esc(v)
    else:
        v=esc(v)
    if v!=v.strip(): v=f'"{v}"'  # aapt keeps leading and trailing spaces only inside quotes
    fmt=' formatted="false"' if ('%' in v and not nargs and n not in SPECIAL) else ''
    out.append(f'  <string name="{n}"{fmt}>{v}</string>'); defined.add('string/'+n)
w('values/strings.xml',HDR+'<resources>\n'+'\n'.join(out)+'\n</resources>\n')
# ---------------- icon font: the app's icon glyphs (private-use code points that the code writes with its font) are missing
# from the font copies in assets; each gets one plain filled circle, so an icon button shows a shape
def icon_glyphs():
    try:
        from fontTools.ttLib import TTFont
        from fontTools.pens.ttGlyphPen import TTGlyphPen
    except ImportError:
        print('fontTools missing: icon glyphs left as they are'); return
    import math
    cps=set()
    for dp,_,fs in os.walk(J):
        for f in fs:
            if f.endswith(('.java','.kt')):
                t=open(os.path.join(dp,f),encoding='utf-8',errors='replace').read()
                cps|={int(h,16) for h in re.findall(r'\\u([eE][0-9a-fA-F]{3})',t)}
                cps|={int(h,16) for h in re.findall(r'\(char\)\s*0x([eE][0-9a-fA-F]{3})',t)}
    for name in ('Nana.ttf','Nana2.ttf'):
        p=os.path.join(RES,'..','assets',name)
        if not os.path.exists(p): continue
        font=TTFont(p); cmap=font.getBestCmap(); upm=font['head'].unitsPerEm
        new=sorted(c for c in cps if c not in cmap)
        if not new: continue
        r=upm*0.35; cx=upm*0.5; cy=upm*0.35; rc=r/math.cos(math.pi/8)
        pen=TTGlyphPen(None)
        pen.moveTo((cx+r,cy))
        for a in range(8):
            pen.qCurveTo((cx+rc*math.cos((a+.5)*math.pi/4),cy+rc*math.sin((a+.5)*math.pi/4)),(cx+r*math.cos((a+1)*math.pi/4),cy+r*math.sin((a+1)*math.pi/4)))
        pen.closePath()
        circle=pen.glyph(); order=font.getGlyphOrder()
        import copy
        for c in new:
            g='uni%04X'%c; order.append(g); font['glyf'][g]=copy.deepcopy(circle); font['hmtx'][g]=(upm,0)
            for t in font['cmap'].tables:
                if t.isUnicode(): t.cmap[c]=g
        font.setGlyphOrder(order); font.save(p)
        print('icon glyphs',name,len(new))
icon_glyphs()
# ---------------- ids
ids=set(need['id'])|set(extra.get('more_ids',[]))
ids_extra=set()
# ---------------- attrs / styleables
attrs_fmt={}
def fmt_of(a):
    al=a.lower()
    if 'color' in al or al in ('siforeground',): return 'color|reference'
    if al.startswith(('crop','si')) and any(x in al for x in ('enabled','fix','flip','show','save','square','multi')): return 'boolean'
    if al.startswith('show') or al in ('clockwise','enabled','roundedges','touchinside','mm_rtlenabled'): return 'boolean'
    if any(x in al for x in ('width','thickness','length','offset','radius','height','size','miter')): return 'dimension'
    if any(x in al for x in ('duration','max','progress','angle','rotation','alpha','ratio','zoom','px','scale','shape','type','guidelines','position','cap','join','value')): return 'integer|float'
    if al in ('thumb','fab_shadow'): return 'reference|boolean'
    return 'reference|string|integer|float|boolean|color|dimension'
out=[]; standalone=[]
libattrs={k[5:] for k in lib if k.startswith('attr/')}
for sname,ents in sty.items():
    if sname=='PointButton': continue
    lines=[]
    for a,aid in ents:
        if a is None: continue
        if a.startswith('android_'): lines.append(f'    <attr name="android:{a[8:]}"/>'); continue
        if a in libattrs: lines.append(f'    <attr name="{a}"/>')
        else:
            if 'attr/'+a in defined: lines.append(f'    <attr name="{a}"/>')
            else: lines.append(f'    <attr name="{a}" format="{fmt_of(a)}"/>'); defined.add('attr/'+a)
        pub['attr/'+a]=aid
    out.append(f'  <declare-styleable name="{sname}">\n'+'\n'.join(lines)+'\n  </declare-styleable>')
out.append('  <declare-styleable name="PointButton">\n    <attr name="point" format="integer"/>\n  </declare-styleable>')
defined.add('attr/point')
# table attrs not yet covered
for k,v in tab.items():
    t,n=k.split('/')
    if t=='attr' and 'attr/'+n not in defined and n not in libattrs:
        standalone.append(f'  <attr name="{n}" format="{fmt_of(n)}"/>'); defined.add(k)
w('values/attrs.xml',HDR+'<resources>\n'+'\n'.join(standalone+out)+'\n</resources>\n')
# ---------------- styles
ST={
'AppCompatAlertDialogStyle':('AppCompatAlertDialogStyle','Theme.MaterialComponents.Light.Dialog.Alert',{'colorPrimary':'@color/red_dd316e','colorAccent':'@color/red_dd316e'}),
'AppCompatTutorialDialogStyle':('AppCompatTutorialDialogStyle','Theme.MaterialComponents.Light.Dialog.Alert',{'colorPrimary':'@color/red_dd316e','colorAccent':'@color/red_dd316e'}),
# (a framework dialog, PickBirthdayDialogFragment's DatePickerDialog, takes its buttons' style from the android: attribute)
'BaseAppCompatNoiseReductionDialogStyle':('BaseAppCompatNoiseReductionDialogStyle','Theme.MaterialComponents.Light.Dialog.Alert',{'colorPrimary':'@color/red_dd316e','colorAccent':'@color/red_dd316e','android:buttonBarButtonStyle':'@style/Widget.MaterialComponents.Button.TextButton.Dialog'}),
'V70_AlertDialog':('V70.AlertDialog','Theme.MaterialComponents.Light.Dialog.Alert',{'colorPrimary':'@color/red_dd316e','colorAccent':'@color/red_dd316e'}),
'Theme_Pika_Dialog':('Theme.Pika.Dialog','Theme.MaterialComponents.Light.Dialog.Alert',{'colorPrimary':'@color/red_dd316e','colorAccent':'@color/red_dd316e'}),
'AppTheme_BottomSheetDialog':('AppTheme.BottomSheetDialog','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'BottomSheetDialog':('BottomSheetDialog','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'ItemMenuBottomSheetDialog':('ItemMenuBottomSheetDialog','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'LiveBottomSheetDialog':('LiveBottomSheetDialog','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'ShareSoundBottomSheetDialogTheme':('ShareSoundBottomSheetDialogTheme','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'Widget_MaterialComponents_BottomSheetDialog':('Widget.MaterialComponents.BottomSheetDialog','Theme.MaterialComponents.Light.BottomSheetDialog',{}),
'FragmentDialog':('FragmentDialog','Theme.MaterialComponents.Light.Dialog',{'android:windowNoTitle':'true'}),
'MainStyle_Dialog_Gift_Status':('MainStyle.Dialog.Gift.Status','Theme.MaterialComponents.Light.Dialog',{'android:windowNoTitle':'true'}),
'MainStyle_Dialog_Rounded':('MainStyle.Dialog.Rounded','Theme.MaterialComponents.Light.Dialog',{'android:windowNoTitle':'true'}),
'Neogen_Dialog':('Neogen.Dialog','Theme.MaterialComponents.Light.Dialog',{'android:windowNoTitle':'true'}),
'TransparentDialogTheme':('TransparentDialogTheme','Theme.AppCompat.Light.Dialog',{'android:windowBackground':'@android:color/transparent','android:windowNoTitle':'true'}),
'FullScreenDialogStyle':('FullScreenDialogStyle','Theme.MaterialComponents.Light.NoActionBar',{'android:windowIsFloating':'false'}),
'SettingTheme':('SettingTheme','AppTheme',{'preferenceTheme':'@style/PreferenceThemeOverlay'}),
'PopupMenu':('PopupMenu','ThemeOverlay.AppCompat.Light',{'popupMenuStyle':'@style/Widget.AppCompat.PopupMenu.Lorrevik'}),
'Theme_Lorrevik_Popup':('Theme.Lorrevik.Popup','ThemeOverlay.AppCompat.Light',{'popupMenuStyle':'@style/Widget.AppCompat.PopupMenu.Lorrevik'}),
'Widget_AppCompat_PopupMenu_Lorrevik':('Widget.AppCompat.PopupMenu.Lorrevik','Widget.AppCompat.Light.PopupMenu',{}),
'MyPopupMenuTextAppearance':('MyPopupMenuTextAppearance','ThemeOverlay.AppCompat.Light',{'textAppearanceLargePopupMenu':'@style/TextAppearance.AppCompat.Widget.PopupMenu.Large','textAppearanceSmallPopupMenu':'@style/TextAppearance.AppCompat.Widget.PopupMenu.Small'}),
'BaseTooltip':('BaseTooltip','ThemeOverlay.AppCompat.Dark',{'android:textColor':'@color/white','android:background':'@color/grey_424242'}),
'EffectFaderTooltipStyle':('EffectFaderTooltipStyle','BaseTooltip',{}),
'ToolTipLayoutGreyStyle':('ToolTipLayoutGreyStyle','BaseTooltip',{'android:background':'@color/grey_616161'}),
'ToolTipLayoutThemeOverlay':('ToolTipLayoutThemeOverlay','BaseTooltip',{}),
'TooltipIconStyle':('TooltipIconStyle','BaseTooltip',{}),
'TooltipText':('TooltipText','BaseTooltip',{}),
'tooltipMessage':('tooltipMessage','BaseTooltip',{}),
'BestPlayCountDiffTextAppearance':('BestPlayCountDiffTextAppearance','TextAppearance.AppCompat.Body2',{'android:textColor':'@color/red_dd316e','android:textStyle':'bold'}),
'ReportDialogAnimation':('ReportDialogAnimation','',{'android:windowEnterAnimation':'@anim/anim_fade_in','android:windowExitAnimation':'@anim/anim_fade_out'}),
}
out=['  <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">\n    <item name="colorPrimary">#D81B60</item>\n    <item name="colorPrimaryDark">#AD1457</item>\n    <item name="colorAccent">@color/red_dd316e</item>\n  </style>']
defined.add('style/AppTheme')
for rn in sorted(need['style']|{'BaseTooltip','BestPlayCountDiffTextAppearance','ReportDialogAnimation'}):
    if rn not in ST: print('STYLE?',rn); continue
    xn,par,items=ST[rn]
    body=''.join(f'    <item name="{k}">{v}</item>\n' for k,v in items.items())
    out.append(f'  <style name="{xn}" parent="{par}">\n{body}  </style>'); defined.add('style/'+rn)
w('values/styles.xml',HDR+'<resources>\n'+'\n'.join(out)+'\n</resources>\n')
for c in ('red_dd316e','grey_424242','grey_616161','white'): assert 'color/'+c in defined, c
# ---------------- drawables
def png(path,rgb,size=48):
    raw=b''.join(b'\x00'+bytes(rgb)*size for _ in range(size))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',size,size,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw))+chunk(b'IEND',b'')
    p=os.path.join(RES,path); os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'wb').write(data)
def rgb(h): h=h.lstrip('#'); return [int(h[i:i+2],16) for i in (0,2,4)]
PNGS={'ic_nana','ic_feed_placeholder'}
# drawables whose names say what they draw: grey border lines on white, and the plus / check icons
ANS_='xmlns:android="http://schemas.android.com/apk/res/android"'
def border(top,bottom):
    return HDR+f'<layer-list {ANS_}>\n  <item><shape android:shape="rectangle"><solid android:color="#BDBDBD"/></shape></item>\n'+\
        f'  <item android:top="{top}" android:bottom="{bottom}"><shape android:shape="rectangle"><solid android:color="#FFFFFF"/></shape></item>\n</layer-list>\n'
def vector(path,color):
    return HDR+f'<vector {ANS_} android:width="24dp" android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n'+\
        f'  <path android:fillColor="{color}" android:pathData="{path}"/>\n</vector>\n'
DRAWXML={'bg_border_bottom_grey':border('0dp','1dp'),'bg_border_top_and_bottom_grey':border('1dp','1dp'),
 'ic_plus':vector('M10.5,4h3v6.5h6.5v3h-6.5v6.5h-3v-6.5h-6.5v-3h6.5z','#DD316E'),
 'ic_check':vector('M9,16.2L4.8,12l-1.4,1.4L9,19L21,7l-1.4,-1.4z','#616161')}
# level meter segments: green, then yellow, then red towards full scale
for _n,_c in (('green','#43A047'),('yellow','#FDD835'),('red','#E53935')):
    DRAWXML[f'recording_{_n}_meter_dot']=HDR+f'<shape {ANS_} android:shape="rectangle">\n  <solid android:color="{_c}"/>\n</shape>\n'
TRANSPORT={'play':'M7,4L20,12L7,20z','pause':'M6,6h12v12h-12z','stop':'M6,6h12v12h-12z','next':'M2,10h10v-6l10,8l-10,8v-6h-10z',
 'back':'M22,10h-10v-6l-10,8l10,8v-6h10z','prev':'M22,10h-10v-6l-10,8l10,8v-6h10z','previous':'M22,10h-10v-6l-10,8l10,8v-6h10z',
 'repeat':'M12,2a10,10 0 1,1 0,20a10,10 0 1,1 0,-20zM12,6a6,6 0 1,0 0,12a6,6 0 1,0 0,-12z'}
need['drawable']|=set(DRAWXML)|{'default_user_icon_circle'}  # also drawn by layouts2's VIEW_ATTRS
for n in sorted(need['drawable']):
    c=pal(n)
    if n in DRAWXML: w(f'drawable/{n}.xml',DRAWXML[n])
    elif n in PNGS: png(f'drawable/{n}.png',rgb(c))
    elif 'line' in n.split('_'):
        # (a field's line is a line under it, grey when disabled, on no fill, so that the field's hint and text read)
        w(f'drawable/{n}.xml',HDR+f'<layer-list {ANS_}>\n  <item android:left="-2dp" android:top="-2dp" android:right="-2dp"><shape android:shape="rectangle">'
          f'<stroke android:width="{1 if "disabled" in n else 2}dp" android:color="{"#BDBDBD" if "disabled" in n else c}"/>'
          f'<padding android:left="6dp" android:top="10dp" android:right="6dp" android:bottom="8dp"/></shape></item>\n</layer-list>\n')
    elif n.startswith('ic_') and set(n.split('_'))&set(TRANSPORT):
        # (a player control is a shape of its own, so that play, pause, previous, next and repeat tell apart where the
        # system draws them in one colour: the media notification); grey when off, white for repeat one, else black
        ws=n.split('_')
        w(f'drawable/{n}.xml',vector(next(TRANSPORT[x] for x in ws if x in TRANSPORT),'#9E9E9E' if 'off' in ws else '#FFFFFF' if 'one' in ws else '#212121'))
    else:
        # (a rounded corner is a rectangle with that corner, of the radius and colour that the name gives)
        corner=re.search(r'corner|rounded',n)
        shape='oval' if not corner and any(x in n for x in ('circle','round','dot','oval')) else 'rectangle'
        m=re.search(r'_([0-9a-fA-F]{6})(?:_|$)',n); c='#'+m.group(1).upper() if m and corner else c
        m=re.search(r'_(\d+)dp$',n); radius=f'\n  <corners android:radius="{m.group(1) if m else 8}dp"/>' if corner else ''
        w(f'drawable/{n}.xml',HDR+f'<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="{shape}">\n  <solid android:color="{c}"/>{radius}\n  <size android:width="24dp" android:height="24dp"/>\n</shape>\n')
    defined.add('drawable/'+n)
# ---------------- anim
ANIM={'anim_fade_in':('alpha','android:fromAlpha="0.0" android:toAlpha="1.0"',300),'anim_fade_in_long':('alpha','android:fromAlpha="0.0" android:toAlpha="1.0"',800),
'anim_fade_in_with_decelerate':('alpha','android:fromAlpha="0.0" android:toAlpha="1.0" android:interpolator="@android:anim/decelerate_interpolator"',300),
'anim_fade_out':('alpha','android:fromAlpha="1.0" android:toAlpha="0.0"',300),'anim_fade_out_long':('alpha','android:fromAlpha="1.0" android:toAlpha="0.0"',800),
'slide_in_down':('translate','android:fromYDelta="-100%" android:toYDelta="0%"',300)}
for n in sorted(need['anim']):
    tag,a,d=ANIM[n]
    w(f'anim/{n}.xml',HDR+f'<{tag} xmlns:android="http://schemas.android.com/apk/res/android" {a} android:duration="{d}"/>\n'); defined.add('anim/'+n)
# ---------------- raw
def lottie(name,color):
    r,g,b=[x/255 for x in rgb(color)]
    return json.dumps({"v":"5.5.2","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":name,"ddd":0,"assets":[],"layers":[{"ddd":0,"ind":1,"ty":4,"nm":"dot","sr":1,
      "ks":{"o":{"a":1,"k":[{"t":0,"s":[100]},{"t":30,"s":[0]}]},"r":{"a":0,"k":0},"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":1,"k":[{"t":0,"s":[40,40,100]},{"t":30,"s":[100,100,100]}]}},
      "ao":0,"shapes":[{"ty":"gr","nm":"g","it":[{"ty":"el","nm":"e","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[60,60]}},
      {"ty":"fl","nm":"f","c":{"a":0,"k":[r,g,b,1]},"o":{"a":0,"k":100},"r":1},{"ty":"tr","p":{"a":0,"k":[0,0]},"a":{"a":0,"k":[0,0]},"s":{"a":0,"k":[100,100]},"r":{"a":0,"k":0},"o":{"a":0,"k":100}}]}],
      "ip":0,"op":30,"st":0,"bm":0}]},separators=(',',':'))
def wav(ms=120,freq=880):
    import math
    rate=8000; n=rate*ms//1000
    data=bytes(int(128+60*math.sin(2*math.pi*freq*i/rate)) for i in range(n))
    return b'RIFF'+struct.pack('<I',36+len(data))+b'WAVEfmt '+struct.pack('<IHHIIHH',16,1,1,rate,rate,1,8)+b'data'+struct.pack('<I',len(data))+data
os.makedirs(RES+'/raw',exist_ok=True)
for n in sorted(need['raw']):
    # point_bonus_*: PointBonus.getEarnedBonusImage hands them to LottieAnimationView.setAnimation
    if n.startswith(('lottie_','point_bonus_')): open(f'{RES}/raw/{n}.json','w').write(lottie(n,pal(n)))
    elif n=='tick': open(f'{RES}/raw/{n}.wav','wb').write(wav(60,1000))
    else: open(f'{RES}/raw/{n}.wav','wb').write(wav(500,440))
    defined.add('raw/'+n)
# ---------------- xml
exec(open(HERE+'/xmlprefs.py').read())
# ---------------- menus
if int(os.environ.get('STAGE','1'))>=2: exec(open(HERE+'/layouts2.py').read())
exec(open(HERE+'/menus.py').read())
# ---------------- layouts
exec(open(HERE+'/layouts.py').read())
if int(os.environ.get('STAGE','1'))>=2 and need_stub:
    w('layout/empty_stub.xml',HDR+'<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android" android:layout_width="match_parent" android:layout_height="wrap_content"/>\n'); defined.add('layout/empty_stub')

# ---------------- navigation (SetupActivity's graph; rewrites layout/activity_setup)
exec(open(HERE+'/navigation.py').read())
# ---------------- public.xml
exec(open(HERE+'/public.py').read())
json.dump(sorted(defined),open(WORK+'/defined.json','w'))
if 'READS' in globals(): json.dump(READS,open(WORK+'/reads.json','w'))
print('bk extra views',len(globals().get('bk_added',[])), globals().get('bk_added',[])[:40])
print('defined',collections.Counter(k.split('/')[0] for k in defined))
# hand-made layouts and drawables where the generated plain form can't run the screen (tools/dev/resgen/overrides)
import shutil
OV=HERE+'/overrides'
for dp,_,fs in os.walk(OV):
    for f in fs:
        d=os.path.join(RES,os.path.relpath(dp,OV)); os.makedirs(d,exist_ok=True); shutil.copy(os.path.join(dp,f),os.path.join(d,f))
        if os.path.basename(dp)=='layout' and int(os.environ.get('STAGE','1'))>=2: w('layout/'+f,apply_rules(f[:-4],open(os.path.join(d,f)).read()))
# ---------------- words on the written layouts, the hand-made ones too: control labels, hints, titles
exec(open(HERE+'/labels.py').read())
# ---------------- a dimension that the generator chose and that is a view's height holds that view's contents, as they
# stand once their words are on (the party's BGM bar, bgm_view_height, with its play button, title, sound and position);
# the code's sizes of that name (the bar's peek, the margin that keeps the screen's content above it) grow with it
import xtree
_dims={n:dimen_of(n) for n in dimens}; _fit={}
for f in sorted(os.listdir(RES+'/layout')):
    for node in xtree.parse(open(os.path.join(RES,'layout',f)).read()).walk():
        d=re.fullmatch(r'@dimen/(\w+)',node.get('android:layout_height') or '')
        if not d or d.group(1) not in dimens or not node.elements() or not _dims[d.group(1)].endswith('dp'): continue
        need=xtree.least_height(node,_dims,own=False)
        if need>float(_dims[d.group(1)][:-2]): _dims[d.group(1)]='%gdp'%need; _fit[d.group(1)]=f
if _fit:
    w('values/dimens.xml',HDR+'<resources>\n'+'\n'.join(f'  <dimen name="{n}">{_dims[n]}</dimen>' for n in sorted(dimens))+'\n</resources>\n')
print('dimensions grown to their contents:',{n:(_dims[n],f) for n,f in _fit.items()})
