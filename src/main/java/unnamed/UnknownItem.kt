package unnamed

import android.view.View
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ItemUnknownBinding

/**
 * Placeholder item that inflates the unknown layout; as a data class, items with equal ids compare
 * equal.
 */
data class UnknownItem(private val id: Int) : BindingItem<ItemUnknownBinding>(id) {
    override fun getLayout(): Int = R.layout.item_unknown

    override fun bind(binding: ItemUnknownBinding, position: Int) {}

    override fun initializeViewBinding(view: View): ItemUnknownBinding = ItemUnknownBinding.bind(view)
}
