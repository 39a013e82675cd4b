package unnamed

import android.view.View

import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveConsumableUtadamaEmptyBinding

/**
 * The item id is the index as a long, so two empty items at the same index share an id.
 */
class LiveConsumableEmptyItem(@JvmField val index: Int) : po<ItemLiveConsumableUtadamaEmptyBinding>(index.toLong()), EquatableItem {

    /**
     * Equality and hash depend only on the index.
     */
    override fun equalityKeys(): Array<out Any> = arrayOf(index.toLong())

    override fun equals(other: Any?): Boolean = isEqualToItem(other)

    override fun hashCode(): Int = itemHashCode()

    override fun E(view: View): ItemLiveConsumableUtadamaEmptyBinding = ItemLiveConsumableUtadamaEmptyBinding.bind(view)

    override fun m(): Int = R.layout.item_live_consumable_utadama_empty

    /**
     * Nothing is bound because the layout is static.
     */
    override fun A(binding: ItemLiveConsumableUtadamaEmptyBinding, position: Int) {}
}
