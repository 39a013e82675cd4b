/*
 * Presenter for a friend feed screen: it loads the feed and a list of live rooms, records ad
 * impressions and ad requests, opens players and live rooms, and reacts to events on a shared
 * RxBus. Network calls run on the io scheduler and report back on the main scheduler. Each request
 * subscription goes into a CompositeDisposable that is created by onStart, onRetry or
 * resumePendingLoad and dropped by onStop; methods that need it return quietly while it is null.
 * showScheme must run first, because it sets the view and starts the bus subscription.
 * showSettings stores a FeedState snapshot, bus events edit that snapshot while it exists, and
 * restoreSavedState replays it from onActivityCreated.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.datasource.SupportAdDataSource;
import com.lorrevik.android.data.source.datasource.live.LiveDataSource;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.FollowUserEvent;
import com.lorrevik.android.model.event.HeaderAdCloseButtonClickedEvent;
import com.lorrevik.android.model.event.HeaderAdMovieFinishedEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.JoinRoomEventForScheme;
import com.lorrevik.android.model.event.RepostEvent;
import com.lorrevik.android.model.live.EnterLive;
import com.lorrevik.android.model.network.response.SupportAdResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class FriendFeedPresenter implements FriendFeedPresenterContract {

    /**
     * Collaborators come in through the constructor. friendRepository and supportAdUseCase share
     * the SupportAdDataSource type: the first is used to post impressions and the second to fetch
     * ads.
     */
    public FeedRepository feedRepository;
    public LiveDataSource liveDataSource;
    public CampaignRepository soundDataSource;
    public SupportAdDataSource friendRepository;

    public Executable4 canCreateLiveUseCase;
    public SupportAdDataSource supportAdUseCase;
    public SupportAdIntervalUseCase supportAdIntervalUseCase;
    public FlurryTrackEventUseCase analyticsTracker;
    public PostSource postSoundUseCase;
    public BlobSoundUseCase blobSoundUseCase;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Set by showScheme rather than the constructor, so it stays null until showScheme runs, and
     * every view call here depends on that.
     */
    public FriendFeedScreenView view;
    public ResourceProvider resourceProvider;
    public UserPreferences userPreferences;
    public BillingPreferences billingPreferences;

    /**
     * Holds the feed, live, ad and sound request subscriptions. It is null outside the started
     * period, so no new request starts after onStop.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    @Nullable
    public Disposable busDisposable = null;

    /**
     * Snapshot handed in by showSettings. While it is non-null, delete, follow and repost events
     * edit it instead of the view; restoreSavedState consumes it and sets it back to null.
     */
    @Nullable
    public FeedState savedState = null;

    /**
     * True once a feed result or a restored state is on screen, and onStart skips the reload while
     * it is set. A network error, a follow event or a pending repost clears it so that the feed
     * loads again.
     */
    public boolean feedLoaded = false;
    /**
     * userLoading and liveLoading drop a repeated request while one of the same kind is still
     * running. doFinally clears them, and showSettings resets them as well.
     */
    public boolean userLoading = false;
    public boolean liveLoading = false;
    /**
     * Copied from the latest feed result and written into the FeedState by showSettings.
     */
    public boolean hasNext;
    /**
     * Set by a RepostEvent when there is no snapshot. The next visible HidePlayerEvent clears this
     * flag and feedLoaded, so onStart reloads the feed.
     */
    public boolean hasPendingRepost = false;
    /**
     * Set by showSettings or by an activity result with request code 320. resumePendingLoad then
     * reloads the default live list once and clears the flag.
     */
    public boolean restorePending = false;

    /**
     * These lists let updateCounts, showAdAt and showError send only one request per id. The post
     * and user lists are cleared when a fresh feed arrives. A failed ad request or a failed
     * impression request removes its id, so that id can be requested again.
     */
    public List<Integer> requestedPostIds = new ArrayList<>();
    public List<Integer> requestedUserIds = new ArrayList<>();
    public List<String> requestedBlobIds = new ArrayList<>();

    /**
     * Each tap handler returns while this reports prevented and calls preventTapButtons before
     * acting, so a second tap during the prevented period is ignored.
     */
    public PreventTap preventTap;

    public FriendFeedPresenter(FeedRepository feedRepository, LiveDataSource liveDataSource, CampaignRepository soundDataSource, SupportAdDataSource friendRepository, Executable4 canCreateLiveUseCase, SupportAdDataSource supportAdUseCase, SupportAdIntervalUseCase supportAdIntervalUseCase, FlurryTrackEventUseCase analyticsTracker, PostSource postSoundUseCase, BlobSoundUseCase blobSoundUseCase, ResourceProvider resourceProvider, FirebaseAnalytics firebaseAnalytics, UserPreferences userPreferences, BillingPreferences billingPreferences, PreventTap preventTap) {
        this.feedRepository = feedRepository;
        this.liveDataSource = liveDataSource;
        this.soundDataSource = soundDataSource;
        this.friendRepository = friendRepository;
        this.canCreateLiveUseCase = canCreateLiveUseCase;
        this.supportAdUseCase = supportAdUseCase;
        this.supportAdIntervalUseCase = supportAdIntervalUseCase;
        this.analyticsTracker = analyticsTracker;
        this.postSoundUseCase = postSoundUseCase;
        this.blobSoundUseCase = blobSoundUseCase;
        this.resourceProvider = resourceProvider;
        this.firebaseAnalytics = firebaseAnalytics;
        this.userPreferences = userPreferences;
        this.billingPreferences = billingPreferences;
        this.preventTap = preventTap;
    }

    /**
     * Opens the friend search screen; nothing here touches progress UI.
     */
    @Override
    public void showProgress() {
        view.navigateToSearchFriends();
    }

    /**
     * Logs a friend_feed_view event with an empty bundle to Firebase Analytics; the view is not
     * changed.
     */
    @Override
    public void hideProgress() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("friend_feed_view", bundle);
    }

    /**
     * Starts the feed request and the default live list request side by side. They are
     * independent, so if one fails the other can still show.
     */
    public final void loadFeed() {
        fetchFeed();
        loadDefaultLiveList();
    }

    /**
     * Calls getFeed with null, and showFeedResult replaces the list. doFinally hides the progress
     * bar after both success and error, and an error switches to the network error view.
     */
    public final void fetchFeed() {
        if (disposables == null) {
            return;
        }

        disposables.add(feedRepository.getFeed(null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::hideFeedProgress)
                .subscribe(this::showFeedResult, this::handleFeedError));
    }

    /**
     * Clearing the post and user id lists lets counts and ads be requested again for the new
     * items. An empty feed shows the empty view instead of an empty list.
     */
    public final void showFeedResult(FeedListResult feedListResult) {
        requestedPostIds.clear();
        requestedUserIds.clear();
        feedLoaded = true;
        hasNext = feedListResult.hasNext();
        if (feedListResult.getFeeds().isEmpty()) {
            view.showEmptyView();
        } else {
            view.initialize(feedListResult);
        }
    }

    private void hideFeedProgress() throws Exception {
        view.hideProgressBar();
    }

    private void handleFeedError(Throwable e) throws Exception {
        showNetworkErrorState();
    }

    /**
     * Clearing feedLoaded makes the next onStart load the feed again.
     */
    public final void showNetworkErrorState() {
        feedLoaded = false;
        view.showNetworkErrorView();
    }

    public final void loadDefaultLiveList() {
        loadLiveList("");
    }

    /**
     * An empty keyword means the default list. In that case the create-live entry built from the
     * profile picture is shown first, only when a profile URL exists, and even if the request
     * below is then skipped. The request asks for 20 rooms matching the keyword. While one request
     * is running, liveLoading drops further calls, even ones with a different keyword, until
     * doFinally clears it.
     */
    public final void loadLiveList(String keyword) {
        if (keyword.isEmpty()) {
            String picture = userPreferences.getProfileURL();
            if (picture != null) {
                EnterLive createLive = EnterLive.getCreateLive(picture);
                view.initLiveList(createLive);
            }
        }
        if (disposables == null) {
            return;
        }
        if (liveLoading) {
            return;
        }

        liveLoading = true;
        disposables.add(liveDataSource.getLiveList(20, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::clearLiveLoading)
                .subscribe(this::addLiveListToView, this::onLiveListError));
    }

    private void clearLiveLoading() throws Exception {
        liveLoading = false;
    }

    private void addLiveListToView(List list) throws Exception {
        view.addLiveList(list);
    }

    /**
     * On failure only the live list's scroll listener is reset; no error is shown.
     */
    private void onLiveListError(Throwable e) throws Exception {
        view.resetLiveScrollListener();
    }

    /**
     * Records a support-ad impression for blobId. Each id is sent once and success is ignored; a
     * failure removes the id, so a later call sends it again.
     */
    @Override
    public void showError(String blobId) {
        if (disposables == null) {
            return;
        }

        if (requestedBlobIds.contains(blobId)) {
            return;
        }

        requestedBlobIds.add(blobId);
        disposables.add(friendRepository.postSupportAdImpression(blobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(FriendFeedPresenter::noOpRun, e -> removeRequestedBlobId(blobId, e)));
    }

    /**
     * Uses the text as the live search keyword. Empty text reloads the default list along with the
     * create-live entry.
     */
    @Override
    public void showMessage(String text) {
        loadLiveList(text);
    }

    /**
     * Fetches the campaign for campaignId once per postId, and throws away both the result and any
     * error. The id stays in the list after an error, so that post is not requested again until a
     * new feed clears the list.
     */
    @Override
    public void updateCounts(int postId, int campaignId) {
        if (disposables == null) {
            return;
        }

        if (requestedPostIds.contains(postId)) {
            return;
        }

        requestedPostIds.add(postId);
        disposables.add(soundDataSource.fetchCampaign(campaignId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(FriendFeedPresenter::emptyLoadAction, FriendFeedPresenter::ignoreError));
    }

    /**
     * Requests a support ad once per userId and hands it to the view together with that id. A
     * failure removes the id so the ad can be requested again.
     */
    @Override
    public void showAdAt(int userId) {
        if (disposables == null) {
            return;
        }

        if (requestedUserIds.contains(userId)) {
            return;
        }

        requestedUserIds.add(userId);
        disposables.add(supportAdUseCase.getSupportAd()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(response -> showSupportAd(userId, response), e -> onSupportAdError(userId, e)));
    }

    /**
     * Calls getFeed with postId, unlike fetchFeed, which passes null, and appends the result with
     * addFeedList rather than replacing the list. userLoading prevents overlapping calls, and
     * hasNext follows each result. An error shows the network error view and clears feedLoaded.
     */
    @Override
    public void playSoundFromPostId(long postId) {
        if (disposables == null) {
            return;
        }

        if (userLoading) {
            return;
        }

        userLoading = true;
        view.showProgressBar(false);
        disposables.add(feedRepository.getFeed(postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        userLoading = false;
                        view.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedListResult>() {
                    @Override
                    public void accept(FeedListResult userFeedListResult) throws Exception {
                        hasNext = userFeedListResult.hasNext();
                        view.addFeedList(userFeedListResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        showNetworkErrorState();
                    }
                }));
    }

    private void showSupportAd(int userId, SupportAdResponse response) throws Exception {
        view.onGetSupportAd(response, userId);
    }

    /**
     * Integer.valueOf makes List.remove(Object) remove the id value. A plain int would call
     * remove(int) and remove the element at index userId instead.
     */
    private void onSupportAdError(int userId, Throwable e) throws Exception {
        requestedUserIds.remove(Integer.valueOf(userId));
    }

    /**
     * Tracks the tap using the tapped feed's collab state, then opens the player with the whole
     * list and the tapped index. The index must be within the list, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onFeedClick(@NonNull List<Feed> feedList, int index, @NonNull FeedTapActions action) {
        if (preventTap.isPrevented()) {
            return;
        }

        preventTap.preventTapButtons();

        Feed feed = feedList.get(index);
        trackFeedTap(action, feed);

        view.openPlayer(feedList, index, PlaybackRefererType.FRIEND_FEED);
    }

    /**
     * Sends the same TapFeed event as official ad taps, without the CollaboWaiting parameter, then
     * opens the profile.
     */
    @Override
    public void onUserClick(int userId, @NonNull FeedTapActions action) {
        if (preventTap.isPrevented()) {
            return;
        }

        preventTap.preventTapButtons();
        trackOfficialAdTap(action);
        view.navigateToProfile(userId);
    }

    @Override
    public void onOfficialAdClick(@NonNull String scheme, @NonNull FeedTapActions action) {
        if (preventTap.isPrevented()) {
            return;
        }

        preventTap.preventTapButtons();
        trackOfficialAdTap(action);
        view.navigateScheme(scheme);
    }

    /**
     * Adds one to the use case value, so a value of 4 gives an interval of 5. The long sum is
     * narrowed to int, which truncates sums outside the int range.
     */
    @Override
    public int getFeedSupportAdInterval() {
        return (int) (supportAdIntervalUseCase.execute() + 1L);
    }

    @Nullable
    @Override
    public BannerAdView getHeaderAdView() {
        return view.getHeaderAdView();
    }

    /**
     * Creates the container again if needed, so a retry also works after onStop. It is called from
     * the error view and from restoring a NETWORK_ERROR snapshot.
     */
    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        view.showProgressBar(false);
        loadFeed();
    }

    @Override
    public void onClickCreateLive() {
        if (canCreateLive()) {
            view.navigateToCreateLiveRoom();
        } else {
            view.showLivePremiumDialogView();
        }
    }

    /**
     * A progress dialog stays up until the request ends either way. Success opens the room; errors
     * go through ErrorHandler to the same snackbars as sound errors, including the not-found-sound
     * text.
     */
    @Override
    public void onClickEnterLive(String serial) {
        if (disposables == null) {
            return;
        }

        view.showProgressDialog();
        disposables.add(liveDataSource.enterLive(serial)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::hideEnterLiveProgress)
                .subscribe(this::navigateToEnteredLive, this::handleEnterLiveError));
    }

    /**
     * Ends only the bus subscription; onStop handles the request subscriptions.
     */
    @Override
    public void onDestroy() {
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
    }

    /**
     * Turns the blob id into one feed item and opens the player on a single-item list at index 0.
     * The progress bar shows on subscribe and hides in doFinally.
     */
    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (disposables == null) {
            return;
        }

        disposables.add(blobSoundUseCase.getSound(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showSoundProgress)
                .doFinally(this::hideSoundProgress)
                .subscribe(this::openPlayerForSound, this::handleBlobError));
    }

    /**
     * Does the same as the blob path for a post id, through postSoundUseCase, with its own
     * progress and error handlers.
     */
    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (disposables == null) {
            return;
        }

        disposables.add(postSoundUseCase.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showPostProgress)
                .doFinally(this::hidePostProgress)
                .subscribe(this::openPlayerForPost, this::handlePostError));
    }

    private void openPlayerForPost(FeedWrapper feedWrapper) throws Exception {
        List<Feed> feeds = new ArrayList<>();
        feeds.add(feedWrapper.getFeed());
        view.openPlayer(feeds, 0, PlaybackRefererType.FRIEND_FEED);
    }

    private void showPostProgress(Disposable d) throws Exception {
        view.showProgressBar(false);
    }

    private void hidePostProgress() throws Exception {
        view.hideProgressBar();
    }

    /**
     * ErrorHandler picks one callback for each error, and each callback turns into a single
     * snackbar.
     */
    private void handlePostError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNotFound() {
                showSoundNotFound();
            }

            @Override
            public void onErrorMessage(String message) {
                showSnackBarMessage(message);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                showNoInternet();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                showGeneralError();
            }
        });
    }

    private void openPlayerForSound(FeedWrapper feedWrapper) throws Exception {
        List<Feed> feeds = new ArrayList<>();
        feeds.add(feedWrapper.getFeed());
        view.openPlayer(feeds, 0, PlaybackRefererType.FRIEND_FEED);
    }

    private void showSoundProgress(Disposable d) throws Exception {
        view.showProgressBar(false);
    }

    private void hideSoundProgress() throws Exception {
        view.hideProgressBar();
    }

    private void handleBlobError(Throwable e) throws Exception {
        ErrorHandler.handle(e, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNotFound() {
                showSoundNotFound();
            }

            @Override
            public void onErrorMessage(String message) {
                showSnackBarMessage(message);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                showNoInternet();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                showGeneralError();
            }
        });
    }

    /**
     * Snackbar helpers shared by the error callbacks. Their text comes from string resources,
     * except server messages, which are shown as received.
     */
    public final void showSoundNotFound() {
        view.showSnackBar(resourceProvider.getString(R.string.lbl_error_not_found_sound));
    }

    public final void showSnackBarMessage(String message) {
        view.showSnackBar(message);
    }

    public final void showNoInternet() {
        view.showSnackBar(resourceProvider.getString(R.string.lbl_no_internet));
    }

    public final void showGeneralError() {
        view.showSnackBar(resourceProvider.getString(R.string.lbl_error_general));
    }

    private void removeRequestedBlobId(String blobId, Throwable e) throws Exception {
        requestedBlobIds.remove(blobId);
    }

    private void hideEnterLiveProgress() throws Exception {
        view.hideProgressDialog();
    }

    private void navigateToEnteredLive(EnterLive enterLive) throws Exception {
        view.navigateToLiveRoom(enterLive);
    }

    private void handleEnterLiveError(Throwable e) throws Exception {
        ErrorHandler.handle(e, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNotFound() {
                showSoundNotFound();
            }

            @Override
            public void onErrorMessage(String message) {
                showSnackBarMessage(message);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                showNoInternet();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                showGeneralError();
            }
        });
    }

    private boolean canCreateLive() {
        return canCreateLiveUseCase.execute()
                || view.isJoiningPremium()
                || userPreferences.isContracted();
    }

    /**
     * These empty handlers cover results and errors that need no reaction. Passing an error
     * consumer also keeps RxJava from sending the error to its global handler.
     */
    private static void noOpRun() throws Exception {

    }

    private static void emptyLoadAction() throws Exception {

    }

    private static void ignoreError(Throwable e) throws Exception {

    }

    /**
     * Does anything only while restorePending is set, and creates the container if needed. It
     * reloads the live list but not the feed; restoreSavedState or onStart take care of the feed.
     */
    public final void resumePendingLoad() {
        if (restorePending) {
            if (disposables == null) {
                disposables = new CompositeDisposable();
            }
            loadDefaultLiveList();
            restorePending = false;
        }
    }

    /**
     * Shows the navigation error text whose resource id the parsed scheme supplies.
     */
    @Override
    public void onParseFailed(Scheme parseResult) {
        int errorMessageResource = parseResult.getNavigationErrorMessageResource();
        view.showSnackBar(resourceProvider.getString(errorMessageResource));
    }

    /**
     * Views are set up before restoreSavedState writes into them. resumePendingLoad then reloads
     * the live list that showSettings marked as pending.
     */
    @Override
    public void onActivityCreated() {
        view.initViews();
        view.updateHeaderAdView();
        restoreSavedState();
        resumePendingLoad();
    }

    /**
     * Replays the snapshot once. MAIN rebuilds the list from it, NETWORK_ERROR runs onRetry,
     * EMPTY_VIEW shows the empty view, and any other type changes no view. feedLoaded is then set
     * so that onStart does not reload over the restored state. The snapshot is cleared and set to
     * null, so bus events go to the view again.
     */
    public final void restoreSavedState() {
        if (savedState == null) {
            return;
        }

        switch (savedState.getRestoreType()) {
            case MAIN:
                view.initializeForFeedRestore(savedState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                break;
        }

        hasPendingRepost = savedState.isPendingRepost();
        feedLoaded = true;
        savedState.clear();
        savedState = null;
    }

    /**
     * Only request code 320 is handled, and the result code and data are ignored. The live list
     * reload starts at once if the container exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 320) {
            restorePending = true;
            resumePendingLoad();
        }
    }

    /**
     * Creates the container, then shows the progress bar and loads the feed only when nothing is
     * loaded yet. A visible HidePlayerEvent also calls this, so that a reload happens after a
     * repost or a follow.
     */
    @Override
    public void onStart() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (feedLoaded) {
            return;
        }

        view.showProgressBar(true);
        loadFeed();
    }

    /**
     * Disposing cancels every request in flight. Setting the field to null makes later calls
     * return early until onStart runs again.
     */
    @Override
    public void onStop() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Reloads the feed and the live list without the initial progress bar. It is ignored while
     * stopped.
     */
    @Override
    public void onRefresh() {
        if (disposables == null) {
            return;
        }
        loadFeed();
    }

    /**
     * Attaches the view and starts the bus subscription. This must come before any method that
     * uses view.
     */
    @Override
    public void showScheme(FriendFeedScreenView view) {
        this.view = view;
        subscribeBus();
    }

    /**
     * Bus events arrive on the main scheduler, so onBusEvent can update the view directly.
     */
    public final void subscribeBus() {
        busDisposable = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(this::onBusEvent);
    }

    /**
     * The delete, follow and repost checks form one if/else chain. While no snapshot exists, each
     * acts on the live screen or the flags; otherwise it edits the snapshot so the restore shows
     * the change. The later checks are independent of that chain and act on the view.
     */
    private void onBusEvent(Object begEvent) throws Exception {
        if (begEvent instanceof DeleteSoundEvent) {
            if (savedState == null) {
                view.removeDeletedSound((DeleteSoundEvent) begEvent);
                return;
            }

            // Example: a snapshot of 5 feeds in which the event matches 1 leaves 4, so the list is
            // replaced. If nothing matches, the sizes are equal and nothing changes. Removing the
            // last feed switches the restore to EMPTY_VIEW.
            List<Feed> feedList = EventListUpdater.removeDeletedFeeds(savedState.getFeedList(), (DeleteSoundEvent) begEvent);

            if (savedState.getFeedList().size() == feedList.size()) {
                return;
            }

            if (feedList.isEmpty()) {
                savedState.setRestoreType(RestoreType.EMPTY_VIEW);
            }

            savedState.setFeedList(feedList);
        } else if (begEvent instanceof FollowUserEvent) {
            // With no snapshot, the feed is marked stale so the next onStart reloads it. With a
            // snapshot, the restore type becomes NETWORK_ERROR, which makes restoreSavedState run
            // onRetry.
            if (savedState == null) {
                feedLoaded = false;
                return;
            }

            savedState.setRestoreType(RestoreType.NETWORK_ERROR);
        } else if (begEvent instanceof RepostEvent) {
            if (savedState == null) {
                hasPendingRepost = true;
                return;
            }

            savedState.setPendingRepost(true);
        }

        // Acts only while the screen is visible. A pending repost forces feedLoaded to false so
        // that onStart reloads; otherwise onStart reloads only if feedLoaded was already cleared.
        if (begEvent instanceof HidePlayerEvent) {
            if (!view.isVisible()) {
                return;
            }

            if (hasPendingRepost) {
                hasPendingRepost = false;
                feedLoaded = false;
            }

            onStart();
        }

        // Every visible close tap is tracked. The premium dialog then shows at most once: users
        // joining premium skip it, and the never-show preference is set just before it is shown.
        if (begEvent instanceof HeaderAdCloseButtonClickedEvent) {
            if (!view.isVisible()) {
                return;
            }

            analyticsTracker.trackEvent("MoveToPaymentView/AdBlockFriendFeedTop");

            if (view.isJoiningPremium()) {
                return;
            }

            if (userPreferences.isNeverShowDisableAdDialog()) {
                return;
            }

            userPreferences.setEnableNeverShowDisableAdDialog();
            view.showDisableAdPremiumDialogView();
        }

        if (begEvent instanceof HeaderAdMovieFinishedEvent) {
            view.refreshHeaderFiveAdView();
        }

        if (begEvent instanceof JoinRoomEventForScheme) {
            view.findLiveRoom(((JoinRoomEventForScheme) begEvent).getRoomId());
        }
    }

    /**
     * Saves the screen state for a later restore. A feed that never loaded is stored as
     * NETWORK_ERROR, so the restore retries. hasNext is kept. The loading flags are reset so that
     * requests cut off with the screen do not block new ones, and restorePending makes the live
     * list reload on the next onActivityCreated.
     */
    @Override
    public void showSettings(FeedState savedState) {
        if (!feedLoaded) {
            savedState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        savedState.setHasNext(hasNext);
        this.savedState = savedState;

        this.restorePending = true;
        this.feedLoaded = false;
        this.userLoading = false;
        this.liveLoading = false;
    }

    /**
     * Sends TapFeed with the action's value, CollaboWaiting set On or Off from the feed, and the
     * FriendFeed referer.
     */
    public final void trackFeedTap(FeedTapActions action, Feed feed) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", action.getFlurryEventValue());
        if (feed.isCollabWaiting()) {
            params.put("CollaboWaiting", "On");
        } else {
            params.put("CollaboWaiting", "Off");
        }
        params.put("Referer", "FriendFeed");
        analyticsTracker.trackWithParams("TapFeed", params);
    }

    /**
     * The same TapFeed event without CollaboWaiting; onUserClick uses it as well.
     */
    public final void trackOfficialAdTap(FeedTapActions action) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", action.getFlurryEventValue());
        params.put("Referer", "FriendFeed");
        analyticsTracker.trackWithParams("TapFeed", params);
    }
}
