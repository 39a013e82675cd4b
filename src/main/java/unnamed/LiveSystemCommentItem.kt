package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveSystemCommentBinding
import com.lorrevik.android.model.live.LiveComment
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * A system comment in the live room (gift, utadama, on-live), shown with the icon of the user it
 * is about. Keyed by the comment key; tapping the icon hands that user's id to onClickUser.
 */
class LiveSystemCommentItem(
    private val comment: LiveComment.Item,
    private val onClickUser: (Int) -> Unit
) : BindingItem<ItemLiveSystemCommentBinding>(comment.key.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_system_comment

    override fun bind(viewBinding: ItemLiveSystemCommentBinding, position: Int) {
        viewBinding.userIcon.loadCircleImage(comment.user.picUrl)
        viewBinding.comment.text = comment.comment
        viewBinding.userIcon.setOnClickListener { onClickUser(comment.user.id) }
    }

    override fun initializeViewBinding(view: View): ItemLiveSystemCommentBinding = ItemLiveSystemCommentBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemLiveSystemCommentBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.userIcon.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(comment.key)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
