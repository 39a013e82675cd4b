# where the generator reads and writes: the checkout that holds this folder (or RESGEN_ROOT), scratch files in RESGEN_WORK
import os,sys
HERE=os.path.dirname(os.path.abspath(__file__))
ROOT=os.environ.get('RESGEN_ROOT') or os.path.abspath(os.path.join(HERE,'../../..'))
WORK=os.environ.get('RESGEN_WORK','/tmp/resgen')
os.makedirs(WORK,exist_ok=True)
J=ROOT+'/src/main/java/'
RES=os.environ.get('RESGEN_RES') or ROOT+'/src/main/res'
if HERE not in sys.path: sys.path.insert(0,HERE)
