/*
 * Holds the observable fields a data-binding layout reads to draw a user's profile page, and
 * forwards its view clicks to a UserPageListener. bind fills the fields from a FeedUser, the
 * current page context and an image size, and stores that user as currentUser. The click handlers
 * mostly just notify the listener, but several read currentUser, so bind has to run before the
 * page can be clicked.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.RankType
import com.lorrevik.android.model.network.response.SupporterResponse

class ProfileViewModel(
    val listener: UserPageListener
) {

    /**
     * Set only by bind; onShareClick, onSupporterViewClick, onTwitterClick, onUserIdTextClick and
     * onProfilePictureLongClick read it and throw UninitializedPropertyAccessException if bind has
     * not run.
     */
    lateinit var currentUser: FeedUser

    /**
     * Holds the display text built in bind, not the raw id: a userId of 123 gives "ID : 123".
     */
    val userId = ObservableField<String>()

    /**
     * The JvmName keeps the JVM getter as getIsBlocked instead of Kotlin's default isBlocked; the
     * other is-prefixed fields here do the same.
     */
    @get:JvmName("getIsBlocked")
    val isBlocked = ObservableBoolean(false)
    val official = ObservableBoolean(false)
    var isAdmitted = ObservableBoolean(false)

    @get:JvmName("getIsTwitterIconEnabled")
    val isTwitterIconEnabled = ObservableBoolean(false)

    val userName = ObservableField<String>()

    /**
     * Nullable so that clearProfileImage can empty it.
     */
    val profileUrl = ObservableField<String?>()

    @get:JvmName("getIsFollowing")
    val isFollowing = ObservableBoolean(false)
    val follower = ObservableBoolean(false)
    val cameraImageVisible = ObservableBoolean(false)

    val textMoreVisible = ObservableBoolean(false)
    val profileDescription = ObservableField<String>()

    /**
     * Each count text shows a shared placeholder string for blocked users and the user's count
     * text otherwise.
     */
    val soundCountText = ObservableField<String>()
    val applauseCountText = ObservableField<String>()
    val communityCountText = ObservableField<String>()
    val playlistCountText = ObservableField<String?>()
    val followerCountText = ObservableField<String>()
    val followingCountText = ObservableField<String>()

    @get:JvmName("getIsFollowUnfollowLayoutVisible")
    val isFollowUnfollowLayoutVisible = ObservableBoolean(true)
    val pinnedPostVisible = ObservableBoolean(false)
    val pinnedPlaylistVisible = ObservableBoolean(false)
    @get:JvmName("getIsTwitterIconVisible")
    val isTwitterIconVisible = ObservableBoolean(false)
    /**
     * The header height equals the imageSize given to bind, and the three margins below are
     * measured from it.
     */
    val headerHeight = ObservableInt()
    val cameraImageMarginTop = ObservableInt()
    val badgeMarginTop = ObservableInt()
    val profilePictureMarginTop = ObservableInt()

    /**
     * False for blocked users, so click handling tied to it is switched off.
     */
    val isClickEnabledByBlock = ObservableBoolean(true)
    @get:JvmName("getIsUnMuteVisible")
    val isUnMuteVisible = ObservableBoolean(false)
    @get:JvmName("getIsUnBlockVisible")
    val isUnBlockVisible = ObservableBoolean(false)
    val showUnfollow = ObservableBoolean(false)
    @get:JvmName("getIsFavorite")
    val isFavorite = ObservableBoolean(false)
    @get:JvmName("getIsFavoriteUnFavoriteLayoutVisible")
    val isFavoriteUnFavoriteLayoutVisible = ObservableBoolean(false)

    val isMyPageBannerLayoutVisible = ObservableBoolean(false)

    val hasSupporters = ObservableBoolean(false)
    val hasGoldSupporter = ObservableBoolean(false)
    val hasSilverSupporter = ObservableBoolean(false)
    val hasBronzeSupporter = ObservableBoolean(false)
    val hasManySupporters = ObservableBoolean(false)
    val goldPicUrl = ObservableField<String>()
    val silverPicUrl = ObservableField<String>()
    val bronzePicUrl = ObservableField<String>()
    val supporter4PicUrl = ObservableField<String>()
    val supporter5PicUrl = ObservableField<String>()

    /**
     * Each onX handler takes a View to fit the binding's click signature; the view is unused
     * except in the long-click handler.
     */
    fun onClickApplauseCountLayout(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonApplause()
    }

    fun onCameraClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonCamera()
    }

    fun onCloseMyPageBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The banner is hidden locally before the listener is told, so it closes even if the
        // listener does nothing.
        isMyPageBannerLayoutVisible.set(false)
        listener.onClickCloseMyPageBanner()
    }

    fun onClickCommunityCountLayout(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonCommunity()
    }

    fun onFavoriteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonFavorite()
    }

    fun onFollowClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonFollow()
    }

    fun onFollowerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonFollower()
    }

    fun onFollowingClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonFollowing()
    }

    fun clearProfileImage() {
        profileUrl.set(null)
    }

    fun onTextHeaderClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickTextHeader()
    }

    fun onMyPageBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickMyPageBanner()
    }

    fun onClickPlaylistCountLayout(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonPlaylist()
    }

    fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonShare(currentUser.profileUrl)
    }

    fun onClickSoundCountLayout(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonSound()
    }

    fun onSupporterViewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickSupporterView(currentUser.userId)
    }

    fun onMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonMore()
    }

    fun onTwitterClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonTwitter(currentUser.twitterUrl)
    }

    fun onUnblockClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonUnBlock()
    }

    fun onUnfavoriteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonUnFavorite()
    }

    fun onUnmuteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonUnMute()
    }

    fun onUnfollowClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonUnfollow()
    }

    fun onUserIdTextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onUserIdClick(currentUser.userId.toString())
    }

    fun onProfilePictureLongClick(view: View): Boolean {
        listener.onProfilePictureLongClick(currentUser.picUrlLarge, InfoTextBuilder.build(view.resources, currentUser), view)
        // Returning true consumes the long press so no ordinary click follows it.
        return true
    }

    fun bind(
        resources: Resources,
        user: FeedUser,
        imageSize: Int,
        isMyPage: Boolean,
        showActions: Boolean,
        isCloseBannerAllowed: Boolean
    ) {
        // Stored first so that click handlers read this user.
        currentUser = user

        userId.set("ID : ${user.userId}")

        isBlocked.set(user.isBlocked)
        official.set(user.isOfficial)
        isAdmitted.set(user.isAdmitted)

        // A null or empty Twitter URL gives false.
        isTwitterIconEnabled.set(user.twitterUrl?.isNotEmpty() ?: false)

        userName.set(user.screenName)

        isFollowing.set(user.isFollowing)
        follower.set(user.isFollower)

        // The camera image appears only on the user's own page when no cover picture is set.
        cameraImageVisible.set(isMyPage && user.coverPicUrl.isEmpty())

        val profile = user.profile
        // The trim makes blank text count as empty: a profile of "  " hides the more text, yet the
        // description is still set to "  ".
        textMoreVisible.set(!user.isBlocked && profile != null && profile.trim().isNotEmpty())
        profileDescription.set(profile ?: "")

        soundCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.soundCountWithoutK)
        applauseCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.applauseCountWithoutK)
        communityCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.communityCountWithoutK)
        // Unlike the other counts, playlistCount is used as is, with no WithoutK variant.
        playlistCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.playlistCount)
        followerCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.followerCountWithoutK)
        followingCountText.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.followingCountWithoutK)

        // Hidden on the user's own page, for a blocked user, and while this user is being blocked.
        isFollowUnfollowLayoutVisible.set(!user.isBlocked && !isMyPage && !user.isBlocking)

        pinnedPostVisible.set(user.pinnedPost != null && !user.isBlocked)

        pinnedPlaylistVisible.set(user.pinnedPlaylist != null && !user.isBlocked)

        // On the user's own page the icon is visible even without a URL, while
        // isTwitterIconEnabled depends only on the URL.
        isTwitterIconVisible.set(isMyPage || (user.twitterUrl?.isNotEmpty() ?: false))

        headerHeight.set(imageSize)
        // With imageSize 300 and the 42dp dimen resolving to 126 px, the camera image margin is
        // 174.
        cameraImageMarginTop.set(imageSize - resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_42dp))
        badgeMarginTop.set(resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_5dp) + imageSize)
        profilePictureMarginTop.set(imageSize - resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_60dp))

        profileUrl.set(user.picUrlLarge)
        // ObservableField.set notifies only when the value changes, so this forces the image
        // binding to refresh even when the same URL is bound again.
        profileUrl.notifyChange()

        isClickEnabledByBlock.set(!user.isBlocked)

        // Unmute is offered only for a muted user who is followed and not blocked, on another
        // user's page with actions shown.
        isUnMuteVisible.set(user.isMute && !isMyPage && showActions && !user.isBlocking && user.isFollowing)

        isUnBlockVisible.set(user.isBlocking && !isMyPage)

        // The same visibility rule as the follow layout, and the user must also be followed.
        showUnfollow.set(!user.isBlocked && !isMyPage && !user.isBlocking && user.isFollowing)

        // The favorite state is shown only where the favorite layout itself is shown.
        isFavorite.set(user.isFavorite && !isMyPage && showActions)
        // The favorite / unfavorite buttons are offered on other users' pages where actions are shown.
        isFavoriteUnFavoriteLayoutVisible.set(!isMyPage && showActions)

        // The closable banner appears only on the user's own page, and only when closing is
        // allowed.
        isMyPageBannerLayoutVisible.set(isMyPage && isCloseBannerAllowed)

        val supporters = user.supporters
        hasSupporters.set(supporters.isNotEmpty())

        // True from six supporters on; at most five of them get a picture slot below.
        hasManySupporters.set(supporters.size > 5)

        // Each index is mapped to a rank. Gold, Silver and Bronze indices fill their slots, and in
        // the else branch only indices 3 and 4 fill the extra slots; any other index is ignored.
        for (i in 0 until supporters.size) {
            when (RankType.fromIdForSupporter(i)) {
                RankType.Gold -> {
                    hasGoldSupporter.set(true)
                    // Each element is cast to SupporterResponse, and an element of another type
                    // throws ClassCastException.
                    goldPicUrl.set((supporters[i] as SupporterResponse).picUrl)
                }
                RankType.Silver -> {
                    hasSilverSupporter.set(true)
                    silverPicUrl.set((supporters[i] as SupporterResponse).picUrl)
                }
                RankType.Bronze -> {
                    hasBronzeSupporter.set(true)
                    bronzePicUrl.set((supporters[i] as SupporterResponse).picUrl)
                }
                else -> {
                    when (i) {
                        3 -> supporter4PicUrl.set((supporters[i] as SupporterResponse).picUrl)
                        4 -> supporter5PicUrl.set((supporters[i] as SupporterResponse).picUrl)
                    }
                }
            }
        }
    }
}
