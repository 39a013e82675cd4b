package unnamed

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorrevik.android.common.delegate.FragmentBindingDelegate
import com.lorrevik.android.common.delegate.FragmentGroupAdapterDelegate

/*
 * The delegates behind the fragments' `binding` and `groupAdapter` properties. The screens name
 * them several ways; each name hands on to one of two delegates:
 * - a layout id: a data binding inflated from that layout (FragmentBindingDelegate), which the
 *   fragment returns as its view;
 * - a bind function: a view binding bound to the fragment's view once it exists.
 */

/** A view binding of this fragment's view, made by [bind] on first read after onCreateView. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyPropertyDelegate<Fragment, T> =
    FragmentBindingDelegateFactory.viewBinding(this, bind)

@JvmName("viewBindingOf")
fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyPropertyDelegate<Fragment, T> =
    FragmentBindingDelegateFactory.viewBinding(fragment, bind)

fun <T : ViewBinding> Fragment.viewBindingDelegate(bind: (View) -> T): ReadOnlyPropertyDelegate<Fragment, T> =
    viewBinding(bind)

/** A data binding inflated from [layoutResId]. */
@Suppress("unused")
fun <T : ViewDataBinding> Fragment.viewBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.viewBindingDelegate(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.fragmentBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.binding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.dataBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.fragmentViewBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.bindingDelegateFactory(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.bindingDelegateOf(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.viewDataBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.lazyBinding(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.bindings(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

@Suppress("unused")
fun <T : ViewDataBinding> Fragment.contentView(@LayoutRes layoutResId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutResId)

/** The same delegate as [Fragment.createGroupAdapterDelegate], for callers that pass the fragment. */
@Suppress("UNUSED_PARAMETER")
fun createGroupAdapterDelegate(fragment: Fragment): FragmentGroupAdapterDelegate = FragmentGroupAdapterDelegate()
