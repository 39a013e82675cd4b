package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemPointTransactionLabelBinding

/**
 * The label above the point transactions. Its text comes from the layout, so binding does
 * nothing; every header is the same row.
 */
class PointHistoryHeaderItem : BindingItem<ItemPointTransactionLabelBinding>(0L), ValueHolder {

    override fun getLayout(): Int = R.layout.item_point_transaction_label

    override fun bind(viewBinding: ItemPointTransactionLabelBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemPointTransactionLabelBinding =
        ItemPointTransactionLabelBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
