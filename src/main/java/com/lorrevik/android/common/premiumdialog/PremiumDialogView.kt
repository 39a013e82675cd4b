/*
 * A custom LinearLayout that inflates view_premium_dialog into itself through data binding.
 * Callers can then attach a PremiumDialogViewModel and play a slide-in animation on the popup
 * element.
 */
package com.lorrevik.android.common.premiumdialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ViewPremiumDialogBinding
import unnamed.PremiumDialogViewModel

class PremiumDialogView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs){

    lateinit var binding: ViewPremiumDialogBinding

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        // In the layout editor no binding is created, so binding stays uninitialized there and
        // setViewModel or startPopupAnimation would throw.
        if (isInEditMode) {
            return
        }
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_premium_dialog,
            this,
            true
        )
    }

    fun startPopupAnimation() {
        // A fresh animation is loaded on each call, so every call restarts the slide-in.
        val popupAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_down) as Animation
        binding.popupElement.startAnimation(popupAnimation)
    }

    fun setViewModel(viewModel: PremiumDialogViewModel) {
        binding.viewmodel = viewModel
    }
}
