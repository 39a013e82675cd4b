package unnamed

import android.view.View
import com.lorrevik.android.model.network.response.ChannelResponse
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemChannelListBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One open party channel of the channel list: the host's picture and name and the channel title.
 * Keyed by the channel id; tapping the row hands that id to onClick.
 */
class ChannelItem(
    private val channel: ChannelResponse,
    private val onClick: (String) -> Unit
) : BindingItem<ItemChannelListBinding>(channel.channelId.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_channel_list

    override fun bind(viewBinding: ItemChannelListBinding, position: Int) {
        viewBinding.channel = channel
        viewBinding.root.setOnClickListener { onClick(channel.channelId) }
    }

    override fun initializeViewBinding(view: View): ItemChannelListBinding = ItemChannelListBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemChannelListBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.root.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(channel.channelId, channel.title)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
