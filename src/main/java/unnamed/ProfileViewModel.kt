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
     * Set only by bind; the click handlers that read it throw if called before the first bind.
     */
    lateinit var currentUser: FeedUser

    val idText = ObservableField<String>()

    val isBlocked = ObservableBoolean(false)
    val isOfficial = ObservableBoolean(false)
    var isAdmitted = ObservableBoolean(false)

    val hasTwitterUrl = ObservableBoolean(false)

    val screenName = ObservableField<String>()

    val profileImage = ObservableField<String?>()

    val isFollowing = ObservableBoolean(false)
    val isFollower = ObservableBoolean(false)
    val coverPicEmpty = ObservableBoolean(false)

    val hasProfileText = ObservableBoolean(false)
    val profileText = ObservableField<String>()

    val soundCount = ObservableField<String>()
    val applauseCount = ObservableField<String>()
    val communityCount = ObservableField<String>()
    val playlistCount = ObservableField<String?>()
    val followerCount = ObservableField<String>()
    val followingCount = ObservableField<String>()

    val canFollow = ObservableBoolean(true)
    val hasPinnedPost = ObservableBoolean(false)
    val hasPinnedPlaylist = ObservableBoolean(false)
    val showTwitterLink = ObservableBoolean(false)
    val pictureSize = ObservableInt()
    val pictureSizeSmall = ObservableInt()
    val pictureSizeMedium = ObservableInt()
    val pictureSizeLarge = ObservableInt()

    val isNotBlocked = ObservableBoolean(true)
    val showMuteBadge = ObservableBoolean(false)
    val isBlocking = ObservableBoolean(false)
    val showUnfollow = ObservableBoolean(false)
    val isFavoriteVisible = ObservableBoolean(false)

    val showCloseBanner = ObservableBoolean(false)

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

    fun onApplauseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonApplause()
    }

    fun onCameraClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonCamera()
    }

    fun onCloseMyPageBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Hides the banner locally before the listener is told, so the view updates even if the
        // listener does nothing.
        showCloseBanner.set(false)
        listener.onClickCloseMyPageBanner()
    }

    fun onCommunityClick(@Suppress("UNUSED_PARAMETER") view: View) {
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
        profileImage.set(null)
    }

    fun onTextHeaderClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickTextHeader()
    }

    fun onMyPageBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickMyPageBanner()
    }

    fun onPlaylistClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonPlaylist()
    }

    fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onClickButtonShare(currentUser.profileUrl)
    }

    fun onSoundClick(@Suppress("UNUSED_PARAMETER") view: View) {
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

    /**
     * Returning true consumes the long click, so no ordinary click follows.
     */
    fun onProfilePictureLongClick(view: View): Boolean {
        listener.onProfilePictureLongClick(currentUser.picUrlLarge, InfoTextBuilder.build(view.resources, currentUser), view)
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
        currentUser = user

        // For userId 42 this shows "ID : 42".
        idText.set("ID : ${user.userId}")

        isBlocked.set(user.isBlocked)
        isOfficial.set(user.isOfficial)
        isAdmitted.set(user.isAdmitted)

        // A null or empty URL both count as having no link.
        hasTwitterUrl.set(user.twitterUrl?.isNotEmpty() ?: false)

        screenName.set(user.screenName)

        isFollowing.set(user.isFollowing)
        isFollower.set(user.isFollower)

        // The empty-cover hint applies only on the user's own page.
        coverPicEmpty.set(isMyPage && user.coverPicUrl.isEmpty())

        val profile = user.profile
        // Whitespace-only text counts as empty, and a blocked user's text is never shown. A null
        // profile is stored as "".
        hasProfileText.set(!user.isBlocked && profile != null && profile.trim().isNotEmpty())
        profileText.set(profile ?: "")

        // For a blocked user, every count shows the same placeholder string instead of the real
        // number.
        soundCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.soundCountWithoutK)
        applauseCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.applauseCountWithoutK)
        communityCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.communityCountWithoutK)
        playlistCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.playlistCount)
        followerCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.followerCountWithoutK)
        followingCount.set(
            if (user.isBlocked) resources.getString(com.lorrevik.android.data.R.string.profile_blocked_user_count) else user.followingCountWithoutK)

        // Following needs a user who is not blocked, not blocking, and not the page owner.
        canFollow.set(!user.isBlocked && !isMyPage && !user.isBlocking)

        hasPinnedPost.set(user.pinnedPost != null && !user.isBlocked)

        hasPinnedPlaylist.set(user.pinnedPlaylist != null && !user.isBlocked)

        // The owner always sees the link slot, even without a URL, while others see it only when a
        // URL is present.
        showTwitterLink.set(isMyPage || (user.twitterUrl?.isNotEmpty() ?: false))

        pictureSize.set(imageSize)
        // The sizes are pixel offsets from imageSize. With imageSize 300 at 3x density, 42dp is
        // 126px, so the small size is 174.
        pictureSizeSmall.set(imageSize - resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_42dp))
        pictureSizeMedium.set(resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_5dp) + imageSize)
        pictureSizeLarge.set(imageSize - resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_60dp))

        profileImage.set(InfoTextBuilder.build(resources, user))
        // ObservableField.set notifies observers only when the value changes, so this forces a
        // refresh even for an equal value.
        profileImage.notifyChange()

        isNotBlocked.set(!user.isBlocked)

        // The mute badge needs all of these: muted, followed, not blocking, actions shown, and not
        // the owner's page.
        showMuteBadge.set(user.isMute && !isMyPage && showActions && !user.isBlocking && user.isFollowing)

        isBlocking.set(user.isBlocking && !isMyPage)

        showUnfollow.set(!user.isBlocked && !isMyPage && !user.isBlocking && user.isFollowing)

        isFavoriteVisible.set(user.isFavorite && !isMyPage && showActions)

        showCloseBanner.set(isMyPage && isCloseBannerAllowed)

        // The rank flags and URLs below are only ever set to true or a URL here and never cleared,
        // so values from an earlier bind remain.
        val supporters = user.supporters
        hasSupporters.set(supporters.isNotEmpty())

        // True only for six or more supporters, more than the five picture slots.
        hasManySupporters.set(supporters.size > 5)

        // Each element is cast to SupporterResponse, so an element of any other type throws
        // ClassCastException.
        for (i in 0 until supporters.size) {
            when (RankType.fromIdForSupporter(i)) {
                RankType.Gold -> {
                    hasGoldSupporter.set(true)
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
                    // Indexes 3 and 4 fill the fourth and fifth slots. Unranked supporters at any
                    // other index get no picture.
                    when (i) {
                        3 -> supporter4PicUrl.set((supporters[i] as SupporterResponse).picUrl)
                        4 -> supporter5PicUrl.set((supporters[i] as SupporterResponse).picUrl)
                    }
                }
            }
        }
    }
}
