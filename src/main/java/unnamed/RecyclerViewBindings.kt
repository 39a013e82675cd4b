/*
 * Binding adapters that jump a RecyclerView to a position and halt scrolling when the bound flag
 * is true.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("scrollTo")
fun RecyclerView.scrollTo(position: Int) {
    scrollToPosition(position)
}

@BindingAdapter("stopScroll")
fun RecyclerView.stopScrolling(stop: Boolean) {
    if (stop) stopScroll()
}
