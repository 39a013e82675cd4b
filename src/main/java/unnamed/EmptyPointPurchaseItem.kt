package unnamed

import android.view.View
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ItemPointPurchaseEmptyBinding

/**
 * Id and key are both the constant 0L, so any two instances compare equal; bind sets nothing.
 */
class EmptyPointPurchaseItem : BindingItem<ItemPointPurchaseEmptyBinding>(0L), KeyedItem {

    override fun getLayoutId() = R.layout.item_point_purchase_empty

    override fun bind(binding: ItemPointPurchaseEmptyBinding, position: Int) = Unit

    override fun createBinding(view: View) = ItemPointPurchaseEmptyBinding.bind(view)

    override fun keys(): Array<out Any> = arrayOf(0L)

    override fun equals(other: Any?) = keysEqual(other)

    override fun hashCode() = keysHashCode()
}
