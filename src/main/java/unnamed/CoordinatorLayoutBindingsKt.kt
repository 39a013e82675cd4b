/*
 * Binding adapter for the changeMarginBottom attribute that sets a CoordinatorLayout's bottom
 * margin. True gives the reservation view height and false gives the bgm view height.
 */
@file:JvmName("CoordinatorLayoutBindingsKt")

package unnamed

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import com.lorrevik.android.common.R

@BindingAdapter("changeMarginBottom")
fun CoordinatorLayout.applyBottomMargin(reservation: Boolean) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val bottomMargin = if (reservation) {
        resources.getDimensionPixelSize(R.dimen.reservation_view_height)
    } else {
        resources.getDimensionPixelSize(R.dimen.bgm_view_height)
    }
    // If the layout params are not MarginLayoutParams, the margin is left unchanged.
    params?.bottomMargin = bottomMargin
}
