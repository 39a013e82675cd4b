package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Told after a list row has been bound, with the row and its position.
 */
interface OnBindViewHolderListener {
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
