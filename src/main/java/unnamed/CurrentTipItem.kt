/*
 * Builds a list item that shows an integer tip and bases equality and hash code on that value
 * alone, so two items with the same tip compare equal.
 */
package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemCurrentTipBinding
import java.text.DecimalFormat

class CurrentTipItem(val currentTip: Int) : BindingItem<ItemCurrentTipBinding>(currentTip), ValueHolder {
    override fun getLayout(): Int {
        return R.layout.item_current_tip
    }

    override fun bind(binding: ItemCurrentTipBinding, position: Int) {
        // The pattern groups digits by thousands, so 1234567 shows as 1,234,567 where the locale's
        // grouping separator is a comma.
        val formatter = DecimalFormat("#,###")
        binding.tip.text = formatter.format(currentTip).toString()
    }

    override fun initializeViewBinding(view: View): ItemCurrentTipBinding {
        return ItemCurrentTipBinding.bind(view)
    }

    override val values: Array<Any> get() {
        return arrayOf(currentTip)
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }
}
