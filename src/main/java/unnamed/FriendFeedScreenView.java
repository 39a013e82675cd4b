/*
 * Contract a presenter uses to drive the friend feed screen: showing progress, empty and
 * network-error states, filling and extending the feed and live lists, refreshing header ads,
 * showing premium dialogs and snack bars, and navigating to the player, profiles, live rooms,
 * friend search and scheme URLs. The presenter also queries visibility and premium-joining state.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.live.EnterLive;
import com.lorrevik.android.model.network.response.SupportAdResponse;

import java.util.List;

public interface FriendFeedScreenView {

    void resetLiveScrollListener();

    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Rebuilds the screen from a saved FeedState, as an alternative to initialize with a fresh
     * FeedListResult.
     */
    void initializeForFeedRestore(FeedState feedState);

    void initialize(FeedListResult result);

    void showEmptyView();

    void initViews();

    void showNetworkErrorView();

    void initLiveList(EnterLive enterLive);

    /**
     * Appends a further page of results to a list already set up by initialize or
     * initializeForFeedRestore.
     */
    void addFeedList(FeedListResult result);
    void addLiveList(List<EnterLive> liveList);
    void hideProgressBar();
    void showProgressBar(boolean shouldScroll);
    void updateHeaderAdView();
    void refreshHeaderFiveAdView();
    void removeDeletedSound(DeleteSoundEvent event);
    /**
     * May return null, so callers must check before using the header ad view.
     */
    @Nullable BannerAdView getHeaderAdView();

    void onGetSupportAd(SupportAdResponse supportAdResponse, int layoutType);

    void showSnackBar(String message);
    void openPlayer(List<Feed> feedList, int position, PlaybackRefererType playbackRefererType);

    void navigateToSearchFriends();

    void navigateToProfile(int userId);

    void navigateToLiveRoom(EnterLive enterLive);
    void navigateToCreateLiveRoom();

    void navigateScheme(String schemeUrl);

    boolean isVisible();

    boolean isJoiningPremium();

    void showLivePremiumDialogView();

    void showDisableAdPremiumDialogView();

    void findLiveRoom(int liveRoomId);
}
