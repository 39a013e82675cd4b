/*
 * Maps an inflated view to its generated search-sound layout binding.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import android.view.View
import com.lorrevik.android.liveimprove.databinding.FragmentSearchSoundBinding

object BindingFactory : (View) -> FragmentSearchSoundBinding {
    override fun invoke(view: View): FragmentSearchSoundBinding = FragmentSearchSoundBinding.bind(view)
}
