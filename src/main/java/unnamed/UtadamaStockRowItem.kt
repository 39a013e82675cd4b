package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveNonConsumableUtadamaBinding
import com.lorrevik.android.model.UtadamaStockData

/**
 * A row below the top three of the live room's utadama stock list. The first row also draws the
 * top border that separates the rows from the top three. Keyed by the hash of createdAt.
 */
class UtadamaStockRowItem(
    private val utadamaStockData: UtadamaStockData,
    private val isFirstRow: Boolean
) : BindingItem<ItemLiveNonConsumableUtadamaBinding>(utadamaStockData.createdAt.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_non_consumable_utadama

    override fun bind(viewBinding: ItemLiveNonConsumableUtadamaBinding, position: Int) {
        viewBinding.utadamaStockData = utadamaStockData
        viewBinding.container.setBackgroundResource(
            if (isFirstRow) R.drawable.bg_border_top_and_bottom_grey else R.drawable.bg_border_bottom_grey
        )
    }

    override fun initializeViewBinding(view: View): ItemLiveNonConsumableUtadamaBinding =
        ItemLiveNonConsumableUtadamaBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(utadamaStockData.createdAt.hashCode().toLong(), isFirstRow)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
