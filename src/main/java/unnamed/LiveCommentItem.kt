/*
 * Binds one live comment into a Groupie row through view binding. The item's id is the hash of the
 * comment key, and equals and hashCode compare only the key, so the adapter treats two items for
 * the same comment as the same content. Click listeners are set on each bind and removed on
 * unbind.
 */
package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveCommentBinding
import com.lorrevik.android.model.live.LiveComment
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * A user's comment in the live room: icon, name and text. Keyed by the comment key; tapping the
 * icon or the name hands the author's user id to onClickUser.
 */
class LiveCommentItem(
    private val comment: LiveComment.Item,
    private val onClickUser: (Int) -> Unit
) : BindingItem<ItemLiveCommentBinding>(comment.key.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_comment

    override fun bind(viewBinding: ItemLiveCommentBinding, position: Int) {
        viewBinding.userIcon.loadCircleImage(comment.user.picUrl)
        viewBinding.userName.text = comment.user.screenName
        viewBinding.comment.text = comment.comment
        viewBinding.userIcon.setOnClickListener { onClickUser(comment.user.id) }
        viewBinding.userName.setOnClickListener { onClickUser(comment.user.id) }
    }

    override fun initializeViewBinding(view: View): ItemLiveCommentBinding = ItemLiveCommentBinding.bind(view)

    /**
     * Clearing both listeners stops a recycled row from reporting the user of the comment it
     * showed before.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemLiveCommentBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.userIcon.setOnClickListener(null)
        viewHolder.binding.userName.setOnClickListener(null)
    }

    /**
     * Only the key counts, so a comment whose text changes but keeps its key still compares equal.
     */
    override val values: Array<Any> get() = arrayOf(comment.key)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
