/*
 * Contract between the main screen and its caller, covering the bottom ad, tab switching, error
 * dialogs and snackbars, the player and floating player, commands sent to a media session,
 * premium-status updates for several screens, and view-model setup. Only hasFinishRecordFlag,
 * updatePlaybackState and isUploading return a value; every other method is a void command whose
 * effect lies wholly in the implementation. Any method added here must be implemented by every
 * class implementing MainView.
 */
package unnamed;

import android.os.Bundle;

import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlaybackRefererType;

import java.util.List;

public interface MainView {
    void initBottomAdIfNeeded();

    void refreshPurchaseUseStatusForBottomAd();

    boolean hasFinishRecordFlag();

    void switchToTargetBottomTabForScheme(BottomTabs.Tab tab);

    void launchActivitiesFromOutside();

    void destroyBottomAdView();

    void showErrorMessageDialog(String message);

    void showNotFoundSoundSnackBar();

    void showNetworkErrorSnackbar();

    /**
     * Takes the saved instance state Bundle, as initTabLayout does below, so both can act on
     * restored state.
     */
    void closePlayerFragmentContainerOnKilled(Bundle savedInstanceState);

    void showRequireServiceUpdateDialog();

    void delayedSendFinishRecordAction();

    boolean updatePlaybackState();

    void showNetworkErrorDialog();

    boolean isUploading();

    void initMovieUploadProgress();

    void showRecommendServiceUpdateDialog();

    void navigateToGooglePlay();

    void showRankingFeedInHomeTab(String songId, String contestId);

    /**
     * openPlayer and openFabPlayer share one signature: a feed list, a position and a referer
     * type.
     */
    void openPlayer(List<Feed> feeds, int position, PlaybackRefererType refererType);

    void openFabPlayer(List<Feed> feeds, int position, PlaybackRefererType refererType);

    void selectPartyItemAndJoinChannelInHomeTab(int channelId);

    void selectLiveItemAndJoinRoomInHomeTab(int roomId);

    /**
     * Premium status goes out through one method per consumer, so supporting a new consumer means
     * a new method here and in each implementation.
     */
    void notifyPurchaseUseStatusChangedForProfile(boolean isPremium);

    void notifyPurchaseUseStatusChangedForChannelList(boolean isPremium);

    void notifyPurchaseUseStatusChangedForPlayer(boolean isPremium);

    void notifyPurchaseUseStatusChangedForSearchResultPopularitySound(boolean isPremium);

    void notifyPurchaseUseStatusChangedForAnalyzeSound(boolean isPremium);

    /**
     * The send...ToMediaSession methods each pass a single command, carrying at most one flag or
     * position.
     */
    void sendSwitchPlaybackActionToMediaSession(int currentPlayingPosition);

    void sendEnableNotificationToMediaSession(boolean isEnable);

    void sendPauseSoundActionToMediaSession();

    void sendFinishLiveActionToMediaSession();

    void sendFinishRecordActionToMediaSession();

    void sendDisplayPreviewToMediaSession(boolean isDisplay);

    void sendChangeForegroundPlayActionToMediaSession(boolean isForegroundMode);

    void sendChangeBackgroundPlayActionToMediaSession(boolean isBackgroundMode);

    void sendStopSoundActionToMediaSession();

    void sendShouldStopToMediaSession(boolean shouldStop);

    void removeNewsCountView();

    void transitionToPlayer();

    void registerForGCM();

    void clearPlayer();

    void updateNewsUnreadCount(int unreadCount);

    void selectSuggestCollabItemInRecordTab();

    void selectSuggestRecordingItemInRecordTab();

    /**
     * The forRequire flag is the only input telling the implementation which kind of check is
     * wanted.
     */
    void checkForUpdateAndMaintenance(boolean forRequire);

    void initCastContextIfNeeded();

    void initFacebookShareFinishRecord();

    void showGeneralErrorDialog();

    void refreshPurchaseUseStatusForMainAdViewModel();

    void setPlayerState();

    void initMessageViewModel();

    void initPointBonusViewModel();

    /**
     * initBillingViewModel is the only init method here with a matching clear method,
     * clearBillingViewModel.
     */
    void initBillingViewModel();

    void initMainAdViewModelIfNeeded();

    void clearBillingViewModel();

    void showDisableBackgroundPlayDialog();

    void navigateToPointHistory();

    void removePlayerState();

    void initializeFiveAds();

    void navigateToOfferwall();

    void showPostMovieRetryDialog(String message);

    void initFabPlayer();

    void initTabLayout(Bundle savedInstanceState);

    void showRateUsDialog();

    void hideKeyboardFromFabPlayer();

    /**
     * Takes the premium state as an argument rather than reading it, like the notify methods
     * above.
     */
    void setIsPremiumByTicket(boolean isPremium);

    void selectAnalyzeSoundItemInNoticeHomeTab();

    void showCampaignPopupDialog(CampaignPopupData data, PlaceType placeType);
}
