package unnamed

import android.graphics.Paint
import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemCurrentPointBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.text.DecimalFormat

/**
 * The current point balance of the point history, with the purchase button and the underlined
 * link to the offerwall where points can be got. Keyed by the balance.
 */
class PointItem(
    private val point: Int,
    private val listener: Listener
) : BindingItem<ItemCurrentPointBinding>(point), ValueHolder {

    override fun getLayout(): Int = R.layout.item_current_point

    override fun bind(viewBinding: ItemCurrentPointBinding, position: Int) {
        viewBinding.apply {
            // Thousands are grouped, so 12345 shows as "12,345".
            point.text = DecimalFormat("#,###").format(this@PointItem.point)
            purchaseButton.setOnClickListener { listener.onClickPurchase() }
            pointGetTextView.paintFlags = pointGetTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            pointGetTextView.setOnClickListener { listener.onClickOfferwallLink() }
        }
    }

    override fun initializeViewBinding(view: View): ItemCurrentPointBinding = ItemCurrentPointBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemCurrentPointBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.purchaseButton.setOnClickListener(null)
        viewHolder.binding.pointGetTextView.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(point)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    interface Listener {
        fun onClickPurchase()
        fun onClickOfferwallLink()
    }
}
