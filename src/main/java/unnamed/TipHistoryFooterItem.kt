package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipBottomLabelBinding

/**
 * The note below the tip transactions. Its text comes from the layout, so binding does nothing;
 * every footer is the same row.
 */
class TipHistoryFooterItem : BindingItem<ItemTipBottomLabelBinding>(0L), ValueHolder {

    override fun getLayout(): Int = R.layout.item_tip_bottom_label

    override fun bind(viewBinding: ItemTipBottomLabelBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemTipBottomLabelBinding = ItemTipBottomLabelBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
