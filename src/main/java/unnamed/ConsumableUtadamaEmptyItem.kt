/*
 * A list item that inflates an empty consumable layout and binds nothing to it. Its identity for
 * equality and hashing rests only on its index.
 */
package unnamed

import android.view.View
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemConsumableUtadamaEmptyBinding

class ConsumableUtadamaEmptyItem(
    private val index: Int
) : BindingItem<ItemConsumableUtadamaEmptyBinding>(index), ValueHolder {
    override fun bind(binding: ItemConsumableUtadamaEmptyBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemConsumableUtadamaEmptyBinding {
        return ItemConsumableUtadamaEmptyBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_consumable_utadama_empty

    /**
     * The index is widened to Long, and equals and hashCode compare this array, so two items with
     * the same index are equal.
     */
    override val values: Array<Any> get() = arrayOf(index.toLong())

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
