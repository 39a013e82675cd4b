package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemPointTransactionEmptyBinding

/**
 * The row shown in place of the point transactions when there are none. The layout needs no data,
 * so binding does nothing; every such row is the same.
 */
class EmptyTransactionItem : BindingItem<ItemPointTransactionEmptyBinding>(0L), ValueHolder {

    override fun getLayout(): Int = R.layout.item_point_transaction_empty

    override fun bind(viewBinding: ItemPointTransactionEmptyBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemPointTransactionEmptyBinding =
        ItemPointTransactionEmptyBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
