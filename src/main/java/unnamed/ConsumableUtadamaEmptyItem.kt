package unnamed

import android.view.View
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemConsumableUtadamaEmptyBinding

class ConsumableUtadamaEmptyItem(
    private val index: Int
) : BindingItem<ItemConsumableUtadamaEmptyBinding>(index), ValuesComparable {
    /**
     * The layout is static, so there is nothing to bind.
     */
    override fun bind11(binding: ItemConsumableUtadamaEmptyBinding, position: Int) = Unit

    override fun bindView(view: View): ItemConsumableUtadamaEmptyBinding {
        return ItemConsumableUtadamaEmptyBinding.bind(view)
    }

    override fun getLayoutRes() = R.layout.item_consumable_utadama_empty

    /**
     * Equality and hash depend only on index, so two empty items with the same index compare
     * equal.
     */
    override fun getValues(): Array<out Any?> = arrayOf(index.toLong())

    override fun equals(other: Any?): Boolean = isSameValues(other)

    override fun hashCode(): Int = valuesHashCode()
}
