package unnamed

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.lorrevik.android.common.delegate.FragmentBindingDelegate
import kotlin.reflect.KProperty

/**
 * Makes the delegates behind a fragment's `binding` property: a data binding inflated from a
 * layout ([create], or calling the factory itself), or a view binding bound to the fragment's view
 * ([viewBinding]).
 */
object FragmentBindingDelegateFactory {

    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewDataBinding> create(fragment: Fragment, @LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
        FragmentBindingDelegate(layoutResId)

    operator fun <T : ViewDataBinding> invoke(fragment: Fragment, @LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
        create(fragment, layoutResId)

    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyPropertyDelegate<Fragment, T> =
        ViewBindingDelegate(fragment, bind)

    /** Binds the fragment's current view once, and forgets the binding when that view is destroyed. */
    private class ViewBindingDelegate<T : ViewBinding>(
        private val fragment: Fragment,
        private val bind: (View) -> T
    ) : ReadOnlyPropertyDelegate<Fragment, T> {

        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            val bound = bind(fragment.requireView())
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    binding = null
                }
            })
            binding = bound
            return bound
        }
    }
}
