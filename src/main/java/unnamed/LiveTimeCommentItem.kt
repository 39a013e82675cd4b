package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveTimeCommentBinding
import com.lorrevik.android.model.live.LiveComment

/**
 * A time notice in the live room (time remaining, time extended): the layout's clock icon and the
 * comment text. Keyed by the comment key.
 */
class LiveTimeCommentItem(
    private val comment: LiveComment.Item
) : BindingItem<ItemLiveTimeCommentBinding>(comment.key.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_time_comment

    override fun bind(viewBinding: ItemLiveTimeCommentBinding, position: Int) {
        viewBinding.comment.text = comment.comment
    }

    override fun initializeViewBinding(view: View): ItemLiveTimeCommentBinding = ItemLiveTimeCommentBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(comment.key)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
