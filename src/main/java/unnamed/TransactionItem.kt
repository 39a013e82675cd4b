package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemPointTransactionBinding
import com.lorrevik.android.model.PointHistoryData
import java.text.DecimalFormat

/**
 * One point transaction of the point history: what it was, the points gained or spent, and its
 * day and time. Keyed by the transaction id.
 */
class TransactionItem(
    private val transaction: PointHistoryData.TransactionData
) : BindingItem<ItemPointTransactionBinding>(transaction.id), ValueHolder {

    override fun getLayout(): Int = R.layout.item_point_transaction

    override fun bind(viewBinding: ItemPointTransactionBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.description.text = transaction.description
        // "#,###" groups thousands: 12345 shows as "12,345", -1200 as "-1,200".
        val decimalFormat = DecimalFormat("#,###")
        // Zero counts as a gain and gets the plus sign and red colour; negatives keep the
        // formatter's minus sign.
        if (transaction.point >= 0) {
            viewBinding.point.text = context.getString(R.string.append_plus, decimalFormat.format(transaction.point))
            viewBinding.point.setTextColor(ContextCompat.getColor(context, R.color.red_dd316e))
        } else {
            viewBinding.point.text = decimalFormat.format(transaction.point)
            viewBinding.point.setTextColor(ContextCompat.getColor(context, R.color.black_8a000000))
        }
        viewBinding.day.text = DateTimeUtils.toDateString(transaction.createdAt)
        viewBinding.time.text = DateTimeUtils.getTimeOfDay(transaction.createdAt)
    }

    override fun initializeViewBinding(view: View): ItemPointTransactionBinding = ItemPointTransactionBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(transaction.id)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
