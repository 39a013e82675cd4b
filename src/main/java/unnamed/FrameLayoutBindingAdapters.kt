/*
 * Lets data-binding layouts set a FrameLayout's enabled state through an isEnabled attribute.
 */
package unnamed

import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("isEnabled")
fun FrameLayout.setFrameLayoutEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}
