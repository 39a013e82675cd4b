/*
 * Declares the calls the profile screen makes on its presenter. These cover lifecycle events from
 * activity creation to destroy, activity and billing results, refresh and paging of the user's
 * sounds, and saving state for restore. There is also one method per header or menu tap: follow,
 * favorite, mute, block, report, share and the counter buttons. Through its parent interfaces the
 * same presenter also answers feed row taps, the network error view's retry and the SNS share
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.fragments.SnsAccountShareDialog;
import com.lorrevik.android.model.AnalyticsScreenNameType;

/**
 * What the profile screen asks of its presenter. It also takes the feed rows' taps, the retry of
 * the network error view and the SNS share dialog's answer.
 */
public interface ProfileContract extends FeedClickListener, NetworkErrorView.RetryListener, SnsAccountShareDialog.Listener {

    /**
     * Gives the presenter the view it reports to, the id of the profile's user, and whether the
     * page is the user's own.
     */
    void initialize(@NonNull ProfileView view, int userId, boolean isMyPage);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBillingResult(@NonNull Context context, boolean isSuccess);

    void onRefresh();

    void loadFeedPage(int externalOffset, int limit);

    /**
     * Fills the snapshot that the view created with the presenter's loaded data.
     */
    void saveRestoreState(@NonNull ProfileViewModelRestore vmRestore);

    AnalyticsScreenNameType getScreenNameType();

    void onClickButtonPlayHistory();

    void onClickButtonSetting();

    void onClickButtonFollow();

    void onClickButtonUnfollow();

    void onClickButtonFavorite();

    void onFavoriteNotificationToggle(boolean checked);

    void enableFavorite();

    void onClickButtonUnFavorite();

    void onNeverShowDisableNotificationChanged(boolean checked);

    void onNeverShowFavoriteConfirmChanged(boolean checked);

    void showMuteDialog();

    void muteUser();

    void onClickButtonUnMute();

    void onClickButtonBlock();

    void blockUser();

    void onClickButtonUnBlock();

    void onClickButtonReport();

    void onClickButtonCamera();

    void onClickCloseMyPageBanner();

    void onClickTextHeader();

    void onClickButtonMore();

    void onClickButtonShare(@NonNull String shareUrl);

    void onClickButtonTwitter(@NonNull String url);

    void onClickButtonFollowing();

    void onClickButtonFollower();

    void onClickButtonApplause();

    void onClickButtonSound();

    void onClickButtonPlaylist();

    void onClickButtonCommunity();
}
