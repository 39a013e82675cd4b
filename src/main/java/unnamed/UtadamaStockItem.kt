package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveConsumableUtadamaBinding
import com.lorrevik.android.model.UtadamaStockData

/**
 * The item id is the hash of createdAt as a Long, so entries with equal creation times share an
 * id.
 */
class UtadamaStockItem(private val utadamaStockData: UtadamaStockData) : BindingItem<ItemLiveConsumableUtadamaBinding>(
    utadamaStockData.createdAt.hashCode().toLong()
), ValueHolder {
    override fun bind(binding: ItemLiveConsumableUtadamaBinding, position: Int) {
        binding.utadamaStockData = utadamaStockData
    }

    override fun initializeViewBinding(view: View): ItemLiveConsumableUtadamaBinding {
        return ItemLiveConsumableUtadamaBinding.bind(view)
    }

    // Items are compared by the hash of their creation time
    override val values: Array<Any> get() = arrayOf(utadamaStockData.createdAt.hashCode().toLong())

    /**
     * Equality and hash both go through values, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    override fun getLayout(): Int = R.layout.item_live_consumable_utadama
}
