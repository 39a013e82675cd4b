package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemCurrentLiveBinding
import com.lorrevik.android.model.live.EnterLive
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One room of the friend feed's live strip: the host's picture and the room name, marked when the
 * viewer follows the host. The entry that EnterLive.getCreateLive makes (room id "0") shows the
 * viewer's own picture with a plus button and starts a new room instead. Keyed by the room id.
 */
class LiveRoomItem(
    val live: EnterLive,
    private val listener: Listener
) : BindingItem<ItemCurrentLiveBinding>(live.roomId.hashCode().toLong()), ValueHolder {

    private val isCreateLive: Boolean get() = live.roomId == CREATE_LIVE_ROOM_ID

    override fun getLayout(): Int = R.layout.item_current_live

    override fun bind(viewBinding: ItemCurrentLiveBinding, position: Int) {
        viewBinding.apply {
            userImage.loadCircleImage(live.host.pictureUrl)
            liveTitle.text = live.name
            plusBtn.visibility = if (isCreateLive) View.VISIBLE else View.GONE
            followUserView.visibility = if (!isCreateLive && live.isFollow) View.VISIBLE else View.GONE
            val onClick = View.OnClickListener {
                if (isCreateLive) listener.onClickCreateLive() else listener.onClickEnterLive(live.roomId)
            }
            root.setOnClickListener(onClick)
            plusBtn.setOnClickListener(onClick)
        }
    }

    override fun initializeViewBinding(view: View): ItemCurrentLiveBinding = ItemCurrentLiveBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemCurrentLiveBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.root.setOnClickListener(null)
        viewHolder.binding.plusBtn.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(live.roomId, live.name, live.isFollow)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    interface Listener {
        fun onClickCreateLive()
        fun onClickEnterLive(targetRoomId: String)
    }

    private companion object {
        /** The room id of the create-live entry, see EnterLive.getCreateLive. */
        const val CREATE_LIVE_ROOM_ID = "0"
    }
}
