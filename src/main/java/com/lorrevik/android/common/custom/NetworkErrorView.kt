/*
 * Shows the network error layout inside a scroll view that fills the viewport, and forwards retry
 * button taps to the listener last passed to setListener; in the layout editor nothing is
 * inflated.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.lorrevik.android.common.databinding.ViewNetworkErrorBinding

open class NetworkErrorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewNetworkErrorBinding
    private var listener: RetryListener? = null

    init {
        init()
    }

    private fun init() {
        if (isInEditMode) {
            return
        }

        binding = ViewNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true)
        isFillViewport = true

        // The listener is read on each tap, so it may be set before or after inflation; with none
        // set, the tap does nothing.
        binding.retryButton.setOnClickListener {
            listener?.onRetry()
        }
    }

    fun setListener(listener: RetryListener?) {
        this.listener = listener
    }

    interface RetryListener {
        fun onRetry()
    }

    // Names under which other callers know the retry listener.
    interface OnViewInteractionListener : RetryListener
    interface Listener : RetryListener
}
