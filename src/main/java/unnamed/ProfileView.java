/*
 * View contract for a user profile screen. It covers initial setup, restore, progress display,
 * state changes after follow, block, favorite and mute actions, error snackbars and dialogs, and
 * navigation to related screens. All methods are commands with no return value except
 * isJoiningPremium, isVisible and getHeaderAdView, which report state back to the caller.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.NotificationNavigationType;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.SnsType;

import java.util.List;

public interface ProfileView {


    void initActionBar(boolean showCustomTitle);

    void initViews();

    void resetEnlargeImageView();

    void navigateToEditProfile();

    void showSettingIcon();

    void navigateToApplauseList(int soundUserId);

    void navigateToFollowingList(int soundUserId);

    void navigateToFollowerList(int soundUserId);

    void navigateToPlayHistory();

    void showProgressBar();

    void hideProgressBar();

    void navigateToProfile(int userId);

    void navigateToSoundList(int userId);

    void navigateToProfileCaptionDetailActivity(FeedUser feed, int index);

    /**
     * The follow and unfollow buttons both take the userId of the profile they act on.
     */
    void showFollowButton(int userId);

    void showUnfollowButton(int userId);

    void showConfirmUserBlockDialog();

    void navigateToPlaylist(int userId);

    void blockedUser();

    void unblockedUser();

    void showErrorSnackbar(String message);

    void showGeneralErrorSnackbar();

    void showBlockedErrorSnackbar();

    void showNotFoundUserErrorDialog();

    void navigateToSNSActivity();

    void navigateToCommunityUserCommunityList(int userId);


    /**
     * Receives one further page of feed data, separate from initialize, which receives the whole
     * ProfileData.
     */
    void addFeedList(ProfileData.ProfileFeedPage feedPageData);

    void initialize(ProfileData profileData);

    void navigateToSetting();

    void favoritedUser();

    void unFavoritedUser();

    void finishFragment();

    /**
     * May return null, so callers must handle the case where there is no header ad view.
     */
    @Nullable
    BannerAdView getHeaderAdView();

    /**
     * Favorite and mute each have a confirm dialog and a premium dialog, and each has a matching
     * pair of state callbacks: favoritedUser and unFavoritedUser, mutedUser and unMutedUser.
     */
    void showConfirmUserFavoriteDialog();

    void showPremiumUserFavoriteDialog();

    void showConfirmUserMuteDialog();

    void showPremiumUserMuteDialog();

    void mutedUser();

    void unMutedUser();

    void showSnsAccountShareDialog(SnsType snsType);

    void showInternetErrorSnackbar();

    void initializeForNoInternetLayout();

    void openPlayer(List<Feed> feeds, int clickedPosition, PlaybackRefererType type);

    boolean isJoiningPremium();

    void showDisabledNotificationAlertDialog(NotificationNavigationType type);

    void navigateToReportActivityForProfile(int profileId);

    void navigateToActionView(String actionUrl);

    void navigateToShare(String url);

    void navigateScheme(String scheme);

    /**
     * A separate entry point from initialize; it takes a ProfileViewModelRestore instead of
     * ProfileData.
     */
    void initializeForRestore(ProfileViewModelRestore profileViewModelRestore);

    boolean isVisible();
}
