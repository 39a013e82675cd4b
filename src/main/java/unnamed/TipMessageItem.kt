package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemTipMessageLabelBinding

/**
 * The notice above the current tip of the tip history, with the message the server sent. Keyed by
 * the message.
 */
class TipMessageItem(private val message: String) :
    BindingItem<ItemTipMessageLabelBinding>(message.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_tip_message_label

    override fun bind(viewBinding: ItemTipMessageLabelBinding, position: Int) {
        viewBinding.label.text = message
    }

    override fun initializeViewBinding(view: View): ItemTipMessageLabelBinding = ItemTipMessageLabelBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(message)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
