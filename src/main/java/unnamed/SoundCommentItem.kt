/*
 * Shows one sound comment on a comment card in a Groupie list and passes taps on to a Listener.
 * bind fills in the user name, profile icon, relative time and message text, then sets the click
 * handlers. unbind clears those handlers again. The reply prefix and its highlighted span are both
 * derived from the replied user's name.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.CardCommentDetailBinding
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.SoundComment
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Date
import com.bumptech.glide.Glide

/**
 * Items are keyed by commentId, and equality and hashing also use only commentId (see
 * values).
 */
class SoundCommentItem(val item: SoundComment, private val isSelfSound: Boolean, private val listener: Listener) : BindingItem<CardCommentDetailBinding>(item.commentId), ValueHolder {
    override fun getLayout(): Int {
        return R.layout.card_comment_detail
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    override fun bind(viewBinding: CardCommentDetailBinding, position: Int) {
        // A missing reply target gives an empty name, and the empty name later turns off both the
        // reply prefix and its highlight.
        val repliedUserName = item.replyTo?.feedUser?.screenName ?: ""
        item.feedUser?.let { user ->
            viewBinding.userName.text = user.screenName
            viewBinding.userName.setOnClickListener {
                listener.onClickUserName(user.userId)
            }
            // The profile picture is loaded only on tablets, circle-cropped to the small icon
            // size.
            if (viewBinding.profileIcon.context.isTablet()) {
                val size = viewBinding.profileIcon.context.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
                Glide.with(viewBinding.profileIcon)
                    .load(user.picUrl)
                    .override(size, size)
                    .placeholder(R.drawable.default_user_icon_circle)
                    .dontAnimate()
                    .circleCrop()
                    .into(viewBinding.profileIcon)
            }
            viewBinding.profileIcon.setOnClickListener {
                listener.onClickProfileIcon(user.userId)
            }
        }

        val textWithUrl = Scheme.findURLFromString(item.body)
        // The relative time is measured against the current moment, formatted as ISO, each time
        // the item binds.
        val timeStamp = DateTimeUtils.formatIso(Date())
        val timeAgo = DateTimeUtils.getTimeAgo(
            viewBinding.timeStamp.resources,
            item.createdAt,
            timeStamp
        )
        viewBinding.timeStamp.text = timeAgo
        // Prefix the replied user's name so that it can be highlighted as a span
        val resultText = if (repliedUserName.isNotEmpty()) {
            // For the name Bob and the text hi, this gives ">>Bob <<hi".
            String.format(">>%s <<%s", repliedUserName, textWithUrl)
        } else {
            textWithUrl
        }
        viewBinding.messageText.setSpanColor(ContextCompat.getColor(viewBinding.messageText.context, R.color.red_ef4d5f))
        viewBinding.messageText.setSpanTextStartFrom(0)
        // The span covers ">>" plus the name: for Bob it runs from 0 to 2 + 3 = 5, and with no
        // reply it runs from 0 to 0.
        viewBinding.messageText.setSpanTextEndTo(if (repliedUserName.isNotEmpty()) 2 + repliedUserName.length else 0)
        viewBinding.messageText.text = resultText
        // Link detection runs on the final text, with the reply prefix included.
        viewBinding.messageText.gatherLinksForText(resultText)
        viewBinding.messageText.setOnTextLinkClickListener { textView, str -> listener.onTextLinkClick(textView, str) }
        viewBinding.moreLayout.setOnClickListener { layout ->
            listener.onClickMoreOptions(layout, item, isSelfSound)
        }
    }

    override fun initializeViewBinding(view: View): CardCommentDetailBinding {
        return CardCommentDetailBinding.bind(view)
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override val values: Array<Any> get() {
        return arrayOf(item.commentId)
    }

    /**
     * Clears the handlers that bind set, so a recycled view keeps no reference to this item's
     * listener or comment.
     */
    override fun unbind(viewHolder: GroupieViewHolder<CardCommentDetailBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.apply {
            userName.setOnClickListener(null)
            messageText.setOnTextLinkClickListener(null)
            profileIcon.setOnClickListener(null)
            moreLayout.setOnClickListener(null)
        }
    }

    /**
     * Receives taps from the card. User ids come from feedUser, so the name and icon taps are
     * wired only when feedUser is set.
     */
    interface Listener {
        fun onClickUserName(userId: Int)
        fun onClickProfileIcon(userId: Int)
        fun onClickMoreOptions(view: View, soundComment: SoundComment, isSelfSound: Boolean)
        fun onTextLinkClick(view: View, str: String)
    }
}
