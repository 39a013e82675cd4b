/*
 * Presenter for the sound player screen. It turns calls from a SoundPlayerView into use-case
 * requests, preference reads and writes, and analytics events. Network work runs on the io
 * scheduler, and results come back on the main scheduler to be handed to the view. setListener
 * must run first: it stores the view, creates the CompositeDisposable and subscribes to the
 * app-wide event bus. Every request method returns silently while disposables is null, so calls
 * made before setListener or after onDestroy do nothing. Shared state includes the pending billing
 * event, the collab-later tracker and the playback-error flag; each failing request maps its error
 * through ErrorHandler to a snackbar or dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorrevik.android.R;
import com.lorrevik.android.data.TrackCollabLater;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedDescription;
import com.lorrevik.android.model.GiftByUserListItem;
import com.lorrevik.android.model.MovieUploadProgressStatus;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.OpenPlayerItemMenuData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlaybackErrorState;
import com.lorrevik.android.model.PlayerPointMenusData;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.TrackingRefererType;
import com.lorrevik.android.model.TrackingRequestMessageType;
import com.lorrevik.android.model.UserEntity;
import com.lorrevik.android.model.event.FinishSendRepostEvent;
import com.lorrevik.android.model.event.UpdateApplauseEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import com.lorrevik.android.model.MusicKeys;

public class PlayerPresenter implements PlayerPresenterContract {

    /**
     * Each field holds the constructor argument of the same name. The code uses them by the
     * operation called, not by the field name: for example, playlistCreateRepository sends an
     * applause, playlistAddRepository removes one, and collabRepository deletes a post.
     */
    public CreatePlaylistWithSoundsUseCase playlistRepository;
    public DisplayPlayerSoundCommentsUseCase feedRepository;
    public GiftByUserListUseCase giftRepository;
    public DisplayApplauseByUserListUseCase applauseRepository;
    public ApplauseSoundUseCase playlistCreateRepository;
    public UnApplauseSoundUseCase playlistAddRepository;
    public DeletePostUseCase collabRepository;
    public AddCollabLaterUseCase collabAddRepository;
    public DeleteCollabLaterUseCase collabRemoveRepository;
    public TrackCollabLaterUseCase trackingRepository;
    public PostSource feedDetailRepository;
    public FeedSoundDataSource blobFeedRepository;
    public CampaignPopupSource campaignRepository;
    public PostRepostUseCase repostRepository;
    public UserPreferences userPreferences;
    public RecordPreferences recordPreferences;
    public BillingPreferences billingPreferences;
    public FlurryTrackScreenEventUseCase analyticsTracker;
    public FlurryTrackEventUseCase rxBus;
    public AppsFlyerAnalytics appsFlyerAnalytics;
    public PlayerPointMenusRequest commentSource;
    public VisualizerDataSource visualizerSource;
    public PlayerLiveDataProvider playerSource;
    public MovieUploadRepository movieUploadSource;

    public SoundPlayerView view;

    /**
     * Null until setListener and again after onDestroy. Every request method checks it, so it
     * works as the gate on whether the presenter is live.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * Kept apart from disposables so subscribeRxBus can replace the bus subscription without
     * disposing requests that are still running.
     */
    @Nullable
    public Disposable feedSubscription = null;
    /**
     * Set by onActivityResult with request code 290 and consumed once by
     * setVisualizerEnabled(true), which replays it and then clears it.
     */
    @Nullable
    public BillingEventType pendingBillingEvent = null;

    /**
     * Holds the state used to report collab-later additions: setShuffleEnabled arms it,
     * navigateCollab records the first selected post and navigate type, and seekAndPlay reads it.
     */
    public TrackCollabLater collabLater = new TrackCollabLater();

    /**
     * Stops repeated data-save playback errors from acting twice. Any non-error playback state
     * resets it.
     */
    public boolean isPlaybackErrorShown = false;

    /**
     * Only stores its dependencies. No subscription or view call happens until setListener.
     */
    public PlayerPresenter(CreatePlaylistWithSoundsUseCase playlistRepository, DisplayPlayerSoundCommentsUseCase feedRepository,
                           GiftByUserListUseCase giftRepository, DisplayApplauseByUserListUseCase applauseRepository,
                           ApplauseSoundUseCase playlistCreateRepository,
                           UnApplauseSoundUseCase playlistAddRepository,
                           DeletePostUseCase collabRepository,
                           AddCollabLaterUseCase collabAddRepository,
                           DeleteCollabLaterUseCase collabRemoveRepository,
                           TrackCollabLaterUseCase trackingRepository, PostSource feedDetailRepository,
                           FeedSoundDataSource blobFeedRepository, CampaignPopupSource campaignRepository,
                           PostRepostUseCase repostRepository, UserPreferences userPreferences,
                           RecordPreferences recordPreferences, BillingPreferences billingPreferences,
                           FlurryTrackScreenEventUseCase analyticsTracker, FlurryTrackEventUseCase rxBus,
                           AppsFlyerAnalytics appsFlyerAnalytics, PlayerPointMenusRequest commentSource, VisualizerDataSource visualizerSource, PlayerLiveDataProvider playerSource, MovieUploadRepository movieUploadSource) {
        this.playlistRepository = playlistRepository;
        this.feedRepository = feedRepository;
        this.giftRepository = giftRepository;
        this.applauseRepository = applauseRepository;
        this.playlistCreateRepository = playlistCreateRepository;
        this.playlistAddRepository = playlistAddRepository;
        this.collabRepository = collabRepository;
        this.collabAddRepository = collabAddRepository;
        this.collabRemoveRepository = collabRemoveRepository;
        this.trackingRepository = trackingRepository;
        this.feedDetailRepository = feedDetailRepository;
        this.blobFeedRepository = blobFeedRepository;
        this.campaignRepository = campaignRepository;
        this.repostRepository = repostRepository;
        this.userPreferences = userPreferences;
        this.recordPreferences = recordPreferences;
        this.billingPreferences = billingPreferences;
        this.analyticsTracker = analyticsTracker;
        this.rxBus = rxBus;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
        this.commentSource = commentSource;
        this.visualizerSource = visualizerSource;
        this.playerSource = playerSource;
        this.movieUploadSource = movieUploadSource;
    }

    /**
     * If called again, it keeps the existing CompositeDisposable and its running requests.
     * subscribeRxBus disposes the previous bus subscription, so only one bus subscriber remains.
     */
    @Override
    public void setListener(SoundPlayerView container) {
        this.view = container;
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        subscribeRxBus();
    }

    /**
     * Private feeds get the private-sound notice instead of the add-to-playlist dialog.
     */
    @Override
    public void setFeed(Feed feed) {
        if (feed.isPrivate()) {
            view.showNotifyPrivateSoundDialog(feed);
        } else {
            view.showAddToPlaylistDialog(feed);
        }
    }

    /**
     * The create-playlist dialog's title (playlistId) and description (playlistName): creates a
     * playlist holding the single post posId, with the description unless it is empty; playlistName
     * must not be null. The progress dialog opens before the request, and the chain below closes it.
     */
    @Override
    public void updateMovie(long posId, String playlistId, String playlistName) {
        if (disposables == null) {
            return;
        }
        List<Long> postIds = Collections.singletonList(posId);

        Single<Playlist> request;
        if (playlistName.isEmpty()) {
            request = playlistRepository.createPlaylist(playlistId, postIds);
        } else {
            request = playlistRepository.updatePlaylist(playlistId, playlistName, postIds);
        }

        view.showProgressDialog();
        // doFinally runs after success, after error and on dispose, so the progress dialog is also
        // hidden when onDestroy disposes the request while it is in flight.
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> view.hideProgressDialog())
                .subscribe(playlist -> view.showSnackbarPlaylistCreated(), throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                    @Override
                    public void onMessage(String message) {
                        view.showSnackBar(message);
                    }

                    @Override
                    public void onInternetError(ErrorHandler.ErrorType errorType) {
                        view.showSnackbarInternetError();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                        view.showSnackbarGeneral();
                    }

                    @Override
                    public void onNotFound() {
                        // A not-found error here shows the deleted dialog, not a snackbar.
                        view.showDeletedDialog();
                    }
                }))
        );
    }


    /**
     * Feeds from blocked users are ignored entirely: no view setup and no requests. Otherwise
     * gifts, applause and comments are fetched as three independent requests whose completion
     * order is not fixed. Both flags are false, so the first load never triggers the campaign
     * popup.
     */
    @Override
    public void showFeed(@NonNull Feed feed) {
        if (feed.getFeedUser().isBlocked()) {
            return;
        }

        view.initializeViews(feed);
        loadGifts(feed.getPostId(), feed.getGiftCount(), feed.getFirstToArriveUserId(), false);
        loadApplauseCount(feed.getPostId(), feed.getApplauseCount(), false);
        loadComments(feed);
    }

    @Override
    public LiveData<MovieUploadProgressStatus> getMovieUploadProgressStatus() {
        // Each of these getters returns the LiveData that its source gives back, with nothing
        // added.
        return movieUploadSource.getMovieUploadProgressStatus();
    }

    @Override
    public LiveData<float[]> getVisualizerData() {
        return visualizerSource.execute();
    }

    @Override
    public LiveData<com.google.android.exoplayer2.Player> getPlayer() {
        return playerSource.execute();
    }

    @Override
    public int getUserId() {
        return userPreferences.getUserId();
    }

    /**
     * Takes a post id in positionMs. With true it sends an applause for that post, and with false
     * it removes it; each path reloads the applause views on success.
     */
    @Override
    public void setPositionAndPlay(long positionMs, boolean isPlaying) {
        if (isPlaying) {
            applaud(positionMs);
        } else {
            unapplaud(positionMs);
        }
    }

    @Override
    public void togglePlay() {
        // Advances the stored repeat mode; getRepeatMode reads it back.
        userPreferences.setNextPlayerRepeatMode();
    }

    @Override
    public void setDuration(long applauseId) {
        // Fetches the point-menu data and then opens the item menu for the given id.
        loadPlayerData(applauseId);
    }

    @Override
    public void showLoading() {
        // Marks the gift tooltip as closed; isPlaying returns this same stored flag.
        userPreferences.closeGiftToolTip();
    }

    @Override
    public void hideProgress() {
        trackScreen("TapNextSound");
    }

    @Override
    public RepeatMode getRepeatMode() {
        return userPreferences.getPlayerRepeatMode();
    }

    /**
     * Sends the event with Status set to "Premium" or "Free" through toStatusText.
     */
    @Override
    public void setBuffering(boolean isPremium) {
        Map<String, String> params = new HashMap<>();
        params.put("Status", toStatusText(isPremium));
        trackEventWithMap("MoveToAdjustStartPoint", params);
    }

    /**
     * The tracker decides from isPlaying whether to report first, and it reports before the add or
     * remove request starts. isFirstSelected compares the position with the post id recorded by
     * navigateCollab. The add event is tracked after the add request starts, and the remove event
     * before the remove request. Both requests show their own progress dialog.
     */
    @Override
    public void seekAndPlay(long position, boolean isPlaying) {
        if (collabLater.shouldTrackCollabLater(isPlaying)) {
            trackCollabLaterAdded(position, collabLater.isFirstSelected(position));
        }

        if (isPlaying) {
            addCollabLater(position);
            trackEventWithParam("AddToCollabLater", "From", "SoundInfo");
        } else {
            trackEventWithParam("RemoveFromCollabLater", "From", "SoundInfo");
            removeCollabLater(position);
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        // Same pattern as setBuffering, with a different event name and a different flag.
        Map<String, String> params = new HashMap<>();
        params.put("Status", toStatusText(isMuted));
        trackEventWithMap("CollaboFromBeginning", params);
    }

    @Override
    public void setControlsEnabled(boolean isPremium) {
        Map<String, String> params = new HashMap<>();
        params.put("Status", toStatusText(isPremium));
        trackEventWithMap("CollaboFromThisPoint", params);
    }

    /**
     * Does nothing for non-premium users. For premium users it hides the premium dialog and
     * refreshes the ad views with false, then replays the event captured by onActivityResult.
     * REPOST opens the repost screen and SKIP_SOUND restarts skipping; any other type is dropped.
     * Clearing the field afterwards means a later call does not replay it again.
     */
    @Override
    public void setVisualizerEnabled(boolean isPremium) {
        if (!isPremium) return;
        view.hidePremiumDialogView();
        setRecording(false);
        BillingEventType event = pendingBillingEvent;
        if (event == null) {
            return;
        }
        switch (event) {
            case REPOST:
                view.navigateToRepost();
                break;
            case SKIP_SOUND:
                view.onClickSkipStart();
                break;
            default:
                break;
        }
        pendingBillingEvent = null;
    }

    @Override
    public boolean hasPlayer() {
        // Returns the repeat-tooltip-closed flag that releasePlayer sets.
        return userPreferences.isClosedRepeatToolTip();
    }

    /**
     * A sound that is already reposted gets the delete confirmation. Otherwise premium users go
     * straight to the repost screen, and free users see the premium dialog and the invitation
     * event is tracked.
     */
    @Override
    public void setLoopFlags(boolean isRepostSound, boolean isPremium) {
        if (isRepostSound) {
            view.showDeleteRepostDialog();
            trackEvent("DeleteRepost");
        } else {
            if (isPremium) {
                view.navigateToRepost();
            } else {
                view.showPremiumDialogView();
                trackEvent("Repost/Invitation");
            }
        }
    }

    @Override
    public void removeFeed(Feed feed) {
        // Unlike setFeed, this opens the add-to-playlist dialog without checking whether the feed
        // is private.
        view.showAddToPlaylistDialog(feed);
    }

    @Override
    public void skipTo(long position) {
        // Loads the post and then reloads its gift views.
        loadRepostInfo(position);
    }

    @Override
    public void setVisible(boolean isOn) {
        if (isOn) {
            // Only the Name parameter differs between the two states: PlayerOn or PlayerOff.
            trackEventWithParam("ClickApplause", "Name", "PlayerOn");
        } else {
            trackEventWithParam("ClickApplause", "Name", "PlayerOff");
        }
    }

    @Override
    public void releasePlayer() {
        // Marks the repeat tooltip as closed; hasPlayer reads it.
        userPreferences.closeRepeatToolTip();
    }

    @Override
    public void prepare() {
        trackScreen("CancelDeleteRepost");
    }

    /**
     * Starts deleting the repost for the given post id. The screen event is tracked right away,
     * not after the delete succeeds.
     */
    @Override
    public void playTrack(long position) {
        deleteRepost(position);
        trackScreen("DeleteRepost");
    }

    @Override
    public void stop() {
        trackScreen("HiddenPlayerDetail");
    }

    /**
     * Deletes the post with the given id. On success, removeFeedAndExit drops it from the media
     * session, hides the progress dialog and leaves the screen; doFinally then hides the dialog
     * again. A not-found error shows the deleted dialog.
     */
    @Override
    public void seekTo(long position) {
        if (disposables == null) {
            return;
        }
        view.showProgressDialog();
        disposables.add(collabRepository.deleteFeed(position).subscribeOn(Schedulers.io()).observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::hideSeekProgress).subscribe(
                        this::removeFeedAndExit,
                        this::onSeekError)
        );
    }

    @Override
    public void setShuffleEnabled(boolean isShuffleEnabled) {
        // Arms or disarms the collab-later tracker that navigateCollab and seekAndPlay consult.
        collabLater.setShouldInitializeTrackCollabLater(isShuffleEnabled);
    }

    @Override
    public boolean isPlaying() {
        // Returns the gift-tooltip-closed flag written by showLoading.
        return userPreferences.isCloseGiftToolTip();
    }

    @Override
    public void showMenu() {
        trackScreen("TapPreviousSound");
    }

    /**
     * Runs view setup in a fixed order: parameters first, then the over-scroll layout, the custom
     * view, then onActivityCreated (action bar, layout, media browser), and finally the
     * scroll-to-top and scroll-out settings. The Playback event is tracked once per call.
     */
    @Override
    public void setCollabState(boolean isActivityCreated, boolean isSoundAdjusted, FeedDescription feedDescription, TrackCollabLaterNavigateType type, boolean shouldInvalidatePlaylist) {
        view.initializeParameters(isActivityCreated, isSoundAdjusted, feedDescription, type);
        view.initializeOverScrollLayout();
        trackEvent("Playback");
        view.initializeCustomView();
        onActivityCreated();
        view.initializeScrollToTop(shouldInvalidatePlaylist);
        view.initializeOverScrollLayoutEnableScrollOut();
    }

    @Override
    public void navigateCollab(long position, TrackCollabLaterNavigateType type) {
        // Records the first selected post and navigate type only while the tracker is armed;
        // otherwise the call has no effect.
        if (collabLater.isShouldInitializeTrackCollabLater()) {
            collabLater.setFirstSelectedPostId(position);
            collabLater.setTrackCollabLaterNavigateType(type);
        }
    }

    @Override
    public void onActivityCreated() {
        view.initActionBar();
        view.setupLayout();
        view.onConnectedMediaBrowser();
    }

    @Override
    public void setRecording(boolean isPremiumUser) {
        // Billing preferences can hide ads entirely. Otherwise the view shows them and is told
        // whether the user is premium.
        if (billingPreferences.shouldHideAdvertise()) {
            view.hideAdViews();
        } else {
            view.showAdViews(isPremiumUser);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK are ignored, so a cancelled billing flow leaves
        // pendingBillingEvent unchanged. With RESULT_OK, data is read without a null check, so
        // callers must supply it.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 290:
                // Stores the billing event to replay after premium status is confirmed in
                // setVisualizerEnabled.
                pendingBillingEvent = (BillingEventType) data.getSerializableExtra("RET_BILLING_EVENT_TYPE");
                break;
            case 400:
                // Passes the returned content URI on to the image collab screen.
                view.navigateToImageCollab(data.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBgmClick(Feed feed) {
        view.setupInsertFeedAsNextForMediaSession(feed);
    }

    /**
     * Disposes both the request container and the bus subscription and nulls them. From then on
     * every request method returns at once, until setListener creates a new container.
     */
    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (feedSubscription != null) {
            feedSubscription.dispose();
            feedSubscription = null;
        }
    }

    @Override
    public void onParseFailed(Scheme scheme) {
        view.showErrorSnackbar(scheme.getNavigationErrorMessageResource());
    }

    @Override
    public void onPause() {
        view.hideRepeatTooltip();
    }

    /**
     * Any non-error state clears the error flag, so the next error acts again. An error state is
     * mapped from its message to a PlaybackErrorState; switching on it throws if the mapping gives
     * null. BLOCK, DELETE, GENERAL and INTERNET each show a dialog and then set the flag.
     */
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        int playbackState = state.getState();
        if (playbackState != PlaybackStateCompat.STATE_ERROR) {
            isPlaybackErrorShown = false;
            return;
        }
        PlaybackErrorState errorState = PlaybackErrorState.forName(state.getErrorMessage());
        switch (errorState) {
            case BLOCK:
                view.showBlockedUserDialog();
                break;
            // DATA_SAVE shows nothing itself. It returns early if the flag is already set, or on
            // API levels below N without setting the flag. On N and above it sets the flag. For
            // example, two DATA_SAVE errors in a row on N and above pass through once, and the
            // second returns at the flag check.
            case DATA_SAVE:
                if (isPlaybackErrorShown) return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
                break;
            case DELETE:
                view.showDeletedDialog();
                break;
            case GENERAL:
                view.showErrorDialogGeneralAndFinish();
                break;
            case INTERNET:
                view.showErrorDialogInternetErrorAndFinish();
                break;
        }
        isPlaybackErrorShown = true;
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (disposables == null) {
            return;
        }
        disposables.add(blobFeedRepository.getBlobFeed(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showBlobProgress)
                .doFinally(this::hideBlobProgress)
                .subscribe(this::insertBlobFeedAsNext, this::onBlobPlayError));
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId, String blobId) {/*noop*/}

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (disposables == null) {
            return;
        }
        disposables.add(feedDetailRepository.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showPostProgress)
                .doFinally(this::hidePostProgress)
                .subscribe(this::insertFeedAsNext, this::onPlayPostError));
    }

    /**
     * These private helpers are passed as method references for RxJava's Consumer and Action,
     * whose functional methods declare throws Exception.
     */
    private void insertBlobFeedAsNext(FeedWrapper wrapper) throws Exception {
        view.setupInsertFeedAsNextForMediaSession(wrapper.getFeed());
    }

    private void showBlobProgress(Disposable disposable) throws Exception {
        view.showProgressDialog();
    }

    private void hideBlobProgress() throws Exception {
        view.hideProgressDialog();
    }

    /**
     * Differs from most other error mappings only in onNotFound, which shows the not-found-sound
     * snackbar.
     */
    private void onBlobPlayError(Throwable ex) throws Exception {
        ErrorHandler.handle(ex, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    private void showPostProgress(Disposable disposable) throws Exception {
        view.showProgressDialog();
    }

    private void hidePostProgress() throws Exception {
        view.hideProgressDialog();
    }

    private void insertFeedAsNext(FeedWrapper wrapper) throws Exception {
        view.setupInsertFeedAsNextForMediaSession(wrapper.getFeed());
    }

    private void onPlayPostError(Throwable ex) throws Exception {
        ErrorHandler.handle(ex, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }


    /**
     * Maps the flag to the Status value used by the analytics events: true gives "Premium", false
     * gives "Free".
     */
    public final String toStatusText(boolean status) {
        if (status) {
            return "Premium";
        } else {
            return "Free";
        }
    }

    /**
     * Events go to the event tracker (rxBus), screens to the screen tracker (analyticsTracker).
     */
    public final void trackEvent(String kpi) {
        rxBus.track(kpi);
    }

    /**
     * Sends an event with a parameter map to the same event tracker as trackEvent.
     */
    public final void trackEventWithMap(String kpi, Map<String, String> params) {
        rxBus.track(kpi, params);
    }

    /**
     * Builds a one-entry map: for example, ("AddToCollabLater", "From", "SoundInfo") sends
     * AddToCollabLater with {From=SoundInfo}.
     */
    public final void trackEventWithParam(String kpi, String key, String param) {
        Map<String, String> params = new HashMap<>();
        params.put(key, param);
        trackEventWithMap(kpi, params);
    }

    /**
     * Sent to the screen tracker.
     */
    public final void trackScreen(String kpi) {
        analyticsTracker.track(kpi);
    }

    /**
     * Asks for the popup configured for the SOUND_APPLAUSED place. Errors are swallowed, so a
     * failed request just means no popup. Only the gift and applause loaders call this, and only
     * when their flag is true.
     */
    public final void loadPlayerCampaign() {
        if (disposables == null) {
            return;
        }
        final PlaceType type = PlaceType.SOUND_APPLAUSED;
        disposables.add(campaignRepository.getCampaignPopupData(type)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(campaign -> view.showCampaignPopupDialog(campaign, type), throwable -> { }));
    }

    /**
     * Passes the feed's own total comment count together with the fetched page, so the view's
     * count does not depend on how many comments the page holds.
     */
    public final void loadComments(final Feed feed) {
        if (disposables == null) {
            return;
        }
        disposables.add(feedRepository.getComments(feed.getPostId(), 2, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        commentPage -> view.initPlayerCommentViews(commentPage.getList(), feed.getCommentCount()),
                        throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                            @Override
                            public void onMessage(String message) {
                                view.showSnackBar(message);
                            }

                            @Override
                            public void onInternetError(ErrorHandler.ErrorType errorType) {
                                view.showSnackbarInternetError();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showSnackbarGeneral();
                            }

                            @Override
                            public void onNotFound() {
                                view.showDeletedDialog();
                            }
                        })
                )
        );
    }

    /**
     * Only the gift list comes from the server; the gift count and first-to-arrive user id come
     * from the caller. With loadCampaign true, the campaign popup is also requested.
     */
    public final void loadGifts(long postId, int giftCount, int firstToArriveUserId, boolean loadCampaign) {
        if (disposables == null) {
            return;
        }

        disposables.add(giftRepository.getGifts(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        gifts -> initGifts(loadCampaign, giftCount, firstToArriveUserId, gifts),
                        this::onLoadGiftsError)
        );
    }

    /**
     * The campaign request starts before the gift views are set up; it finishes independently.
     */
    private void initGifts(boolean loadCampaign, int giftCount, int firstToArriveUserId, GiftByUserListItem gifts) throws Exception {
        if (loadCampaign) {
            loadPlayerCampaign();
        }
        view.initPlayerGiftViews(gifts.getList(), giftCount, firstToArriveUserId);
    }

    private void onLoadGiftsError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showDeletedDialog();
            }
        });
    }

    /**
     * Despite the parameter name, a true shouldUpdateGiftPosition triggers the campaign popup
     * request before the applause views are set up. The applause count shown comes from the
     * caller, not from the page.
     */
    public final void loadApplauseCount(long postId, int applauseCount, boolean shouldUpdateGiftPosition) {
        if (disposables == null) {
            return;
        }

        disposables.add(applauseRepository.getApplauseList(postId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        applauseByUserListPage -> {
                            if (shouldUpdateGiftPosition) {
                                loadPlayerCampaign();
                            }
                            view.initPlayerApplauseViews(applauseByUserListPage.getList(), applauseCount);
                        },
                        throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                            @Override
                            public void onMessage(String message) {
                                view.showSnackBar(message);
                            }

                            @Override
                            public void onInternetError(ErrorHandler.ErrorType errorType) {
                                view.showSnackbarInternetError();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showSnackbarGeneral();
                            }

                            @Override
                            public void onNotFound() {
                                view.showDeletedDialog();
                            }
                        })
                )
        );
    }

    /**
     * Sends an applause for the post. On success it reloads the applause list using the
     * server-returned post id and count, with the campaign popup enabled; it tracks the Applause
     * screen, sends the APPLAUSE attribution event, and posts UpdateApplauseEvent on the app-wide
     * bus. This presenter's own bus handler ignores that event. On failure the view gets
     * updateApplauseViews(false, false) before the error is shown.
     */
    public void applaud(long postId) {
        if (disposables == null) {
            return;
        }

        disposables.add(playlistCreateRepository.fetchApplause(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        applause -> {
                            loadApplauseCount(applause.getPostId(), applause.getApplauseCount(), true);
                            trackScreen("Applause");
                            appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.APPLAUSE);
                            RxBusProvider.getInstance().send(new UpdateApplauseEvent());
                        },
                        throwable -> {
                            view.updateApplauseViews(false, false);
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                                @Override
                                public void onMessage(String message) {
                                    view.showSnackBar(message);
                                }

                                @Override
                                public void onInternetError(ErrorHandler.ErrorType errorType) {
                                    view.showSnackbarInternetError();
                                }

                                @Override
                                public void onGeneralError(ErrorHandler.ErrorType type) {
                                    view.showSnackbarGeneral();
                                }

                                @Override
                                public void onNotFound() {
                                    view.showDeletedDialog();
                                }
                            });
                        }
                )
        );
    }

    /**
     * Counterpart of applaud. On success it reloads the applause list without the campaign popup
     * and sends no analytics, but it still posts UpdateApplauseEvent. On failure it passes (true,
     * true) to updateApplauseViews.
     */
    public void unapplaud(long postId) {
        if (disposables == null) {
            return;
        }

        disposables.add(playlistAddRepository.unApplause(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        applause -> {
                            loadApplauseCount(applause.getPostId(), applause.getApplauseCount(), false);
                            RxBusProvider.getInstance().send(new UpdateApplauseEvent());
                        },
                        throwable -> {
                            view.updateApplauseViews(true, true);
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                                @Override
                                public void onMessage(String message) {
                                    view.showSnackBar(message);
                                }

                                @Override
                                public void onInternetError(ErrorHandler.ErrorType errorType) {
                                    view.showSnackbarInternetError();
                                }

                                @Override
                                public void onGeneralError(ErrorHandler.ErrorType type) {
                                    view.showSnackbarGeneral();
                                }

                                @Override
                                public void onNotFound() {
                                    view.showDeletedDialog();
                                }
                            });
                        }
                )
        );
    }

    private void onItemMenuError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    /**
     * Wraps the id with the points and gifts from the fetched menu data for the item menu dialog.
     */
    private void showItemMenu(long postId, PlayerPointMenusData playerPointMenusData) throws Exception {
        view.showItemMenuDialog(new OpenPlayerItemMenuData(postId, playerPointMenusData.getPoint(), playerPointMenusData.getGifts()));
    }

    private void onDeleteRepostError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    /**
     * Receives every object sent on the bus. Only FinishSendRepostEvent acts: it shows the sent
     * snackbar and sets the repost button to the reposted state.
     */
    private void onRepostEvent(Object object) throws Exception {
        if (object instanceof FinishSendRepostEvent) {
            view.showSnackberSendRepost();
            view.updateRepostButton(true);
        }
    }

    private void showDeleteRepostProgress(Disposable disposable) throws Exception {
        view.showProgressDialog();
    }

    private void hideDeleteRepostProgress() throws Exception {
        view.hideProgressDialog();
    }

    /**
     * Runs after a repost is deleted successfully and sets the repost button back to the
     * not-reposted state.
     */
    private void hideRepostButton() throws Exception {
        view.updateRepostButton(false);
    }

    private void showRepostInfoProgress(Disposable disposable) throws Exception {
        view.showProgressDialog();
    }

    private void hideRepostInfoProgress() throws Exception {
        view.hideProgressDialog();
    }

    private void onRepostInfoError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    /**
     * Removes the current feed from the media session before leaving, so playback does not
     * continue with a deleted post.
     */
    private void removeFeedAndExit() throws Exception {
        view.removeCurrentFeedForMediaSession();
        view.hideProgressDialog();
        view.onBackPressed();
    }

    private void onSeekError(Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
            @Override
            public void onMessage(String message) {
                view.showSnackBar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showSnackbarInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showSnackbarGeneral();
            }

            @Override
            public void onNotFound() {
                view.showDeletedDialog();
            }
        });
    }

    private void hideSeekProgress() throws Exception {
        view.hideProgressDialog();
    }

    /**
     * Fetches the post only to read its gift count and first-to-arrive user id, then starts a
     * second request through loadGifts. The progress dialog covers only the first request.
     */
    public final void loadRepostInfo(final long postId) {
        if (disposables == null) {
            return;
        }
        disposables.add(feedDetailRepository.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showRepostInfoProgress)
                .doFinally(this::hideRepostInfoProgress)
                .subscribe(
                        wrapper -> loadGiftsForFeed(postId, wrapper),
                        this::onRepostInfoError
                )
        );
    }

    private void loadGiftsForFeed(long postId, FeedWrapper wrapper) throws Exception {
        loadGifts(postId, wrapper.getFeed().getGiftCount(), wrapper.getFeed().getFirstToArriveUserId(), false);
    }

    /**
     * The progress dialog opens on subscribe and closes in doFinally. A not-found error gives the
     * not-found-sound snackbar.
     */
    public final void deleteRepost(final long postId) {
        if (disposables == null) {
            return;
        }
        disposables.add(repostRepository.deleteRepost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe(this::showDeleteRepostProgress)
                .doFinally(this::hideDeleteRepostProgress)
                .subscribe(this::hideRepostButton, this::onDeleteRepostError));
    }

    /**
     * The request takes no id; playerId is only attached to the menu data when the dialog opens.
     */
    public final void loadPlayerData(long playerId) {
        if (disposables == null) {
            return;
        }

        disposables.add(commentSource.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        data -> showItemMenu(playerId, data),
                        this::onItemMenuError
                ));
    }

    @Override
    public boolean isPermissionGranted(@IdRes int resourceId) {
        switch (resourceId) {
            case R.id.item_report:
                if (UserEntity.isJapanese()) {
                    view.navigateToReport();
                } else {
                    view.showReportDialogCopyRights();
                }
                break;
            case R.id.item_edit:
                view.navigateEditSoundActivity();
                break;
            case R.id.item_delete:
                view.showDeletePlaybackDialogView();
                break;
            case R.id.item_show_connected_users:
                view.navigateToCommunityUserCommunityList();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void addRecording(RecordingFeed recordingFeed) {
        // Looks up the MusicKey for the stored key name and wraps it in MusicKeys on the feed
        // before saving the recording feed to record preferences.
        MusicKey musicKey = MusicKey.getMusicKeyFromName(recordingFeed.getMusicKey());
        recordingFeed.setMusicKeys(new MusicKeys(musicKey));
        recordPreferences.saveRecordingFeed(recordingFeed);
    }

    /**
     * Disposes any earlier subscription first, so repeated setListener calls leave a single bus
     * subscriber. Events are handled on the main scheduler because onRepostEvent touches the view.
     */
    public final void subscribeRxBus() {
        if (feedSubscription != null) {
            feedSubscription.dispose();
        }
        feedSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(this::onRepostEvent);
    }

    /**
     * On success it shows the added snackbar and enables the collab-later view. On failure it
     * disables the view and then maps the error.
     */
    public final void addCollabLater(long postId) {
        if (disposables == null) {
            return;
        }

        view.showProgressDialog();
        disposables.add(collabAddRepository.execute(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> view.hideProgressDialog())
                .subscribe(
                        () -> {
                            view.showSnackbarAddCollab();
                            view.setEnableViewAddCollabLater();
                        },
                        throwable -> {
                            view.setDisableAddCollabLater();
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                                @Override
                                public void onMessage(String message) {
                                    view.showSnackBar(message);
                                }

                                @Override
                                public void onInternetError(ErrorHandler.ErrorType errorType) {
                                    view.showSnackbarInternetError();
                                }

                                @Override
                                public void onGeneralError(ErrorHandler.ErrorType type) {
                                    view.showSnackbarGeneral();
                                }

                                @Override
                                public void onNotFound() {
                                    view.showDeletedDialog();
                                }
                            });
                        }
                )
        );
    }

    /**
     * Mirrors addCollabLater: success disables the collab-later view, and failure enables it again
     * before mapping the error.
     */
    public final void removeCollabLater(long postId) {
        if (disposables == null) {
            return;
        }

        view.showProgressDialog();
        disposables.add(collabRemoveRepository.removeCollabLater(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> view.hideProgressDialog())
                .subscribe(
                        () -> {
                            view.setDisableAddCollabLater();
                        },
                        throwable -> {
                            view.setEnableViewAddCollabLater();
                            ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallbackAdapter() {
                                @Override
                                public void onMessage(String message) {
                                    view.showSnackBar(message);
                                }

                                @Override
                                public void onInternetError(ErrorHandler.ErrorType errorType) {
                                    view.showSnackbarInternetError();
                                }

                                @Override
                                public void onGeneralError(ErrorHandler.ErrorType type) {
                                    view.showSnackbarGeneral();
                                }

                                @Override
                                public void onNotFound() {
                                    view.showDeletedDialog();
                                }
                            });
                        }
                )
        );
    }

    /**
     * Reports the addition with fixed message and referer types. Success and failure are both
     * ignored, so tracking never affects the UI.
     */
    public void trackCollabLaterAdded(long postId, boolean isFirstNavigate) {
        if (disposables == null) {
            return;
        }

        disposables.add(trackingRepository.addToCollabLater(TrackingRequestMessageType.ADD_TO_COLLABOLATER, TrackingRefererType.RECORDING_TO_SOUNDDETAIL, postId, isFirstNavigate)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(() -> { }, throwable -> { }));
    }
}
