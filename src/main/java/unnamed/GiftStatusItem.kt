package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemGiftStatusBinding
import com.lorrevik.android.model.GiftStatusType
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One option of the gift status dialog: the icon, label and message of [statusType], checked when
 * it is the [selectedType]. Tapping it hands [statusType] to onClick. The bottom option hides its
 * border. Keyed by the status; a change of selection makes two items differ.
 */
abstract class GiftStatusItem(
    private val statusType: GiftStatusType,
    private val selectedType: GiftStatusType,
    private val onClick: (GiftStatusType) -> Unit
) : BindingItem<ItemGiftStatusBinding>(statusType.status), ValueHolder {

    protected open val showsBorder: Boolean = true

    override fun getLayout(): Int = R.layout.item_gift_status

    override fun bind(viewBinding: ItemGiftStatusBinding, position: Int) {
        viewBinding.apply {
            statusIcon.setImageResource(statusType.statusIconRes)
            statusLabel.setText(statusType.statusLabelRes)
            statusMessage.setText(statusType.statusMessageRes)
            statusCheckView.visibility = if (statusType == selectedType) View.VISIBLE else View.INVISIBLE
            border.visibility = if (showsBorder) View.VISIBLE else View.GONE
            root.setOnClickListener { onClick(statusType) }
        }
    }

    override fun initializeViewBinding(view: View): ItemGiftStatusBinding = ItemGiftStatusBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemGiftStatusBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.root.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(statusType, statusType == selectedType)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
