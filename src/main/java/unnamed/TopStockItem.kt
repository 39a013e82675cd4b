package unnamed

import android.view.View
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemConsumableUtadamaBinding

/**
 * One of the three newest utadama in the party's stock list, shown large with the sender's icon
 * and name. Keyed by the hash of createdAt, like the live room's UtadamaStockItem.
 */
class TopStockItem(private val utadamaStockData: UtadamaStockData) :
    BindingItem<ItemConsumableUtadamaBinding>(utadamaStockData.createdAt.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_consumable_utadama

    override fun bind(viewBinding: ItemConsumableUtadamaBinding, position: Int) {
        viewBinding.utadamaStockData = utadamaStockData
    }

    override fun initializeViewBinding(view: View): ItemConsumableUtadamaBinding = ItemConsumableUtadamaBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(utadamaStockData.createdAt.hashCode().toLong())

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
