/*
 * Binds one tip transaction to a list row. The row shows the description, a grouped tip amount
 * coloured by its sign, and the creation day and time. It also has a gift-code container that
 * appears only when the transaction has a URL and calls onClick when tapped. Equality and hash
 * come from values, which holds only the transaction id.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ItemTipTransactionBinding
import com.lorrevik.android.model.TipHistoryData
import java.text.DecimalFormat

class TipTransactionItem(
        private val transaction: TipHistoryData.TransactionData,
        private val onClick: () -> Unit
) : BindingItem<ItemTipTransactionBinding>(transaction.id), ValueHolder {

    override fun getLayout() = R.layout.item_tip_transaction

    override fun bind(binding: ItemTipTransactionBinding, position: Int) {
        // Holds Resources rather than a Context; it is used only for getString.
        val context = binding.root.resources
        binding.description.text = transaction.description
        binding.giftCodeCheckContainer.visibility = if (transaction.url.isNotEmpty()) View.VISIBLE else View.GONE
        binding.giftCodeCheckContainer.setOnClickListener(this::onGiftCodeClick)
        // Groups digits with no decimals in the default locale, so 1234 formats as 1,234 where the
        // comma is the grouping separator.
        val decimalFormat = DecimalFormat("#,###")
        // Zero counts as non-negative and gets the plus form. Negative amounts already carry a
        // minus sign from the formatter.
        if (transaction.tip >= 0) {
            binding.tip.text = context.getString(R.string.append_plus, decimalFormat.format(transaction.tip))
            binding.tip.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_dd316e))
        } else {
            binding.tip.text = decimalFormat.format(transaction.tip)
            binding.tip.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_8a000000))
        }
        binding.day.text = DateTimeUtils.toDateString(transaction.createdAt)
        binding.time.text = DateTimeUtils.getTimeOfDay(transaction.createdAt)
    }

    override fun initializeViewBinding(view: View): ItemTipTransactionBinding = ItemTipTransactionBinding.bind(view)

    private fun onGiftCodeClick(view: View) {
        onClick()
    }

    override fun equals(other: Any?) = valuesEquals(other)

    override fun hashCode() = valuesHashCode()

    /**
     * Two items with the same transaction id compare equal even if their other fields differ.
     */
    override val values: Array<Any> get() = arrayOf(transaction.id)
}
