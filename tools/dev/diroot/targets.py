import json,re,sys
sys.argv=['x']
exec(open('resolve.py').read().split("if __name__")[0])
BASES={'com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity','com.lorrevik.android.common.fragments.AbstractDaggerFragment','com.lorrevik.android.common.flux.ui.AbstractDaggerFragment','com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment','com.lorrevik.android.fragments.AbstractDaggerAppCompatDialogFragment','com.lorrevik.android.common.fragments.viewmodel.AbstractDaggerFluxFragment','dagger.android.support.DaggerDialogFragment','dagger.android.support.DaggerAppCompatDialogFragment','dagger.android.support.DaggerFragment','dagger.android.support.DaggerBottomSheetDialogFragment','dagger.android.support.DaggerAppCompatActivity','dagger.android.DaggerActivity','dagger.android.DaggerService','dagger.android.DaggerBroadcastReceiver'}
import os
import os; ROOT=os.environ['P5ROOT']
direct=set()
for fqn,c in BYFQ.items():
    s=open(os.path.join(ROOT,c['file']),errors='ignore').read()
    if re.search(r'AppInitializer\.|AndroidSupportInjection\.inject|AndroidInjection\.inject|AndroidInjectionHelper\.inject|androidInjector(?:\(\))?\.inject\(this|\bw9\.b\(this',s) and c['indent']==0: direct.add(fqn)
memo={}
def isT(fqn,depth=0):
    if fqn in BASES: return True
    if fqn in memo: return memo[fqn]
    c=BYFQ.get(fqn)
    if not c or depth>20: return False
    r= fqn in direct or any(isT(fq(s,c['file']),depth+1) for s in c['supers'])
    memo[fqn]=r; return r
T=sorted(f for f in BYFQ if isT(f) and f not in BASES and BYFQ[f]['kind']=='class' and f not in ('unnamed.AppInitializer','unnamed.AndroidInjectionHelper','unnamed.ApplicationComponent'))
for t in T: print(('A ' if BYFQ[t]['abstract'] else '  ')+t+'\t'+BYFQ[t]['file'])
