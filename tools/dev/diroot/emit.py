import json,os
E=json.load(open('/tmp/p5f/emit.json'))
imps=[i for i in E['imports'] if not i.startswith('unnamed.') or i.count('.')>1]
base=['android.app.Application','androidx.lifecycle.ViewModel','androidx.lifecycle.ViewModelProvider','com.lorrevik.android.common.viewmodel.ViewModelFactory','dagger.android.AndroidInjector','dagger.android.DispatchingAndroidInjector','dagger.android.DispatchingAndroidInjector_Factory','javax.inject.Provider']
imps=sorted(set(imps+base))
out=['package unnamed','']+['import '+i for i in imps]+['']
out.append(open('/tmp/p5f/header.kt').read().rstrip())
out.append('')
out+=E['members']
out.append('')
out.append('    private val viewModelFactory = lazy<ViewModelProvider.Factory> {')
out.append('        ViewModelFactory(mapOf(')
for v,e in E['vms']:
    out.append(f'            {v}::class.java to Provider<ViewModel> {{ {e} }},')
out.append('        ))')
out.append('    }')
out.append('')
out.append('    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {')
out.append('        val map = HashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()')
out.append('        fun <T> bind(key: Class<T>, inject: (T) -> Unit) {')
out.append('            map[key] = Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> inject(instance) } } }')
out.append('        }')
out+=E['map']
out.append('        return map')
out.append('    }')
out.append('')
out+=[x+'\n' for x in E['inj']]
out[-1]=out[-1].rstrip('\n')
out.append('}')
open(os.environ['P5OUT'],'w').write('\n'.join(out)+'\n')
