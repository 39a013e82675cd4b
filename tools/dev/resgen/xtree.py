# A layout file as a tree that writes itself back unchanged where nothing was changed: each element keeps its own
# start-tag text and column; changed attributes are edited in that text, new elements get one line each.
import re
from xml.parsers import expat
# the colours of the plain placeholder shapes (gen.py's pal picks one by name)
PALETTE=['#E53935','#8E24AA','#3949AB','#039BE5','#00897B','#7CB342','#FDD835','#FB8C00','#6D4C41','#546E7A','#D81B60','#5E35B1','#1E88E5','#00ACC1','#43A047','#C0CA33','#FFB300','#F4511E']
def in_row(n):
    """the views that n lays side by side: a horizontal LinearLayout's, or those that a ConstraintLayout's Flow lines up"""
    ks=n.elements()
    if n.tag=='LinearLayout' and n.get('android:orientation','horizontal')=='horizontal': return ks
    return [k for k in ks if k.simple!='Flow'] if any(k.simple=='Flow' for k in ks) else []
class Node:
    def __init__(self,tag,attrs,raw=None,col=None,parent=None,comment=None):
        self.tag=tag; self.attrs=dict(attrs); self.raw=raw; self.col=col; self.parent=parent; self.children=[]; self.comment=comment
        self.orig=dict(attrs)
    def get(self,k,d=None): return self.attrs.get(k,d)
    def set(self,k,v):
        if v is None: self.attrs.pop(k,None)
        else: self.attrs[k]=v
    @property
    def simple(self): return self.tag.rsplit('.',1)[-1]
    @property
    def id(self):
        v=self.attrs.get('android:id') or ''
        return v.split('/',1)[1] if '/' in v else None
    def elements(self): return [c for c in self.children if c.comment is None]
    def walk(self):
        yield self
        for c in self.elements(): yield from c.walk()
    def index(self): return self.parent.children.index(self)
    def remove(self):  # a moved element takes its new parent's indent
        if self.parent is not None: self.parent.children.remove(self)
        self.parent=None
        for n in self.walk(): n.col=None
        for c in self.children:
            if c.comment is not None: c.col=None
        return self
    def insert(self,i,node): node.parent=self; self.children.insert(i,node); return node
    def append(self,node): return self.insert(len(self.children),node)
    def __repr__(self): return f'<{self.simple} {self.id}>'
def parse(text):
    data=text.encode('utf-8')
    p=expat.ParserCreate()
    p.ordered_attributes=True
    root=Node('#doc',{}); stack=[root]; first=[None]
    def col_of(i): return i-(data.rfind(b'\n',0,i)+1)
    def start(tag,attrs):
        i=p.CurrentByteIndex
        j=data.find(b'>',i)
        raw=data[i:j+1].decode('utf-8')
        if raw.endswith('/>'): raw=raw[:-2].rstrip()
        else: raw=raw[:-1].rstrip()
        n=Node(tag,[(a,v) for a,v in zip(attrs[::2],attrs[1::2])],raw,col_of(i),stack[-1])
        if first[0] is None: first[0]=i
        stack[-1].children.append(n); stack.append(n)
    def end(tag): stack.pop()
    def comment(c):
        i=p.CurrentByteIndex
        if first[0] is None: return
        n=Node('#comment',{},None,col_of(i),stack[-1],comment=c); stack[-1].children.append(n)
    p.StartElementHandler=start; p.EndElementHandler=end; p.CommentHandler=comment
    p.Parse(data,True)
    top=root.children[0]; top.parent=None
    top.prolog=data[:first[0]].decode('utf-8')
    return top
def _q(v): return v.replace('&','&amp;').replace('<','&lt;').replace('"','&quot;')
def _starttag(n):
    if n.raw is not None and n.attrs==n.orig: return n.raw
    if n.raw is None:
        return f'<{n.tag} '+' '.join(f'{k}="{_q(v)}"' for k,v in n.attrs.items())
    s=n.raw
    for k in n.orig:
        if k not in n.attrs: s=re.sub(r'\s+'+re.escape(k)+r'="[^"]*"','',s)
    for k,v in n.attrs.items():
        if k in n.orig:
            if n.orig[k]!=v: s=re.sub(r'(\s'+re.escape(k)+r'=")[^"]*(")',lambda m:m.group(1)+_q(v)+m.group(2),s)
        else: s+=f' {k}="{_q(v)}"'
    return s
def _write(n,col,out):
    if n.comment is not None:
        out.append(' '*col+f'<!--{n.comment}-->\n'); return
    st=_starttag(n)
    if not n.children: out.append(' '*col+st+'/>\n'); return
    out.append(' '*col+st+'>\n')
    kids=n.children
    step=None
    for c in kids:
        if c.col is not None and c.col>col: step=c.col-col; break
    step=step or 2
    for c in kids: _write(c, c.col if c.col is not None else col+step, out)
    out.append(' '*col+f'</{n.tag}>\n')
def write(top):
    out=[top.prolog]
    _write(top,0,out)
    return ''.join(out)
# the least height in dp that a view takes: its fixed height (dims: the dimensions by name), else that of its contents (a
# line of text is 19dp; a vertical stack adds its children up, as do views placed one below another, other holders
# take their tallest; a list or scroll view takes none of its rows), with its padding, at least its minHeight
LINE_DP=19
def _dp(v,dims):
    if v and v.startswith('@dimen/'): v=dims.get(v[7:])
    m=re.fullmatch(r'(\d+(?:\.\d+)?)dp',v or '')
    return float(m.group(1)) if m else None
def least_height(n,dims,own=True):
    if n.get('android:visibility')=='gone': return 0
    h=_dp(n.get('android:layout_height'),dims)
    if own and h is not None: return h
    pad=sum(_dp(n.get(a),dims) or 0 for a in ('android:paddingTop','android:paddingBottom'))+2*(_dp(n.get('android:padding'),dims) or 0)
    kids=[(least_height(k,dims)+sum(_dp(k.get(a),dims) or 0 for a in ('android:layout_marginTop','android:layout_marginBottom'))+2*(_dp(k.get('android:layout_margin'),dims) or 0),k) for k in n.elements()]
    s=n.simple
    if s.endswith(('RecyclerView','ListView','GridView','ScrollView','ViewPager','ViewPager2','WebView')): c=0
    elif not kids: c=LINE_DP if s.endswith(('TextView','Button','EditText','CheckBox','RadioButton','Switch','SwitchCompat')) else 0
    elif (s in ('LinearLayout','RadioGroup') and n.get('android:orientation')=='vertical') or \
            any(a.endswith(('layout_below','layout_constraintTop_toBottomOf')) for _,k in kids for a in k.attrs): c=sum(x for x,_ in kids)
    else: c=max(x for x,_ in kids)
    return max(c+pad,_dp(n.get('android:minHeight'),dims) or 0)
