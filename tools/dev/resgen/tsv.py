import re,os,csv
from paths import J
rows=[]
for i,line in enumerate(open('/work/shared/notes/layout-requirements.tsv')):
    if i==0: continue
    c=line.rstrip('\n').split('\t')
    c+=['']*(9-len(c))
    rows.append(dict(module=c[0],layout=c[1],cls=c[2],kind=c[3],root=c[4],rootfield=c[5],views=c[6],tags=c[7],includes=c[8]))
KNOWN={'ConstraintLayout':'androidx.constraintlayout.widget.ConstraintLayout','MotionLayout':'androidx.constraintlayout.motion.widget.MotionLayout',
'CoordinatorLayout':'androidx.coordinatorlayout.widget.CoordinatorLayout','CardView':'androidx.cardview.widget.CardView','NestedScrollView':'androidx.core.widget.NestedScrollView',
'RecyclerView':'androidx.recyclerview.widget.RecyclerView','SwipeRefreshLayout':'androidx.swiperefreshlayout.widget.SwipeRefreshLayout','ViewPager':'androidx.viewpager.widget.ViewPager',
'ViewPager2':'androidx.viewpager2.widget.ViewPager2','Toolbar':'androidx.appcompat.widget.Toolbar','AppBarLayout':'com.google.android.material.appbar.AppBarLayout',
'TabLayout':'com.google.android.material.tabs.TabLayout','Guideline':'androidx.constraintlayout.widget.Guideline','Group':'androidx.constraintlayout.widget.Group',
'Barrier':'androidx.constraintlayout.widget.Barrier','CollapsingToolbarLayout':'com.google.android.material.appbar.CollapsingToolbarLayout',
'FloatingActionButton':'com.google.android.material.floatingactionbutton.FloatingActionButton','BottomNavigationView':'com.google.android.material.bottomnavigation.BottomNavigationView',
'LottieAnimationView':'com.airbnb.lottie.LottieAnimationView','FragmentContainerView':'androidx.fragment.app.FragmentContainerView','DrawerLayout':'androidx.drawerlayout.widget.DrawerLayout',
'SwitchCompat':'androidx.appcompat.widget.SwitchCompat','MaterialButton':'com.google.android.material.button.MaterialButton','ChipGroup':'com.google.android.material.chip.ChipGroup',
'Chip':'com.google.android.material.chip.Chip','TextInputLayout':'com.google.android.material.textfield.TextInputLayout','TextInputEditText':'com.google.android.material.textfield.TextInputEditText',
'PlayerView':'com.google.android.exoplayer2.ui.PlayerView','StyledPlayerView':'com.google.android.exoplayer2.ui.StyledPlayerView','MaterialCardView':'com.google.android.material.card.MaterialCardView',
'AppCompatImageView':'androidx.appcompat.widget.AppCompatImageView','AppCompatTextView':'androidx.appcompat.widget.AppCompatTextView','AppCompatButton':'androidx.appcompat.widget.AppCompatButton',
'AppCompatSeekBar':'androidx.appcompat.widget.AppCompatSeekBar','AppCompatEditText':'androidx.appcompat.widget.AppCompatEditText','AppCompatCheckBox':'androidx.appcompat.widget.AppCompatCheckBox',
'AppCompatImageButton':'androidx.appcompat.widget.AppCompatImageButton','AppCompatSpinner':'androidx.appcompat.widget.AppCompatSpinner','AppCompatRadioButton':'androidx.appcompat.widget.AppCompatRadioButton',
'AppCompatAutoCompleteTextView':'androidx.appcompat.widget.AppCompatAutoCompleteTextView','SearchView':'androidx.appcompat.widget.SearchView','AppCompatRatingBar':'androidx.appcompat.widget.AppCompatRatingBar',
'ContentLoadingProgressBar':'androidx.core.widget.ContentLoadingProgressBar','Space':'Space'}
_imp_cache={}
def imports_of(cls):
    if cls in _imp_cache: return _imp_cache[cls]
    d={}
    for c in (cls, cls[:-4] if cls.endswith('Impl') else None):
        if not c: continue
        for ext in ('.java','.kt'):
            p=J+c.replace('.','/')+ext
            if os.path.exists(p):
                src=open(p,encoding='utf-8').read()
                for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)\s*;?\s*$',src,re.M): d.setdefault(m.group(2),m.group(1)+'.'+m.group(2))
                pk=re.search(r'^package\s+([\w.]+)',src,re.M).group(1)
                d.setdefault('__pkg__'+c,pk)
    _imp_cache[cls]=d; return d
FRAMEWORK=set('View ViewGroup FrameLayout LinearLayout RelativeLayout TextView ImageView Button ImageButton EditText CheckBox RadioButton RadioGroup ScrollView HorizontalScrollView ProgressBar SeekBar Spinner Switch ToggleButton ListView GridView WebView VideoView Space ViewStub TableLayout TableRow ViewFlipper ViewSwitcher TextSwitcher AutoCompleteTextView CheckedTextView RatingBar Chronometer SurfaceView TextureView CompoundButton ViewAnimator HorizontalScrollView NumberPicker TimePicker DatePicker CalendarView'.split())
def fqn(simple,cls):
    if simple in FRAMEWORK: return simple
    d=imports_of(cls)
    if simple in d:
        q=d[simple]
        if q.startswith(('android.widget.','android.view.','android.webkit.')): return simple
        return q
    if simple in KNOWN: return KNOWN[simple]
    # same package as binding class? look for a project class with this simple name
    return None
def c2s(n):
    s=re.sub(r'([a-z0-9])([A-Z])',r'\1_\2',n); s=re.sub(r'([A-Z])([A-Z][a-z])',r'\1_\2',s)
    return s.lower()
_proj=None
def proj_index():
    global _proj
    if _proj is None:
        _proj={}
        for dp,dn,fn in os.walk(J):
            for f in fn:
                if f.endswith(('.java','.kt')):
                    nm=f.rsplit('.',1)[0]
                    if '.' in nm: continue
                    rel=os.path.relpath(os.path.join(dp,nm),J).replace('/','.')
                    _proj.setdefault(nm,[]).append(rel)
    return _proj
def fqn2(simple,cls):
    q=fqn(simple,cls)
    if q: return q
    c=proj_index().get(simple)
    if c: return sorted(c,key=lambda x:('unnamed' in x, len(x)))[0]
    return None
