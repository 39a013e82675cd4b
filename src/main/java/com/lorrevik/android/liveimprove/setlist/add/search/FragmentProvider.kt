/*
 * Supplies a fixed fragment as a zero-argument producer function.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
