/*
 * A list row for one point-exchange menu. Bind shows the point and a tip label with grouped
 * digits, and wires the button through a tap guard to onClick. It also hides the divider on the
 * row at lastIndex.
 */
package unnamed

import android.view.View
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.databinding.ItemPointExchangeBinding
import com.lorrevik.android.model.PointExchange
import java.text.DecimalFormat

class PointExchangeItem(
    private val menu: PointExchange,
    private val lastIndex: Int,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val onClick: (point: Int, menuId: Int) -> Unit
) : BindingItem<ItemPointExchangeBinding>(menu.point.toLong()), ValueHolder {

    override fun getLayout() = R.layout.item_point_exchange

    override fun bind(binding: ItemPointExchangeBinding, position: Int) {
        with(binding) {
            title.text = "${menu.point}"
            // The pattern groups thousands, so a tip of 12500 becomes "12,500" before it fills the
            // label string.
            purchaseButton.text = DecimalFormat("#,###")
                .format(menu.tip)
                .let { root.resources.getString(R.string.lbl_exchange_tip, it) }
            purchaseButton.setOnClickListener {
                // Returns early while preventTap reports prevention. Otherwise it sets the guard
                // first, then passes point and menuId to onClick.
                if (preventTap.isPrevented) return@setOnClickListener
                preventTap.preventTapButtons()
                onClick(menu.point, menu.menuId)
            }
            // The last row shows no divider below it.
            border.visibility = if (lastIndex == position) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun initializeViewBinding(view: View) = ItemPointExchangeBinding.bind(view)

    /**
     * Only menu.point feeds equality and hashing, which matches the id given to BindingItem.
     */
    override val values: Array<Any> get() = arrayOf(menu.point.toLong())

    override fun equals(other: Any?) = valuesEquals(other)

    override fun hashCode() = valuesHashCode()
}
