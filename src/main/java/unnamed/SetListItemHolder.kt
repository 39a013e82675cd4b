/*
 * Binds one live set list entry to a list row: title, artist, two icons, a playing highlight, and
 * an animated control that follows the play state. Hosts can tap a row to send the entry key to
 * the ClickListener, while other users see entries that are not their own dimmed. Every row
 * forwards a long press with the entry's post, and both the item id and equality come from the
 * key's hash.
 */
package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveSetListBinding
import com.lorrevik.android.model.live.LivePlayingState
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.SetList

/**
 * The item id given to BindingItem is the key's hash as a Long, so two keys with the same hash
 * share an id.
 */
class SetListItemHolder(
    val setListItem: SetList.Item,
    val isHost: Boolean,
    val isMyItem: Boolean,
    private val listener: ClickListener,
    private val onRootLongClick: (Post) -> Unit
) : BindingItem<ItemLiveSetListBinding>(setListItem.key.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_set_list

    override fun bind(viewBinding: ItemLiveSetListBinding, position: Int) {
        viewBinding.run {
            title.text = setListItem.post.title
            artist.text = setListItem.post.artist
            userIcon.loadPlaceholder(setListItem.user.picUrl, placeholderResId = R.drawable.ic_firstrun_profile_person)
            setListIcon.loadPlaceholder(setListItem.post.user.picUrl, placeholderResId = R.drawable.ic_firstrun_profile_person)
            // The highlight shows for any entry that is not stopped, including paused ones.
            playingHighlightView.visibility = if (setListItem.isStopped) View.GONE else View.VISIBLE
            // PAUSE only halts the animation and leaves the control's visibility as it was; any
            // other state changes nothing.
            when (setListItem.playingState) {
                LivePlayingState.PLAY -> {
                    itemControlView.showView()
                    itemControlView.playAnimation()
                }
                LivePlayingState.PAUSE -> {
                    itemControlView.pauseAnimation()
                }
                LivePlayingState.STOP -> {
                    itemControlView.hideView()
                }
                else -> {}
            }

            // Only host rows get a click listener here.
            if (isHost) {
                root.setOnClickListener(::onItemClick)
            } else {
                // Non-host rows show the viewer's own entries fully opaque and all others at 25
                // percent; host rows leave alpha untouched.
                val alpha = if (isMyItem) 1f else 0.25f
                title.alpha = alpha
                artist.alpha = alpha
                userIcon.alpha = alpha
                userIconBg.alpha = alpha
                setListIcon.alpha = alpha
                setListIconBg.alpha = alpha
            }
            // The long-press listener is set for hosts and non-hosts alike.
            root.setOnLongClickListener(::onItemLongClick)
        }
    }

    private fun onItemClick(view: View) {
        listener.onClickItem(setListItem.key)
    }

    private fun onItemLongClick(view: View): Boolean {
        onRootLongClick(setListItem.post)
        // Returning true consumes the long press.
        return true
    }

    override fun initializeViewBinding(view: View): ItemLiveSetListBinding {
        return ItemLiveSetListBinding.bind(view)
    }

    // Items are compared by the hash of their set list key
    override val values: Array<Any> get() = arrayOf<Any>(setListItem.key.hashCode().toLong())

    /**
     * Equality and hash both go through values, so holders whose keys hash equally compare equal
     * whatever their isHost or isMyItem.
     */
    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    interface ClickListener {
        fun onClickItem(key: String)
    }
}
