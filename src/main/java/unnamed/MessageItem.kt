package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemPointMessageLabelBinding

/**
 * The notice above the point balance of the point history, with the message the server sent.
 * Keyed by the message.
 */
class MessageItem(private val message: String) :
    BindingItem<ItemPointMessageLabelBinding>(message.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_point_message_label

    override fun bind(viewBinding: ItemPointMessageLabelBinding, position: Int) {
        viewBinding.label.text = message
    }

    override fun initializeViewBinding(view: View): ItemPointMessageLabelBinding = ItemPointMessageLabelBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(message)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
