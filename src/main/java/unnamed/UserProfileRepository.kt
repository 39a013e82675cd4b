package unnamed

import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.FeedUser
import io.reactivex.Single

/**
 * Loads a user's profile screen: the user (users/{id}) and their posted sounds (users/{id}/sounds),
 * a page at a time. A user hidden by a block either way has no sounds to ask for.
 */
class UserProfileRepository(
    private val nanaApiService: NanaApiService,
    private val userPreferences: UserPreferences,
    private val appRunPreferences: AppRunPreferences
) {

    fun getProfile(userId: Int): Single<ProfileData> =
        nanaApiService.getUsersUser(userId).flatMap { response ->
            val user = FeedUserMapper.fromFeedUserResponse(response)
            val firstPage = if (user.isBlocked || user.isBlocking) {
                Single.just(ProfileData.ProfileFeedPage(mutableListOf(), false))
            } else {
                getFeeds(userId, 0, FEED_PAGE_SIZE)
            }
            firstPage.map { page -> toProfileData(user, page) }
        }

    /**
     * A full page means there may be more.
     */
    fun getFeeds(userId: Int, offset: Int, limit: Int): Single<ProfileData.ProfileFeedPage> =
        nanaApiService.getUsersUserIdSounds(userId, limit, offset).map { responses ->
            ProfileData.ProfileFeedPage(responses.map(FeedResponseMapper::toFeed).toMutableList(), responses.size >= limit)
        }

    /**
     * The cover hint shows once, on the user's own page while it has no cover picture.
     */
    private fun toProfileData(user: FeedUser, page: ProfileData.ProfileFeedPage): ProfileData {
        val isMyProfile = userPreferences.isMyUserId(user.userId)
        val showCoverImageButton = isMyProfile && user.coverPicUrl.isNullOrEmpty() && !appRunPreferences.isProfileLabelShown
        if (showCoverImageButton) {
            appRunPreferences.setProfileLabelShown()
        }
        return ProfileData(user, page, isMyProfile, isMyProfile && !userPreferences.isNeverShowMyPageBanner, showCoverImageButton)
    }

    companion object {
        const val FEED_PAGE_SIZE = 20
    }
}
