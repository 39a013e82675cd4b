# the superclasses of a view class, by simple name (framework and libraries from a table, the project's from its sources)
import os,re
from paths import J
from tsv import proj_index
# superclasses by simple name, for the views whose class the code names
FW_SUPER={'Button':'TextView','EditText':'TextView','AutoCompleteTextView':'EditText','MultiAutoCompleteTextView':'AutoCompleteTextView',
 'CompoundButton':'Button','CheckBox':'CompoundButton','RadioButton':'CompoundButton','Switch':'CompoundButton','ToggleButton':'CompoundButton',
 'SwitchCompat':'CompoundButton','ImageButton':'ImageView','TextView':'View','ImageView':'View','ProgressBar':'View','AbsSeekBar':'ProgressBar',
 'SeekBar':'AbsSeekBar','RatingBar':'AbsSeekBar','MaterialButton':'AppCompatButton','Chip':'AppCompatCheckBox','TextInputEditText':'AppCompatEditText',
 'LottieAnimationView':'AppCompatImageView','CircleImageView':'ImageView','FloatingActionButton':'ImageButton','ViewGroup':'View',
 'FrameLayout':'ViewGroup','LinearLayout':'ViewGroup','RelativeLayout':'ViewGroup','ConstraintLayout':'ViewGroup','MotionLayout':'ConstraintLayout',
 'CoordinatorLayout':'ViewGroup','ScrollView':'FrameLayout','NestedScrollView':'FrameLayout','HorizontalScrollView':'FrameLayout','CardView':'FrameLayout',
 'MaterialCardView':'CardView','AppBarLayout':'LinearLayout','TabLayout':'HorizontalScrollView','CollapsingToolbarLayout':'FrameLayout',
 'Toolbar':'ViewGroup','RecyclerView':'ViewGroup','ViewPager':'ViewGroup','ViewPager2':'ViewGroup','SwipeRefreshLayout':'ViewGroup','WebView':'ViewGroup',
 'RadioGroup':'LinearLayout','TableLayout':'LinearLayout','TableRow':'LinearLayout','Spinner':'ViewGroup','ListView':'ViewGroup','GridView':'ViewGroup',
 'SearchView':'LinearLayoutCompat','LinearLayoutCompat':'ViewGroup','TextInputLayout':'LinearLayout','ChipGroup':'ViewGroup','DrawerLayout':'ViewGroup',
 'BottomNavigationView':'FrameLayout','FragmentContainerView':'FrameLayout','ViewFlipper':'FrameLayout','ViewAnimator':'FrameLayout','Space':'View',
 'SurfaceView':'View','TextureView':'View','VideoView':'SurfaceView','ViewStub':'View','Guideline':'View','ImageFilterView':'AppCompatImageView'}
# library views that only draw (confetti): they measure no content, so wrapping they take all the room they are offered
DRAWN={'KonfettiView'}
_sup_cache={}
def supers(t):
    """the class and its superclasses, by simple name"""
    s0=t.rsplit('.',1)[-1]
    if s0 in _sup_cache: return _sup_cache[s0]
    out=[]; s=s0
    while s and s not in out:
        out.append(s)
        if s in FW_SUPER: s=FW_SUPER[s]; continue
        if s.startswith('AppCompat'): s=s[9:]; continue
        c=proj_index().get(s)
        src=''
        for e in ('.java','.kt'):
            if c and os.path.exists(J+c[0].replace('.','/')+e): src=open(J+c[0].replace('.','/')+e,encoding='utf-8',errors='replace').read()
        m=re.search(r'class\s+'+s+r'\b[^{]*?(?:extends|:)\s*([\w.]+)',src)
        s=m.group(1).rsplit('.',1)[-1] if m else None
    _sup_cache[s0]=out; return out
def is_sub(a,b): return b.rsplit('.',1)[-1] in ('View',)+tuple(supers(a))
# the old support library's views under their AndroidX names: a class kept out of the build that casts to an old
# view says which view it is, not which library the program uses
SUPPORT={'android.support.v7.widget.Toolbar':'androidx.appcompat.widget.Toolbar','android.support.v7.widget.RecyclerView':'androidx.recyclerview.widget.RecyclerView',
 'android.support.v7.widget.CardView':'androidx.cardview.widget.CardView','android.support.v7.widget.SwitchCompat':'androidx.appcompat.widget.SwitchCompat',
 'android.support.v4.widget.SwipeRefreshLayout':'androidx.swiperefreshlayout.widget.SwipeRefreshLayout','android.support.v4.widget.NestedScrollView':'androidx.core.widget.NestedScrollView',
 'android.support.v4.view.ViewPager':'androidx.viewpager.widget.ViewPager','android.support.design.widget.CoordinatorLayout':'androidx.coordinatorlayout.widget.CoordinatorLayout',
 'android.support.design.widget.AppBarLayout':'com.google.android.material.appbar.AppBarLayout','android.support.design.widget.TabLayout':'com.google.android.material.tabs.TabLayout',
 'android.support.design.widget.CollapsingToolbarLayout':'com.google.android.material.appbar.CollapsingToolbarLayout',
 'android.support.design.widget.FloatingActionButton':'com.google.android.material.floatingactionbutton.FloatingActionButton',
 'android.support.constraint.ConstraintLayout':'androidx.constraintlayout.widget.ConstraintLayout'}
def modern(q):
    if q in SUPPORT: return SUPPORT[q]
    if q.startswith('android.support.v7.widget.AppCompat'): return 'androidx.appcompat.widget.'+q.rsplit('.',1)[1]
    return q
