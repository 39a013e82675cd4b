/*
 * Builds a RepostDescription from a Feed by copying its fields one to one, with no conversion or
 * checks.
 */
package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.RepostDescription

object RepostDescriptionMapper {
    @JvmStatic
    fun toRepostDescription(feed: Feed): RepostDescription {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return RepostDescription(
            feed.postId,
            feed.caption,
            feed.artist,
            feed.title,
            feed.createdAt,
            feed.collabrationCount,
            feed.partId,
            feed.giftCount,
            feed.applauseCount,
            feed.isCollabWaiting,
            feed.feedUser,
            feed.collabrationList,
            feed.firstToArriveUserId
        )
    }
}
