/*
 * Hands a fragment one Groupie adapter per view lifetime: the first read creates it and registers
 * an observer on the view lifecycle, which at view destruction empties the adapter and drops it so
 * the next view gets a new one.
 */
package com.lorrevik.android.common.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.reflect.KProperty

class FragmentGroupAdapterDelegate {

    private var adapter: GroupAdapter<GroupieViewHolder<*>>? = null
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): GroupAdapter<GroupieViewHolder<*>> {
        var adapter = adapter
        if (adapter == null) {
            adapter = GroupAdapter()
            this.adapter = adapter
            // The first read must happen while the fragment has a view, because viewLifecycleOwner
            // throws otherwise.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                    this@FragmentGroupAdapterDelegate.adapter?.clear()
                    this@FragmentGroupAdapterDelegate.adapter = null
                }
            })
        }
        return adapter
    }
}
