/*
 * Abstract base fragment with two layout helpers. One pushes a RelativeLayout child down by the
 * status bar height. The other, on API 23 and later, switches to dark status-bar icons and lets
 * the window draw the bar background; older versions paint the given StatusBarView with a gradient
 * instead.
 */
package com.lorrevik.android.fragments

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.lorrevik.android.common.custom.StatusBarView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import unnamed.AdSchedulers

abstract class SetupFragment : AbstractDaggerFragment() {

    fun adjustLayout(contentLayout: RelativeLayout) {
        // The view must sit in a RelativeLayout or the cast throws; setMargins also zeroes the
        // left, right and bottom margins.
        val layoutParams = contentLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, AdSchedulers.getStatusBarHeight(resources), 0, 0)
        contentLayout.layoutParams = layoutParams
    }

    @TargetApi(23)
    fun changeStatusBar(statusBarView: StatusBarView) {
        // TargetApi only silences lint; this runtime check is what gates the API 23 calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns when detached, since requireActivity would throw.
            if (activity == null) {
                return
            }
            val decor = requireActivity().window.decorView
            decor.systemUiVisibility =
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            requireActivity().window.also { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {
            statusBarView.setBackgroundResource(com.lorrevik.android.data.R.drawable.ab_gradient)
        }
    }
}
