/*
 * Shows a row with a paid and free point breakdown formatted from a string resource. Equality and
 * hashing come from both point values.
 */
package unnamed

import android.view.View
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ItemCurrentPaidFreePointBinding

class PaidFreePointItem(private val paidPoint: Int, private val freePoint: Int) : BindingItem<ItemCurrentPaidFreePointBinding>(0L), ValueHolder {

    override fun getLayout() = com.lorrevik.android.data.R.layout.item_current_paid_free_point

    override fun bind(viewBinding: ItemCurrentPaidFreePointBinding, position: Int) {
        val resources = viewBinding.root.resources
        // The paid points are the first format argument and the free points the second; for
        // example, 120 and 30 fill them in that order.
        viewBinding.breakdownPointLabel.text = resources.getString(R.string.point_history_breakdown_point, paidPoint, freePoint)
    }

    override fun initializeViewBinding(view: View): ItemCurrentPaidFreePointBinding = ItemCurrentPaidFreePointBinding.bind(view)

    /**
     * Both counts feed equality, so a row rebinds only when either count changes.
     */
    override val values: Array<Any> get() = arrayOf(paidPoint, freePoint)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
