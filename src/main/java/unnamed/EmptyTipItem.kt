package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipEmptyBinding

/**
 * A fixed placeholder row: the layout needs no data, so binding does nothing.
 */
class EmptyTipItem : po<ItemTipEmptyBinding>() {
    override fun E(view: View): ItemTipEmptyBinding {
        return ItemTipEmptyBinding.bind(view)
    }

    override fun A(binding: ItemTipEmptyBinding, position: Int) {
        // Do nothing
    }

    override fun m(): Int  = R.layout.item_tip_empty

}
