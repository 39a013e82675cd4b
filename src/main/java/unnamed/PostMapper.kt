/*
 * Builds Post, User and Reservation models from two sources. Nullable texts from a Feed become
 * empty strings, while the fields of a reservation response pass through unchanged. Two pairs of
 * private overloads keep these paths apart, and only the Feed path passes the resources on.
 */
package unnamed

import android.content.res.Resources
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.response.PostResponse
import com.lorrevik.android.model.live.response.ReservationResponse
import com.lorrevik.android.model.live.response.UserResponse

/**
 * Maps feeds and reservation responses to the live/party models. The resources choose the size of
 * a feed user's picture for the screen density.
 */
object PostMapper {

    @JvmStatic
    fun toPost(resources: Resources, feed: Feed): Post {
        // A null caption becomes an empty string first. Each escaped slash is then turned back
        // into a plain one, so "a\/b" becomes "a/b".
        return Post(
            postId = feed.postId,
            title = feed.title ?: "",
            artist = feed.artist ?: "",
            caption = (feed.caption ?: "").replace("\\/", "/"),
            createdAt = feed.createdAt ?: "",
            duration = feed.duration,
            partId = feed.partId,
            soundUrl = feed.soundUrl ?: "",
            user = toUser(resources, feed.feedUser)
        )
    }

    /**
     * Only the user's picture depends on the resources; a reservation response carries a single
     * picture URL, so it is taken as is.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toReservation(resources: Resources, response: ReservationResponse): Reservation {
        // This calls the response overloads, not the Feed ones, so the resources are never read
        // here.
        return Reservation(
            id = response.id,
            post = toPost(response.post),
            user = toUser(response.user),
            createdAt = response.createdAt
        )
    }

    /**
     * A null screen name, or a null result from InfoTextBuilder, becomes an empty string. This
     * path leaves reservationId at the User default.
     */
    private fun toUser(resources: Resources, feedUser: FeedUser): User {
        return User(
            id = feedUser.userId,
            screenName = feedUser.screenName ?: "",
            picUrl = InfoTextBuilder.build(resources, feedUser) ?: ""
        )
    }

    /**
     * Fields are copied without any null handling or slash replacement, so the caption keeps any
     * escaped slashes on this path.
     */
    private fun toPost(response: PostResponse): Post {
        return Post(
            postId = response.id,
            title = response.title,
            artist = response.artist,
            caption = response.caption,
            createdAt = response.createdAt,
            duration = response.duration,
            partId = response.partId,
            soundUrl = response.soundUrl,
            user = toUser(response.user)
        )
    }

    /**
     * Only this path fills reservationId, which it takes from the user response.
     */
    private fun toUser(response: UserResponse): User {
        return User(
            id = response.id,
            screenName = response.screenName,
            picUrl = response.picUrl,
            reservationId = response.reservationId
        )
    }
}
