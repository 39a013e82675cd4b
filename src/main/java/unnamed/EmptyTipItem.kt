/*
 * List item that inflates item_tip_empty and binds no data, so the layout shows unchanged at any
 * position.
 */
package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipEmptyBinding

class EmptyTipItem : BindingItem<ItemTipEmptyBinding>() {
    override fun initializeViewBinding(view: View): ItemTipEmptyBinding {
        return ItemTipEmptyBinding.bind(view)
    }

    override fun bind(binding: ItemTipEmptyBinding, position: Int) {
        // Do nothing
    }

    override fun getLayout(): Int  = R.layout.item_tip_empty

}
