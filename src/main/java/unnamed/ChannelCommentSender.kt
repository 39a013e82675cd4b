/*
 * Contract for posting a Comment to a channel as an Rx Completable.
 */
package unnamed

import com.lorrevik.android.model.live.Comment

interface ChannelCommentSender {

    fun postChannelComment(channelId: String, comment: Comment): io.reactivex.Completable
}
