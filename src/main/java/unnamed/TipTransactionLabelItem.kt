/*
 * List item that shows a fixed label for tip transactions. Equality and hash come from its id
 * alone, so two of these items with the same id compare equal.
 */
package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipTransactionLabelBinding

class TipTransactionLabelItem : BindingItem<ItemTipTransactionLabelBinding>(), ValueHolder {
	override val values: Array<Any> get() = arrayOf(getId())
	override fun equals(other: Any?) = valuesEquals(other)
	override fun hashCode() = valuesHashCode()
	
	override fun bind(binding: ItemTipTransactionLabelBinding, position: Int) {
		// Static label; nothing to bind.
	}
	
	override fun initializeViewBinding(view: View) = ItemTipTransactionLabelBinding.bind(view)
	override fun getLayout() = R.layout.item_tip_transaction_label
}
