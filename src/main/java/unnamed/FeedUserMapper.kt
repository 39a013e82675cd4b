/*
 * Turns several network response types into FeedUser values through stateless functions that Java
 * can call as statics. Applause, gift and profile responses use a short FeedUser argument list.
 * The feed-user response fills the long list and copies supporters and country into new objects.
 * The user-list response fills the long list with fixed zeros, false and nulls in place of the
 * fields it does not read.
 */
package unnamed

import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.UserCountry
import com.lorrevik.android.model.network.response.ApplauseByUserResponse
import com.lorrevik.android.model.network.response.FeedUserResponse
import com.lorrevik.android.model.network.response.GiftByUserResponse
import com.lorrevik.android.model.network.response.SupporterResponse
import com.lorrevik.android.model.network.response.UserListResponse
import com.lorrevik.android.model.network.response.UserProfileResponse

object FeedUserMapper {

    /**
     * Arguments are positional and must follow the short constructor order, where profile comes
     * after profileUrl; the long form puts it third. The eleventh argument is always null, and
     * supporters is passed through as the same list reference.
     */
    @JvmStatic
    fun fromApplauseResponse(response: ApplauseByUserResponse): FeedUser {
        return FeedUser(
            response.userId,
            response.screenName,
            response.picUrl,
            response.picUrlMedium,
            response.picUrlLarge,
            response.isOfficial,
            response.isAdmitted,
            response.profileUrl,
            response.profile,
            response.isFollowing,
            null,
            response.supporters
        )
    }

    @JvmStatic
    fun fromFeedUserResponse(response: FeedUserResponse): FeedUser {

        // Each supporter is rebuilt as a new SupporterResponse carrying the same twelve fields. A
        // null supporters field stays null and does not become an empty list.
        var supporterList: List<SupporterResponse>? = null
        if (response.supporters != null) {
            supporterList = response.supporters.map {

                SupporterResponse(
                    userId = it.userId,
                    screenName = it.screenName,
                    picUrl = it.picUrl,
                    picUrlMedium = it.picUrlMedium,
                    picUrlLarge = it.picUrlLarge,
                    isOfficial = it.isOfficial,
                    isAdmitted = it.isAdmitted,
                    profileUrl = it.profileUrl,
                    coverPicUrl = it.coverPicUrl,
                    isPremium = it.isPremium,
                    profile = it.profile,
                    isFollowing = it.isFollowing
                )
            }
        }
        // A UserCountry is built from code and name only when country is present; otherwise null
        // is passed.
        var country: UserCountry? = null
        if (response.country != null) {
            country = UserCountry(
                response.country!!.code,
                response.country!!.name
            )
        }
        // Passes 28 arguments in the long constructor order, the last being isSupportAdSender.
        return FeedUser(
            response.userId,
            response.screenName,
            response.profile,
            response.picUrl,
            response.picUrlMedium,
            response.picUrlLarge,
            response.soundCount,
            response.applauseCount,
            response.followerCount,
            response.followingCount,
            response.playlistCount,
            response.communityCount,
            response.isFollowing,
            response.isFollower,
            response.isBlocking,
            response.isBlocked,
            response.profileUrl,
            response.twitterUrl,
            response.facebookUrl,
            response.isOfficial,
            response.isAdmitted,
            response.coverPicUrl,
            country,
            response.twitterUsername,
            response.isMute,
            response.isFavorite,
            supporterList,
            response.isSupportAdSender
        )
    }

    /**
     * Same layout as fromApplauseResponse, plus a thirteenth argument carrying isSupportAdSender.
     */
    @JvmStatic
    fun fromGiftResponse(response: GiftByUserResponse): FeedUser {
        return FeedUser(
            response.userId,
            response.screenName,
            response.picUrl,
            response.picUrlMedium,
            response.picUrlLarge,
            response.isOfficial,
            response.isAdmitted,
            response.profileUrl,
            response.profile,
            response.isFollowing,
            null,
            response.supporters,
            response.isSupportAdSender
        )
    }

    /**
     * Passes 27 arguments, one fewer than fromFeedUserResponse. The six count positions are always
     * 0, and the follower, blocking, blocked, mute and favorite positions are always false. The
     * twitter and facebook URLs, cover picture and country are always null. Supporters go in
     * unconverted, unlike in fromFeedUserResponse.
     */
    @JvmStatic
    fun fromUserListResponse(response: UserListResponse): FeedUser {
        return FeedUser(
            response.userId,
            response.screenName,
            response.profile,
            response.picUrl,
            response.picUrlMedium,
            response.picUrlLarge,
            0,
            0,
            0,
            0,
            0,
            0,
            response.isFollowing,
            false,
            false,
            false,
            response.profileUrl,
            null,
            null,
            response.isOfficial,
            response.isAdmitted,
            null,
            null,
            response.twitterUsername,
            false,
            false,
            response.supporters
        )
    }

    /**
     * Same argument layout as fromApplauseResponse.
     */
    @JvmStatic
    fun fromUserProfileResponse(response: UserProfileResponse): FeedUser {
        return FeedUser(
            response.userId,
            response.screenName,
            response.picUrl,
            response.picUrlMedium,
            response.picUrlLarge,
            response.isOfficial,
            response.isAdmitted,
            response.profileUrl,
            response.profile,
            response.isFollowing,
            null,
            response.supporters
        )
    }
}
