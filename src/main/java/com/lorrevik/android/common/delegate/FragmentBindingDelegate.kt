/*
 * Inflates a fragment's data binding on first read and caches it, then clears the cache when the
 * fragment's view is destroyed so the next view gets a fresh binding. getValue attaches the
 * lifecycle observer only once the fragment has a view, and re-registers it on each read.
 */
package com.lorrevik.android.common.delegate

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.ReadOnlyPropertyDelegate
import kotlin.reflect.KProperty

class FragmentBindingDelegate<T : ViewDataBinding>(
        @LayoutRes private val layoutResId: Int
) : ReadOnlyPropertyDelegate<Fragment, T> {

    private var binding: T? = null
    private var lifecycle: Lifecycle? = null

    private val observer = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyView() {
            lifecycle?.removeObserver(this)
            // Clearing is posted to this thread's Looper so the binding stays readable for the
            // rest of the destroy callbacks.
            Handler().post {
                binding = null
                lifecycle = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding ?: run {
            val inflater = thisRef.layoutInflater
            // The fragment's container in the activity only lends layout params, since the binding
            // is not attached to it.
            val rootView = thisRef.requireActivity().findViewById<View>(thisRef.id)
            DataBindingUtil.inflate(inflater, layoutResId, rootView as? ViewGroup, false)
        }
        this.binding = binding as T?
        if (thisRef.view != null) {
            val lifecycle = thisRef.viewLifecycleOwner.lifecycle
            lifecycle.removeObserver(observer)
            lifecycle.addObserver(observer)
            this.lifecycle = lifecycle
        }
        return binding
    }
}
