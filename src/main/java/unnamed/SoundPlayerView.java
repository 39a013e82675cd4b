/*
 * Command interface a sound player screen implements. Each method returns void, so callers use it
 * only to push state and requests into the UI, never to read from it. Its methods cover
 * media-session handling, layout and parameter setup, dialogs and snackbars, the comment, applause
 * and gift sections, navigation, and ad display.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedDescription;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.OpenPlayerItemMenuData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.network.response.CommentResponse;

import java.util.List;

public interface SoundPlayerView {

    /**
     * Media-session hooks for the connected browser and for inserting or removing feeds in the
     * session.
     */
    void onConnectedMediaBrowser();
    void setupInsertFeedAsNextForMediaSession(Feed feed);
    void removeCurrentFeedForMediaSession();

    void setupLayout();
    void initializeViews(Feed feed);
    /**
     * Delivers the screen's flags, feed description and collab-later navigation type in a single
     * call.
     */
    void initializeParameters(boolean enableLehrResponse, boolean reportCopyrights, FeedDescription feedDescription, TrackCollabLaterNavigateType trackCollabLaterNavigateType);

    void showBlockedUserDialog();
    void showErrorDialogGeneralAndFinish();
    void showErrorDialogInternetErrorAndFinish();
    void showErrorSnackbar(@StringRes int strId);
    void showSnackbarAddCollab();
    void showSnackbarInternetError();
    void showSnackbarGeneral();
    void showSnackbarPlaylistCreated();
    void showDeletedDialog();
    void showReportDialogCopyRights();
    void showNotFoundSoundSnackBar();
    void showSnackberSendRepost();
    void showDeleteRepostDialog();
    void showDeletePlaybackDialogView();
    void showNotifyPrivateSoundDialog(Feed feed);
    void showPremiumDialogView();
    void showProgressDialog();
    void hideProgressDialog();
    void showSnackBar(String menContent);
    void hidePremiumDialogView();
    void initializeScrollToTop(boolean isPlayerMine);
    void hideRepeatTooltip();
    void updateApplauseViews(boolean isNeedApplause, boolean callFromApplaubtn);

    void updateRepostButton(boolean isNeedReposts);

    void showItemMenuDialog(OpenPlayerItemMenuData itemInfo);
    void showAddToPlaylistDialog(Feed soundInfo);

    void initActionBar();

    void initializeOverScrollLayout();
    void initializeOverScrollLayoutEnableScrollOut();

    /**
     * Lists are non-null, so callers pass empty lists; totals are passed separately from the
     * lists.
     */
    void initPlayerCommentViews(@NonNull List<CommentResponse> inputData, int commentCount);
    void initPlayerApplauseViews(@NonNull List<FeedUser> inputData, int applauseCount);

    /**
     * The gift section also takes a jewel total.
     */
    void initPlayerGiftViews(@NonNull List<FeedUser> inputData, int giftCount, int jewelCount);

    /**
     * Navigation requests; only navigateToImageCollab takes an argument, the image Uri.
     */
    void navigateEditSoundActivity();
    void navigateToCommunityUserCommunityList();
    void navigateToImageCollab(Uri imageUri);
    void navigateToReport();
    void navigateToRepost();

    void setDisableAddCollabLater();

    void setEnableViewAddCollabLater();

    void onBackPressed();

    void onClickSkipStart();

    void initializeCustomView();

    /**
     * Takes the same isPlayerMine flag as initializeScrollToTop.
     */
    void showAdViews(boolean isPlayerMine);

    void showCampaignPopupDialog(CampaignPopupData campaignPopup, PlaceType placeType);

    void hideAdViews();
}
