/*
 * Renders a create-channel row that shows the user's picture through a data binding and calls a
 * callback when the row is tapped.
 */
package unnamed

import android.view.View
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemCreateChannelBinding

class CreateChannelItem(
    private val myPicUrl: String,
    private val onClick: () -> Unit
) : BindingItem<ItemCreateChannelBinding>(0L), ValueHolder {
    override fun getLayout() = R.layout.item_create_channel

    override fun bind(viewBinding: ItemCreateChannelBinding, position: Int) {
        viewBinding.root.apply {
            viewBinding.picUrl = myPicUrl
            // The listener goes on the root view, which is the receiver of apply.
            setOnClickListener { onClick() }
        }
    }

    override fun initializeViewBinding(view: View): ItemCreateChannelBinding = ItemCreateChannelBinding.bind(view)

    /**
     * Only the constant 0L is exposed, matching the id passed to BindingItem, so myPicUrl and
     * onClick take no part in equals or hashCode.
     */
    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
