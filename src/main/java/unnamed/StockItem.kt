package unnamed

import android.view.View
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemNonConsumableUtadamaBinding

/**
 * A row below the top three of the party's utadama stock list. The first row also draws the top
 * border that separates the rows from the top three. Keyed by the hash of createdAt.
 */
class StockItem(
    private val utadamaStockData: UtadamaStockData,
    private val isFirstRow: Boolean
) : BindingItem<ItemNonConsumableUtadamaBinding>(utadamaStockData.createdAt.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_non_consumable_utadama

    override fun bind(viewBinding: ItemNonConsumableUtadamaBinding, position: Int) {
        viewBinding.utadamaStockData = utadamaStockData
        viewBinding.container.setBackgroundResource(
            if (isFirstRow) R.drawable.bg_border_top_and_bottom_grey else R.drawable.bg_border_bottom_grey
        )
    }

    override fun initializeViewBinding(view: View): ItemNonConsumableUtadamaBinding =
        ItemNonConsumableUtadamaBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(utadamaStockData.createdAt.hashCode().toLong(), isFirstRow)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
