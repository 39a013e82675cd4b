/*
 * Shows an empty-state layout for premium features inside a scroll view that fills the viewport. A
 * tap anywhere on its root layout asks the NavigationListener to open the subscription portal.
 * Callers choose which picture and message appear by passing a ViewType to setViewType, which
 * hands that entry to the data binding. In the layout editor nothing is inflated.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ViewEmptyPremiumBinding

class PremiumEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewEmptyPremiumBinding
    private var listener: NavigationListener? = null

    init {
        inflate()
    }

    private fun inflate() {
        if (isInEditMode) {
            return
        }

        // Inflated through DataBindingUtil so that the layout's viewType variable can be set
        // later.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty_premium, this, true)
        binding.registerRootLayout.setOnClickListener { listener?.navigateToSubscriptionPortal() }
        isFillViewport = true
    }

    fun setListener(listener: NavigationListener?) {
        this.listener = listener
    }

    /**
     * Must not run in the layout editor, because binding is never assigned there.
     */
    fun setViewType(viewType: ViewType) {
        binding.viewType = viewType
    }

    interface NavigationListener {
        fun navigateToSubscriptionPortal()
    }

    /**
     * Each entry pairs a drawable resource with a string resource, and both are given to the
     * layout as one value.
     */
    enum class ViewType(@param:DrawableRes val imageResId: Int, @param:StringRes val messageResId: Int) {
        FAVORITE_USER(R.drawable.img_favorite_user_empty_view, R.string.empty_premium_favorite_user_message),
        MUTE_USER(R.drawable.img_mute_user_empty_view, R.string.empty_premium_mute_user_message)
    }
}
