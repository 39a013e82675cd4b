/*
 * The data binding attribute backgroundWhite tints the indeterminate drawable white; false leaves
 * any existing tint in place.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundWhite")
fun ProgressBar.setBackgroundWhite(whiteBackground: Boolean) {
    if (whiteBackground) {
        indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
    }
}
