import re
def load(path):
    s=open(path).read(); d={}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}',s,re.S):
        t=m.group(1)
        for f in re.finditer(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);',m.group(2)):
            d[(t,f.group(1))]=int(f.group(2),0)
        if t=='styleable':
            for f in re.finditer(r'public static final int\[\] (\w+)',m.group(2)): d[('styleable',f.group(1))]=-1
    return d
