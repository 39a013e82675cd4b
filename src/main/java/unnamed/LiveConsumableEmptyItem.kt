/*
 * A list item with no binding work that stands for one slot index, and whose identity and equality
 * depend only on that index.
 */
package unnamed

import android.view.View

import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveConsumableUtadamaEmptyBinding

class LiveConsumableEmptyItem(@JvmField val index: Int) : BindingItem<ItemLiveConsumableUtadamaEmptyBinding>(index.toLong()), ValueHolder {

    /**
     * index is both the id handed to BindingItem and the only entry in values, which equals and
     * hashCode use, so two items with the same index are equal.
     */
    override val values: Array<Any> get() = arrayOf(index.toLong())

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    override fun initializeViewBinding(view: View): ItemLiveConsumableUtadamaEmptyBinding = ItemLiveConsumableUtadamaEmptyBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_live_consumable_utadama_empty

    override fun bind(binding: ItemLiveConsumableUtadamaEmptyBinding, position: Int) {}
}
