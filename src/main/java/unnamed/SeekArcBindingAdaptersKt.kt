/*
 * Data binding adapters that let layouts set a SeekArc's maximum, progress and progress color.
 */
@file:JvmName("SeekArcBindingAdaptersKt")

package unnamed

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorrevik.android.custom.SeekArc

@BindingAdapter("seekArcMax")
fun SeekArc.setSeekArcMax(value: Int) {
    max = value
}

@BindingAdapter("seekArcProgressColor")
fun SeekArc.setSeekArcProgressColor(value: Int) {
    // The value is a color resource id, resolved through the view's context rather than used as a
    // raw color.
    progressColor = ContextCompat.getColor(context, value)
}

@BindingAdapter("seekArcProgress")
fun SeekArc.setSeekArcProgress(value: Int) {
    progress = value
}
