/*
 * Hosts a data-bound collaboration item: init inflates the binding and attaches a fresh
 * CollabrationViewModel, then bindCollabration and releaseResources forward to that view model.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrevik.android.databinding.ItemFeedCollabImageViewBinding
import com.lorrevik.android.model.Collabration
import unnamed.CollabrationViewModel

class FeedCollabImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ItemFeedCollabImageViewBinding

    init {
        initBinding()
    }

    fun releaseResources() {
        binding.viewmodel?.reset()
    }

    fun bindCollabration(collabration: Collabration, isOwn: Boolean = false) {
        binding.viewmodel?.bind(resources, collabration, isOwn)
    }

    private fun initBinding() {
        // In the layout editor nothing is inflated and the lateinit binding stays unset, so the
        // public methods must not be called there.
        if (isInEditMode) {
            return
        }

        val binding = ItemFeedCollabImageViewBinding.inflate(LayoutInflater.from(context), this, true)
        val viewModel = CollabrationViewModel()
        binding.viewmodel = viewModel

        this.binding = binding
    }
}
