package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipTransactionLabelBinding

class TipTransactionLabelItem : BindingItem<ItemTipTransactionLabelBinding>(), ItemEqualityDelegate {
	/**
	 * Equality and hash use only the item id, so labels with equal ids compare equal.
	 */
	override fun equalityValues(): Array<*> = arrayOf(getId())
	override fun equals(other: Any?) = valuesEqual(other)
	override fun hashCode() = valuesHash()
	
	override fun bind(binding: ItemTipTransactionLabelBinding, position: Int) {
		// Static label; nothing to bind.
	}
	
	override fun createBinding(view: View) = ItemTipTransactionLabelBinding.bind(view)
	override fun getLayout() = R.layout.item_tip_transaction_label
}
