/*
 * The list row for the empty point-purchase state. It inflates its layout and binds nothing.
 * Equality and hashing go through valuesEquals and valuesHashCode over a values array that always
 * holds 0L.
 */
package unnamed

import android.view.View
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ItemPointPurchaseEmptyBinding

class EmptyPointPurchaseItem : BindingItem<ItemPointPurchaseEmptyBinding>(0L), ValueHolder {

    override fun getLayout() = R.layout.item_point_purchase_empty

    override fun bind(binding: ItemPointPurchaseEmptyBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View) = ItemPointPurchaseEmptyBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?) = valuesEquals(other)

    override fun hashCode() = valuesHashCode()
}
