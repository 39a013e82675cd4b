/*
 * Binds one point purchase menu entry into a list row, forwards taps on its purchase button and
 * hides the divider on the last row.
 */
package unnamed

import android.view.View
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ItemPointPurchaseBinding
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.PointPurchase

class PointPurchaseItem(
    private val menu: PointPurchase,
    private val lastIndex: Int,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val onClick: (Int, String) -> Unit
) : BindingItem<ItemPointPurchaseBinding>(menu.point), ValueHolder {

    override fun bind(binding: ItemPointPurchaseBinding, position: Int) {
        binding.menu = menu
        binding.purchaseButton.setOnClickListener {
            // Taps are dropped while the guard is active; otherwise the guard is set before
            // onClick runs, so a quick second tap is ignored while the block lasts.
            if (preventTap.isPrevented) return@setOnClickListener
            preventTap.preventTapButtons()
            onClick(menu.point, menu.menuId)
        }

        // The border is hidden only on the row whose position equals lastIndex.
        binding.border.visibility = when (lastIndex) {
            position -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    override fun initializeViewBinding(view: View): ItemPointPurchaseBinding {
        return ItemPointPurchaseBinding.bind(view)
    }

    // Items are compared by their purchase point amount
    override val values: Array<Any> get() {
        // Two entries with different menuIds but the same points are therefore equal.
        return arrayOf(menu.point.toLong())
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    override fun getLayout(): Int {
        return R.layout.item_point_purchase
    }
}
