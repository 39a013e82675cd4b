/*
 * Presenter for the main screen. It drives a `MainView` through its lifecycle, starts background
 * fetches, and relays app-wide bus events to the view. `attachView` must run first: it stores the
 * view and creates the `CompositeDisposable`. It then issues the startup fetches and subscribes to
 * the `RxBusProvider` bus, whose events open the player or are forwarded as media-session actions.
 * Most asynchronous methods subscribe on `Schedulers.io()` and observe on the Android main thread,
 * so view updates happen on the UI thread. Each of them returns early while `disposables` is null,
 * which is the case before `attachView` and after `onDestroy`. State shared across calls includes
 * `placeType`, which chooses the campaign popup, `joiningPremium`, the Facebook share result and
 * `trackCollabLater`. Movie upload, deep-link navigation and analytics logging are delegated to
 * the injected use cases and the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.TrackCollabLater;
import com.lorrevik.android.data.converter.FeedCellTypeExtKt;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.exception.HttpUnauthorizedException;
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository;
import com.lorrevik.android.model.AppReviewData;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.FacebookShareResultType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.MovieUploadData;
import com.lorrevik.android.model.MovieUploadProgressStatus;
import com.lorrevik.android.model.MyUserData;
import com.lorrevik.android.model.OpenPlayerData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.PostType;
import com.lorrevik.android.model.ServiceEntity;
import com.lorrevik.android.model.ShareSnsFeed;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.TrackingRefererType;
import com.lorrevik.android.model.TrackingRequestMessageType;
import com.lorrevik.android.model.event.HideAdEvent;
import com.lorrevik.android.model.event.OpenFabPlayerEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;
import com.lorrevik.android.model.event.ReceiveNotificationEvent;
import com.lorrevik.android.model.event.SendChangeBackgroundPlayActionToMediaSessionEvent;
import com.lorrevik.android.model.event.SendChangeForegroundPlayActionToMediaSessionEvent;
import com.lorrevik.android.model.event.SendEnableNotificationToMediaSessionEvent;
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent;
import com.lorrevik.android.model.event.SendShouldPlaySoundToMediaSessionEvent;
import com.lorrevik.android.model.event.SendShouldStopToMediaSessionEvent;
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent;
import com.lorrevik.android.model.event.SendSwitchPlaybackActionToMediaSessionEvent;
import com.lorrevik.android.model.event.TrackCollabLaterWhenPlaybackStateUpdateEvent;
import com.lorrevik.android.model.util.EnvironmentUtils;
import com.lorrevik.android.model.util.Event;
import com.lorrevik.android.player.utils.QueueHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every collaborator is a public, non-final field that the constructor assigns once. No work
 * starts until `attachView` is called.
 */
public class MainPresenter implements MainPresenterContract {

    /**
     * Used only as the log tag when an `HttpUnauthorizedException` arrives on the bus.
     */
    public static final String TAG = "y54";

    /**
     * Receiver for `loadPlayerFeeds`. It gets `onDescriptionReady` once for each playable feed
     * converted, then `onFirstDescriptionReady` once when the stream completes.
     */
    public interface DescriptionCallback {
        void onFirstDescriptionReady(MediaDescriptionCompat mediaDescription);
        void onDescriptionReady(MediaDescriptionCompat mediaDescription);
    }

    /**
     * Set by `attachView` and nulled by `onDestroy`. Most methods dereference it without a check,
     * so they must run between those two calls. Disposing `disposables` in `onDestroy` is what
     * stops pending callbacks from reaching it afterwards.
     */
    public MainView view;
    @NonNull
    public FetchMyUserUseCase myUserUseCase;
    @NonNull
    public GetUserDefaultLatencyUseCase initialLoadUseCase;
    @NonNull
    public GetUserSocialConnectionUseCase userSettingsUseCase;
    @NonNull
    public CheckServiceUpdateUseCase serviceUpdateUseCase;
    @NonNull
    public BlobSoundUseCase campaignPopupUseCase;
    @NonNull
    public PostSource feedByIdUseCase;
    @NonNull
    public UpdateNewsUnreadCountUseCase unreadNewsCountUseCase;
    @NonNull
    public TrackingUseCase trackingUseCase;
    @NonNull
    public AppReviewUseCase appReviewUseCase;
    @NonNull
    public RegisterDeviceIdUseCase syncUseCase;
    @NonNull
    public FlurryTrackEventUseCase analyticsLogger;
    @NonNull
    public AppsFlyerAnalytics appsFlyerAnalytics;
    @NonNull
    public UserPreferences userPreferences;
    @NonNull
    public DebugPreferences debugPreferences;
    @NonNull
    public AppRunPreferences appRunPreferences;
    @NonNull
    public NetworkChecker networkMonitor;
    @NonNull
    public CampaignPopupSource campaignPopupRepository;
    /**
     * Despite its name, this is a `MovieUploadInfoUseCase`. It supplies the `LiveData` read by the
     * getters, by `reportUploadError` and by `trackRecordEvents`.
     */
    @NonNull
    public MovieUploadInfoUseCase mainViewModel;
    @NonNull
    public MovieUploadUseCase movieUploadUseCase;
    @NonNull
    public MovieDeleteUseCase movieDeleteUseCase;
    @NonNull
    public MovieUploadProgressStatusDataBaseRepository movieUploadProgressRepository;
    /**
     * Holds the current movie id read by `uploadMovie` and `cancelMovieUpload`, and receives the
     * `NONE` and `SERVER_UPLOADING` status updates.
     */
    @NonNull
    public MovieUploadData movieUploadData;

    /**
     * The last value passed to `updatePremiumState`, starting false. It is read by
     * `isJoiningPremium`, by the background-play dialog check and by every `notify*Purchase`
     * method.
     */
    public boolean joiningPremium = Boolean.FALSE;

    /**
     * This flag and `shareResultType` are written together by `setFacebookShareResult`.
     * `showPendingShareError` consumes them on the next `onResume` and then clears the flag.
     */
    public boolean facebookShareRecordFlag = false;
    public FacebookShareResultType shareResultType;
    /**
     * Selects which campaign popup `showCampaignPopupForPlaceType` requests. It is set in
     * `attachView`, set to `PARTY_FINISHED` in `onResume`, and returned to `UNKNOWN` by
     * `resetPlaceType` once a popup request ends.
     */
    public PlaceType placeType = PlaceType.UNKNOWN;

    /**
     * Records the navigate type and first selected post id whenever a player is opened through the
     * bus. `onPlaybackStateUpdated` consults it later.
     */
    public TrackCollabLater trackCollabLater = new TrackCollabLater();
    /**
     * Set only when request 320 returns `RESULT_OK`; the next `onResume` consumes and clears it.
     */
    public boolean partyFinished = false;

    /**
     * Null until `attachView` creates it and again after `onDestroy` disposes it. A fresh instance
     * is made on each attach.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    /**
     * Only stores the dependencies; no subscriptions or view calls happen here.
     */
    public MainPresenter(@NonNull FetchMyUserUseCase myUserUseCase,
                         @NonNull GetUserDefaultLatencyUseCase initialLoadUseCase,
                         @NonNull GetUserSocialConnectionUseCase userSettingsUseCase,
                         @NonNull CheckServiceUpdateUseCase serviceUpdateUseCase,
                         @NonNull BlobSoundUseCase campaignPopupUseCase,
                         @NonNull PostSource feedByIdUseCase,
                         @NonNull UpdateNewsUnreadCountUseCase unreadNewsCountUseCase,
                         @NonNull TrackingUseCase trackingUseCase,
                         @NonNull AppReviewUseCase appReviewUseCase,
                         @NonNull RegisterDeviceIdUseCase syncUseCase,
                         @NonNull FlurryTrackEventUseCase analyticsLogger,
                         @NonNull AppsFlyerAnalytics appsFlyerAnalytics,
                         @NonNull UserPreferences userPreferences,
                         @NonNull DebugPreferences debugPreferences,
                         @NonNull NetworkChecker networkMonitor,
                         @NonNull AppRunPreferences appRunPreferences,
                         @NonNull CampaignPopupSource campaignPopupRepository,
                         @NonNull MovieUploadInfoUseCase mainViewModel,
                         @NonNull MovieUploadUseCase movieUploadUseCase,
                         @NonNull MovieDeleteUseCase movieDeleteUseCase,
                         @NonNull MovieUploadProgressStatusDataBaseRepository movieUploadProgressRepository,
                         @NonNull MovieUploadData movieUploadData) {
        this.myUserUseCase = myUserUseCase;
        this.initialLoadUseCase = initialLoadUseCase;
        this.userSettingsUseCase = userSettingsUseCase;
        this.serviceUpdateUseCase = serviceUpdateUseCase;
        this.campaignPopupUseCase = campaignPopupUseCase;
        this.feedByIdUseCase = feedByIdUseCase;
        this.unreadNewsCountUseCase = unreadNewsCountUseCase;
        this.trackingUseCase = trackingUseCase;
        this.appReviewUseCase = appReviewUseCase;
        this.syncUseCase = syncUseCase;
        this.analyticsLogger = analyticsLogger;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
        this.userPreferences = userPreferences;
        this.debugPreferences = debugPreferences;
        this.appRunPreferences = appRunPreferences;
        this.networkMonitor = networkMonitor;
        this.campaignPopupRepository = campaignPopupRepository;
        this.mainViewModel = mainViewModel;
        this.movieUploadUseCase = movieUploadUseCase;
        this.movieDeleteUseCase = movieDeleteUseCase;
        this.movieUploadProgressRepository = movieUploadProgressRepository;
        this.movieUploadData = movieUploadData;
    }

    @Override
    public void attachView(@NonNull MainView view, @Nullable Bundle savedInstanceState, @NonNull PlaceType placeType) {
        this.view = view;
        // Must exist before the fetch and subscribe calls below, because each of them returns
        // without doing anything while `disposables` is null.
        disposables = new CompositeDisposable();

        // Both in-progress flags are forced to false on every attach, so values left from an
        // earlier run are not carried into this screen.
        userPreferences.setIsOnSynchronizingPremiumStatusToServer(Boolean.FALSE);
        userPreferences.setIsOnUploadingConsumablePurchase(Boolean.FALSE);

        view.initBillingViewModel();
        view.initPointBonusViewModel();
        view.initMessageViewModel();
        view.initializeFiveAds();
        view.closePlayerFragmentContainerOnKilled(savedInstanceState);
        view.initTabLayout(savedInstanceState);
        view.initFabPlayer();
        initMainAdViewModel();
        initBottomAd();

        // When the view reports the finish-record flag, the `placeType` argument is ignored and
        // `SOUND_POSTED` is used instead. `showCampaignPopupForPlaceType` skips that type, so no
        // campaign popup follows a post. The app review request is issued only in this branch.
        if (view.hasFinishRecordFlag()) {
            view.delayedSendFinishRecordAction();
            this.placeType = PlaceType.SOUND_POSTED;
            fetchAppReview();
            if (this.view.isUploading()) {
                view.initMovieUploadProgress();
            }
        } else {
            this.placeType = placeType;
        }

        view.launchActivitiesFromOutside();
        view.initFacebookShareFinishRecord();
        // Network availability is sampled once here and passed along as a plain boolean.
        view.checkForUpdateAndMaintenance(networkMonitor.isNetworkAvailable());
        view.registerForGCM();
        // The cast context is initialised only when `EnvironmentUtils` reports a development
        // environment.
        if (EnvironmentUtils.isDevelopment()) {
            view.initCastContextIfNeeded();
        }

        // Unlike the fetches after it, `runSync` does not add its subscription to `disposables`,
        // so `onDestroy` does not cancel it. Its callbacks are empty and do not touch the view.
        runSync();
        fetchInitialData();
        fetchUserSettings();
        fetchServiceUpdate();
        fetchMyUser();
        syncFacebookToken();

        // The bus subscription shares `disposables`, so `onDestroy` also stops `handleEvent` from
        // running.
        subscribeToBus();
    }

    /**
     * Android delivers `onActivityResult` before `onResume`, so a `partyFinished` flag set there
     * is seen here. For example, request 320 returning `RESULT_OK` sets the flag; this method then
     * clears it, sets `PARTY_FINISHED`, and requests that popup, after which `resetPlaceType`
     * restores `UNKNOWN`.
     */
    @Override
    public void onResume(boolean isBackgroundPlay) {
        refreshNewsCount();
        showPendingShareError();
        view.setPlayerState();
        showBackgroundPlayDialogIfNeeded(isBackgroundPlay);

        if (partyFinished) {
            partyFinished = false;
            placeType = PlaceType.PARTY_FINISHED;
            showCampaignPopupForPlaceType();
        }
    }

    @Override
    public void onPause() {
        // Paired with `view.setPlayerState()` in `onResume`.
        view.removePlayerState();
    }

    /**
     * The null checks make a second call a no-op. The billing view model is cleared while the view
     * reference still exists.
     */
    @Override
    public void onDestroy() {
        if (view != null) {
            view.clearBillingViewModel();
            view = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onClickRateUsDialogButton(boolean okButton) {
        // A negative answer does nothing further.
        if (okButton) {
            view.navigateToGooglePlay();
        }
    }

    @Override
    public void updatePremiumState(boolean isPremium) {
        // Stored before the notifications below because each `notify*Purchase` method reads
        // `joiningPremium` rather than taking the argument.
        joiningPremium = isPremium;
        // Background play is a premium feature: the music service plays in the foreground only for the others.
        RxBusProvider.getInstance().send(isPremium ? new SendChangeBackgroundPlayActionToMediaSessionEvent()
                : new SendChangeForegroundPlayActionToMediaSessionEvent());
        notifyAnalyzeSoundPurchase();
        notifySearchPopularityPurchase();
        notifyPlayerPurchase();
        notifyProfilePurchase();
        notifyChannelListPurchase();
        // The two ad refreshes take no flag; the view reads the purchase status itself.
        refreshMainAdPurchase();
        refreshBottomAdPurchase();
    }

    @Override
    public void showCampaignPopupForPlaceType() {
        // `UNKNOWN` and `SOUND_POSTED` never request a popup.
        if (placeType.isUnknown() || placeType == PlaceType.SOUND_POSTED) return;
        // Captures the type used for the request. `doFinally` resets the field to `UNKNOWN` on
        // success, on error or on dispose, so a later call does nothing until `placeType` is set
        // again.
        final PlaceType currentPlaceType = placeType;
        if (disposables == null) return;
        disposables.add(campaignPopupRepository.getCampaignPopupData(currentPlaceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::resetPlaceType)
                .subscribe(this::showCampaignPopup, throwable -> { })
        );
    }

    /**
     * Looks the post up through `campaignPopupUseCase.getSound`. On success `openPlayerForFeed`
     * posts an `OpenPlayerEvent` on the bus rather than calling the view, so `handleEvent` applies
     * its network check and `trackCollabLater` bookkeeping. Failures go to `showPlayerError`.
     */
    @Override
    public void openSoundFromUrl(@NonNull String postId) {
        if (disposables == null) return;
        disposables.add(campaignPopupUseCase.getSound(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenter::openPlayerForFeed, this::showPlayerError));

    }

    @Override
    public boolean isJoiningPremium() {
        return joiningPremium;
    }

    /**
     * Same bus-based path as `openSoundFromUrl`, but it uses `feedByIdUseCase.getPost` with a
     * numeric id and reports failures through `showSoundError`.
     */
    @Override
    public void openFeedById(long postId) {
        if (disposables == null) return;
        disposables.add(feedByIdUseCase.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenter::openPlayerForFeedFromScheme, this::showSoundError));
    }

    @Override
    public void clearMovieCache(@NonNull Context context) {
        // These are the same cached file names that `reportUploadError` reads its duration from,
        // so calling this first makes that report return early.
        FileUtils.deleteFile(context, "movie_dst_file.mp4");
        FileUtils.deleteFile(context, "movie_thumbnail_file");
    }

    @Override
    public void resetMovieUploadStatus() {
        // Marks the shared upload data as having no upload in progress.
        movieUploadData.updateStatus(MovieUploadProgressStatus.NONE);
    }

    @Override
    public void initMovieUploadRepository(@NonNull String movieId) {
        movieUploadProgressRepository.initialize(movieId);
    }

    @Override
    public void destroyMovieUpload() {
        movieUploadProgressRepository.destroy();
    }

    /**
     * Logs up to two separate `"UploadError"` events. The first carries `Count "1"` and the video
     * `Duration`, and is sent only when the cached file path resolves and its duration is
     * non-zero. The second carries the error code from `mainViewModel`. If the file is missing or
     * its duration is 0, neither event is logged, even when an error code exists. For example, a
     * duration of 12000 logs `{Count=1, Duration=12000}`.
     */
    @Override
    public void reportUploadError(@NonNull Context context) {
        final String FILE_NAME = "movie_dst_file.mp4";

        HashMap<String, String> map = new HashMap<>();
        map.put("Count", "1");
        String filePath = FileUtils.getFilePath(context, FILE_NAME);
        if (filePath == null) {
            return;
        }
        long duration = MediaFileUtils.getVideoDuration(filePath);
        if (duration == 0) {
            return;
        }
        map.put("Duration", String.valueOf(duration));
        analyticsLogger.logEvent("UploadError", map);

        Event<String> errorCodeEvent = mainViewModel.getErrorCode().getValue();
        if (errorCodeEvent == null) return;

        String errorCode = errorCodeEvent.getContentIfNotHandled();
        // A null event, or null or empty content, stops before the second event.
        if (errorCode == null || errorCode.isEmpty()) return;

        // A fresh map is built so the error-code event does not repeat `Count` and `Duration`.
        map = new HashMap<>();
        map.put("AndroidErrorCode", errorCode);

        analyticsLogger.logEvent("UploadError", map);
    }

    /**
     * Runs only for a known post type whose `isSound()` is false. The `"Record"` event uses the
     * Flurry-named parameters. The AppsFlyer parameters are then sent twice with the same map,
     * once as `RECORD` and once as `COLLABO`. If the Flurry parameters are missing, neither
     * AppsFlyer event is sent.
     */
    @Override
    public void trackRecordEvents() {
        final PostType postType = mainViewModel.getPostType().getValue();
        if (postType == null || postType.isSound()) return;

        Event<HashMap<String, String>> evFlurry = mainViewModel.getEventParametersFlurry().getValue();
        if (evFlurry == null) return;
        HashMap<String, String> requiresFlurry = evFlurry.getContentIfNotHandled();
        if (requiresFlurry == null) return;

        analyticsLogger.logEvent("Record", requiresFlurry);

        Event<HashMap<String, Object>> evApps = mainViewModel.getEventParametersAppsFlyer().getValue();
        if (evApps == null) return;
        HashMap<String, Object> requiresAppsFlurry = evApps.getContentIfNotHandled();
        if (requiresAppsFlurry == null) return;

        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.RECORD, requiresAppsFlurry);
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.COLLABO, requiresAppsFlurry);
    }

    /**
     * Deletes the upload of the movie currently held in `movieUploadData`. Without a movie id it
     * does nothing, and both completion and failure are ignored.
     */
    @Override
    public void cancelMovieUpload() {
        if (disposables == null) return;
        String movieId = movieUploadData.getMovieId().getValue();
        if (movieId == null) return;
        disposables.add(movieDeleteUseCase.delete(movieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Each scheme navigation switches the bottom tab first, then asks the view to act within that
     * tab.
     */
    @Override
    public void navigateToLiveFromScheme(int liveId) {
        view.switchToTargetBottomTabForScheme(BottomTabs.Tab.HOME_TAB);
        view.selectLiveItemAndJoinRoomInHomeTab(liveId);
    }

    @Override
    public void navigateToPartyFromScheme(int channelId) {
        view.switchToTargetBottomTabForScheme(BottomTabs.Tab.HOME_TAB);
        view.selectPartyItemAndJoinChannelInHomeTab(channelId);
    }

    @Override
    public void navigateToRankingFromScheme(@Nullable String category, @Nullable String subCategory) {
        view.switchToTargetBottomTabForScheme(BottomTabs.Tab.HOME_TAB);
        view.showRankingFeedInHomeTab(category, subCategory);
    }

    /**
     * The flag chooses between the suggested-collaboration item and the suggested-recording item
     * in the Record tab.
     */
    @Override
    public void navigateToRecordTabFromScheme(boolean isCollaboration) {
        view.switchToTargetBottomTabForScheme(BottomTabs.Tab.RECORD_TAB);
        if (isCollaboration) {
            view.selectSuggestCollabItemInRecordTab();
        } else {
            view.selectSuggestRecordingItemInRecordTab();
        }
    }

    /**
     * This method and `navigateToOfferwallFromScheme` open their screens without switching tabs.
     */
    @Override
    public void navigateToPointHistoryFromScheme() {
        view.navigateToPointHistory();
    }

    @Override
    public void navigateToOfferwallFromScheme() {
        view.navigateToOfferwall();
    }

    @Override
    public void navigateToAnalyticsPlayCountFromScheme() {
        view.switchToTargetBottomTabForScheme(BottomTabs.Tab.NEWS_TAB);
        view.selectAnalyzeSoundItemInNoticeHomeTab();
    }

    /**
     * Repeats the call `attachView` makes, for later requests to launch activities passed in from
     * outside.
     */
    @Override
    public void launchActivities() {
        view.launchActivitiesFromOutside();
    }

    /**
     * Uploads the movie whose id is currently held in `movieUploadData`. Completion marks the
     * status `SERVER_UPLOADING`. A failure goes to `showPostMovieError`, which offers a retry
     * dialog when a server message is available.
     */
    @Override
    public void uploadMovie() {
        if (disposables == null) return;

        String movieId = movieUploadData.getMovieId().getValue();
        if (movieId == null) return;

        disposables.add(movieUploadUseCase.upload(movieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::markServerUploading, this::showPostMovieError));
    }

    /**
     * This getter and the three after it expose `mainViewModel`'s `LiveData` unchanged, so the
     * view observes the use case directly.
     */
    @NonNull
    @Override
    public LiveData<ShareSnsFeed> getShareSnsFeed() {
        return mainViewModel.getShareSnsFeed();
    }

    @NonNull
    @Override
    public LiveData<Event<String>> getErrorMessage() {
        return mainViewModel.getErrorMessage();
    }

    @NonNull
    @Override
    public LiveData<MovieUploadProgressStatus> getMovieUploadProgressStatus() {
        return mainViewModel.getMovieUploadProgress();
    }

    @NonNull
    @Override
    public LiveData<String> getMovieId() {
        return mainViewModel.getMovieId();
    }

    /**
     * The four fab-player tutorial accessors only read or write `appRunPreferences`.
     */
    @Override
    public boolean isFabPlayerTooltipShown() {
        return appRunPreferences.isFabPlayerTutorialTooltipShown();
    }

    @Override
    public void setFabPlayerTooltipShown() {
        appRunPreferences.setFabPlayerTutorialTooltipShownIfNeeded();
    }

    @Override
    public boolean isFabPlayerTutorialShown() {
        return appRunPreferences.isFabPlayerTutorialShown();
    }

    @Override
    public void setFabPlayerTutorialShown() {
        appRunPreferences.setFabPlayerTutorialShownIfNeeded();
    }

    @Override
    public void onClickPlayButtonFromFabPlayer() {
        // The play-button event is logged only when the view reports that the playback state was
        // updated.
        if (!view.updatePlaybackState()) return;
        logPlaybackFabPlayer();
    }

    @Override
    public void onClearPlayerFromFabPlayer() {
        logSwipeLeftFabPlayer();
        view.clearPlayer();
    }

    @Override
    public void onOpenPlayerFromFabPlayer() {
        // Opening the player by swiping up also counts as seeing the fab-player tutorial.
        setFabPlayerTutorialShown();
        logSwipeUpFabPlayer();
        view.transitionToPlayer();
        view.hideKeyboardFromFabPlayer();
    }

    /**
     * Emits the feed list on the computation scheduler and passes it through the queue transformer
     * built from the list and play index. `take(200)` caps items before filtering, so fewer than
     * 200 descriptions may result. Playable feeds are converted to descriptions, and the one
     * `OpenPlayerData` marks as first is remembered. For example, if 30 of the first 200 items are
     * not playable, 170 `onDescriptionReady` calls arrive, then one `onFirstDescriptionReady`.
     */
    @Override
    public void loadPlayerFeeds(@NonNull OpenPlayerData data,
                                @NonNull DescriptionCallback callback) {
        if (disposables == null) return;

        // A one-element array lets the `map` and `doOnComplete` lambdas share a mutable slot. It
        // stays null when no emitted feed is the first play feed.
        final MediaDescriptionCompat[] first = { null };
        disposables.add(Observable.fromIterable(data.getFeedList())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(QueueHelper.createQueue(data.getFeedList(), data.getPlayIndex()))
                .take(200L)
                .filter(MainPresenter::isPlayFeed2)
                .map(feed -> convertFeedToDescription(data, first, feed))
                .doOnComplete(() -> notifyFirstDescription(callback, first))
                .subscribe(callback::onDescriptionReady));

        // disposables is disposed on onDestroy()
    }

    /**
     * The four request-code checks are independent `if`s, not an `else` chain. Request 140 carries
     * a `FacebookLoginActivity.ResultType` extra, and only `Success` acts on it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 140) {
            FacebookLoginActivity.ResultType resultType = (FacebookLoginActivity.ResultType) intent.getSerializableExtra("RET_RESULT_TYPE");
            if (resultType == null) return;
            switch (resultType) {
                case Success: {
                    AccessToken token = LoginUtils.getFacebookAccessToken();
                    if (token == null) return;
                    String oldUserId = userPreferences.getFacebookLoginUserId();
                    // An empty stored id accepts any account. A non-empty stored id that differs
                    // from the new token's user id logs an error, logs out and removes the saved
                    // token instead of saving. For example, stored `""` with new `"42"` saves;
                    // stored `"7"` with new `"42"` logs out.
                    if (!oldUserId.isEmpty() && !oldUserId.equals(token.getUserId())) {
                        ErrorLogger.logError(new Exception("Facebook : different with a saved account"));
                        FacebookLoginActivity.logOut();
                        userPreferences.removeFacebookLoginToken();
                        return;
                    }
                    userPreferences.setFacebookLoginToken(token.getToken(), token.getUserId());
                    break;
                }
                default:
                    break;
            }
        }

        if (requestCode == 310) {
            view.sendFinishRecordActionToMediaSession();
        }

        if (requestCode == 320) {
            view.sendFinishLiveActionToMediaSession();
            // The media-session finish notice is sent for every result; only `RESULT_OK` also
            // schedules the `PARTY_FINISHED` popup for the next `onResume`.
            if (resultCode == Activity.RESULT_OK) {
                partyFinished = true;
            }
        }

        // The share flag is true whenever the extra is present, whatever its value. The result
        // type is rebuilt from an ordinal and falls back to `Default` when that extra is absent.
        if (requestCode == 150 && intent != null) {
            setFacebookShareResult(
                    intent.hasExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD_FLAG"),
                    FacebookShareResultType.forOrdinal(
                            intent.getIntExtra(
                                    "ARG_FACEBOOK_SHARE_FINISH_RECORD",
                                    FacebookShareResultType.Default.ordinal())));
        }
    }

    @Override
    public void setFacebookShareResult(boolean flag, FacebookShareResultType resultType) {
        facebookShareRecordFlag = flag;
        shareResultType = resultType;
    }

    /**
     * Fire-and-forget: both the result and any error are discarded.
     */
    public final void runSync() {
        syncUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> { });
    }

    /**
     * Only the side effects of the use case matter here; the success and error handlers do
     * nothing.
     */
    public final void fetchInitialData() {
        if (disposables == null) return;

        disposables.add(initialLoadUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenter::onInitialSuccess, MainPresenter::ignoreInitialError));
    }

    /**
     * Like `fetchInitialData`, this keeps only the use case's side effects.
     */
    public final void fetchUserSettings() {
        if (disposables == null) return;

        disposables.add(userSettingsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenter::onUserSettingsSuccess, MainPresenter::ignoreUserSettingsError));
    }

    /**
     * Passes just the ticket-based premium flag to the view. It does not call
     * `updatePremiumState`, so `joiningPremium` is unchanged.
     */
    public final void fetchMyUser() {
        if (disposables == null) return;

        disposables.add(myUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePremiumStatus, MainPresenter::ignoreMyUserError));
    }

    /**
     * The update type is turned into a dialog by `showServiceUpdateDialog`; errors are ignored.
     */
    public final void fetchServiceUpdate() {
        if (disposables == null) return;

        disposables.add(serviceUpdateUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showServiceUpdateDialog, MainPresenter::ignoreServiceUpdateError));
    }

    /**
     * Issued only from `attachView`'s finish-record branch; errors are ignored.
     */
    public final void fetchAppReview() {
        if (disposables == null) return;

        disposables.add(appReviewUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showReviewRequestIfNeeded, MainPresenter::ignoreAppReviewError));
    }

    /**
     * Runs on every `onResume` and on each `ReceiveNotificationEvent` from the bus.
     */
    public final void refreshNewsCount() {
        if (disposables == null) return;

        disposables.add(unreadNewsCountUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateNewsCount, MainPresenter::ignoreNewsCountError));
    }

    /**
     * Only a `PostError` result shows the network snackbar, and every other type is dropped
     * silently. Clearing the flag afterwards means a stored result is handled on one resume only.
     */
    public final void showPendingShareError() {
        if (!facebookShareRecordFlag) return;
        switch (shareResultType) {
            case PostError:
                view.showNetworkErrorSnackbar();
                break;
            default:
                break;
        }
        facebookShareRecordFlag = false;
    }

    /**
     * Called once from `attachView`; the view decides whether initialisation is needed.
     */
    public final void initMainAdViewModel() {
        view.initMainAdViewModelIfNeeded();
    }

    public final void initBottomAd() {
        view.initBottomAdIfNeeded();
    }

    /**
     * The three logging helpers send fixed event names to `analyticsLogger` with no parameters.
     */
    public final void logPlaybackFabPlayer() {
        analyticsLogger.logEvent("PlaybackFabPlayer");
    }

    public final void logSwipeLeftFabPlayer() {
        analyticsLogger.logEvent("SwipeLeftFabPlayer");
    }

    public final void logSwipeUpFabPlayer() {
        analyticsLogger.logEvent("SwipeUpFabPlayer");
    }

    /**
     * `REQUIRE` and `RECOMMEND` choose different dialogs; any other type shows nothing.
     */
    private void showServiceUpdateDialog(ServiceEntity.Update.Type type) throws Exception {
        if (type == ServiceEntity.Update.Type.REQUIRE) {
            view.showRequireServiceUpdateDialog();
        } else if (type == ServiceEntity.Update.Type.RECOMMEND) {
            view.showRecommendServiceUpdateDialog();
        }
    }

    /**
     * Every object sent on the bus reaches `handleEvent` on the main thread. This includes the
     * events this presenter sends itself from `updatePremiumState` and `openPlayerForFeed`.
     */
    public final void subscribeToBus() {
        if (disposables == null) return;

        disposables.add(RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent));
    }

    /**
     * An `instanceof` chain where the first match wins and unmatched objects are ignored. The two
     * player-opening events check the network first. They then record the navigate type and the
     * post id of the feed at the play index in `trackCollabLater` before opening the player.
     */
    private void handleEvent(Object event) throws Exception {
        if (event instanceof OpenPlayerEvent) {
            if (!networkMonitor.isNetworkAvailable()) {
                view.showNetworkErrorSnackbar();
                return;
            }
            OpenPlayerEvent openPlayerEvent = (OpenPlayerEvent) event;

            final Feed playFeed = openPlayerEvent.getFeedList().get(openPlayerEvent.getPlayIndex());
            trackCollabLater.setTrackCollabLaterNavigateType(openPlayerEvent.getTrackCollabLaterNavigateType());
            trackCollabLater.setFirstSelectedPostId(playFeed.getPostId());

            view.openPlayer(openPlayerEvent.getFeedList(), openPlayerEvent.getPlayIndex(), openPlayerEvent.getPlaybackRefererType());
        } else if (event instanceof OpenFabPlayerEvent) {
            if (!networkMonitor.isNetworkAvailable()) {
                view.showNetworkErrorSnackbar();
                return;
            }
            OpenFabPlayerEvent openPlayerEvent = (OpenFabPlayerEvent) event;

            final Feed playFeed = openPlayerEvent.getFeedList().get(openPlayerEvent.getPlayIndex());
            trackCollabLater.setTrackCollabLaterNavigateType(openPlayerEvent.getTrackCollabLaterNavigateType());
            trackCollabLater.setFirstSelectedPostId(playFeed.getPostId());

            view.openFabPlayer(openPlayerEvent.getFeedList(), openPlayerEvent.getPlayIndex(), openPlayerEvent.getPlaybackRefererType());
        } else if (event instanceof HttpUnauthorizedException) {
            userPreferences.setIsUserApiTokenUnAuthorized(true);
            AppLogger.log(TAG, "catch HttpUnauthorizedException");
        } else if (event instanceof ReceiveNotificationEvent) {
            refreshNewsCount();
        } else if (event instanceof SendShouldStopToMediaSessionEvent) {
            SendShouldStopToMediaSessionEvent sendShouldStopToMediaSessionEvent
                    = (SendShouldStopToMediaSessionEvent) event;
            view.sendShouldStopToMediaSession(sendShouldStopToMediaSessionEvent.shouldStop());
        } else if (event instanceof TrackCollabLaterWhenPlaybackStateUpdateEvent) {
            final TrackCollabLaterWhenPlaybackStateUpdateEvent updateEvent = (TrackCollabLaterWhenPlaybackStateUpdateEvent) event;
            onPlaybackStateUpdated(updateEvent.getFirstSelectedPostId(), updateEvent.getPlaybackStateCompat());
        } else if (event instanceof SendPauseSoundActionToMediaSessionEvent) {
            view.sendPauseSoundActionToMediaSession();
        } else if (event instanceof SendStopSoundActionToMediaSessionEvent) {
            view.sendStopSoundActionToMediaSession();
        } else if(event instanceof SendSwitchPlaybackActionToMediaSessionEvent){
            SendSwitchPlaybackActionToMediaSessionEvent sendSwitchPlaybackActionToMediaSessionEvent
                    = (SendSwitchPlaybackActionToMediaSessionEvent)event;
            view.sendSwitchPlaybackActionToMediaSession(sendSwitchPlaybackActionToMediaSessionEvent.getPlayerSetting());
        } else if (event instanceof SendChangeBackgroundPlayActionToMediaSessionEvent) {
            view.sendChangeBackgroundPlayActionToMediaSession(true);
        } else if (event instanceof SendChangeForegroundPlayActionToMediaSessionEvent) {
            view.sendChangeForegroundPlayActionToMediaSession(true);
        } else if (event instanceof SendEnableNotificationToMediaSessionEvent) {
            SendEnableNotificationToMediaSessionEvent sendEnableNotificationToMediaSessionEvent
                    = (SendEnableNotificationToMediaSessionEvent)event;
            view.sendEnableNotificationToMediaSession(sendEnableNotificationToMediaSessionEvent.isEnabled());
        }
        else if (event instanceof HideAdEvent) {
            view.destroyBottomAdView();
        }
        else if (event instanceof SendShouldPlaySoundToMediaSessionEvent) {
            SendShouldPlaySoundToMediaSessionEvent sendShouldPlaySoundToMediaSessionEvent
                    = (SendShouldPlaySoundToMediaSessionEvent)event;
            view.sendDisplayPreviewToMediaSession(sendShouldPlaySoundToMediaSessionEvent.getShouldPlaySound());
        }

    }

    private void showCampaignPopup(@NonNull CampaignPopupData campaignPopupData) throws Exception {
        view.showCampaignPopupDialog(campaignPopupData, placeType);
    }

    /**
     * Runs only for background play by a user not on premium. A pending force-show-once flag shows
     * the dialog and clears that flag without touching the counter. Otherwise, when the
     * preferences report the dialog is due, it is shown and the count resets; on any other resume
     * the count is incremented.
     */
    public final void showBackgroundPlayDialogIfNeeded(boolean isBackgroundPlay) {
        if (!isBackgroundPlay) return;

        if (isJoiningPremium()) return;

        if (userPreferences.isForceShowOnceDisableBackgroundPlayDialog()) {
            userPreferences.setDisableForceShowOnceDisableBackgroundPlayDialog();
            view.showDisableBackgroundPlayDialog();
            return;
        }

        if (userPreferences.isShowDisableBackgroundPlayDialog()) {
            view.showDisableBackgroundPlayDialog();
            userPreferences.resetShowDisableBackgroundPlayDialogCount();
        } else {
            userPreferences.incrementShowDisableBackgroundPlayDialogCount();
        }

    }

    /**
     * Converts one feed. When several feeds satisfy `isFirstPlayFeed`, each overwrites `first[0]`,
     * so the last one wins.
     */
    @NonNull
    public static MediaDescriptionCompat convertFeedToDescription(@NonNull OpenPlayerData openPlayerData,
                                                                  @NonNull MediaDescriptionCompat[] first,
                                                                  @NonNull Feed feed) throws Exception {
        MediaDescriptionCompat feedDescription = FeedMediaUtils.toMediaDescription(feed);
        if (openPlayerData.isFirstPlayFeed(feed)) {
            first[0] = feedDescription;
        }
        return feedDescription;
    }

    /**
     * Runs from `doOnComplete`, after every `onDescriptionReady`. It may pass null when no first
     * feed was seen.
     */
    public static void notifyFirstDescription(@NonNull DescriptionCallback callback,
                                              @NonNull MediaDescriptionCompat[] first) throws Exception {
        callback.onFirstDescriptionReady(first[0]);
    }

    /**
     * Converts the feed's cell type through `FeedCellTypeExtKt.convert` and keeps only types that
     * report `isPlayFeed`.
     */
    public static boolean isPlayFeed2(@NonNull Feed feed) throws Exception {
        return FeedCellTypeExtKt.convert(feed.getCellType()).isPlayFeed();
    }

    /**
     * Handles `fetchMyUser`'s result.
     */
    private void updatePremiumStatus(MyUserData myUserData) throws Exception {
        view.setIsPremiumByTicket(myUserData.isPremiumByTicket());
    }

    /**
     * The status changes only after the upload use case completes.
     */
    private void markServerUploading() throws Exception {
        movieUploadData.updateStatus(MovieUploadProgressStatus.SERVER_UPLOADING);
    }

    /**
     * A server message becomes a retry dialog carrying that message. Network, general and
     * not-found cases each get their own fixed dialog or snackbar.
     */
    private void showPostMovieError(final Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String errorMessage) {
                view.showPostMovieRetryDialog(errorMessage);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                view.showNetworkErrorDialog();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showGeneralErrorDialog();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }


    /**
     * Wraps the single feed in a one-item list at index 0 with the `SCHEME_FROM_OUTSIDE` referer.
     * `openPlayerForFeedFromScheme` builds the same event.
     */
    public static void openPlayerForFeed(@NonNull FeedWrapper uf) throws Exception {
        List<Feed> feedList = new ArrayList<>();
        feedList.add(uf.getFeed());
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, 0, PlaybackRefererType.SCHEME_FROM_OUTSIDE));

    }

    /**
     * Same mapping as `showSoundError`: a server message is shown in a plain error dialog rather
     * than the retry dialog.
     */
    private void showPlayerError(final Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String errorMessage) {
                view.showErrorMessageDialog(errorMessage);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                view.showNetworkErrorDialog();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showGeneralErrorDialog();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    public static void openPlayerForFeedFromScheme(@NonNull FeedWrapper uf) throws Exception {
        List<Feed> feedList = new ArrayList<>();
        feedList.add(uf.getFeed());
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, 0, PlaybackRefererType.SCHEME_FROM_OUTSIDE));

    }

    private void showSoundError(final Throwable throwable) throws Exception {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String errorMessage) {
                view.showErrorMessageDialog(errorMessage);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType type) {
                view.showNetworkErrorDialog();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showGeneralErrorDialog();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    /**
     * Supplying an error consumer, even an empty one, keeps failures from being routed to RxJava's
     * global error handler.
     */
    public static void ignoreServiceUpdateError(Throwable _throwable) throws Exception {
    }

    public static void ignoreInitialError(Throwable _throwable) throws Exception {
    }

    /**
     * Empty success handlers: these requests run for their side effects only.
     */
    public static void onInitialSuccess() throws Exception {
    }

    public static void onUserSettingsSuccess() throws Exception {
    }

    public static void ignoreUserSettingsError(Throwable _throwable) throws Exception {
    }

    public static void ignoreMyUserError(Throwable _throwable) throws Exception {
    }

    public static void ignoreAppReviewError(Throwable _throwable) throws Exception {
    }

    /**
     * The rate-us dialog and its `"s_ReviewRequest"` log happen only when the response asks for
     * the popup.
     */
    private void showReviewRequestIfNeeded(AppReviewData data) throws Exception {
        if (data.isOpenReviewPopup()) {
            view.showRateUsDialog();
            analyticsLogger.logEvent("s_ReviewRequest");
        }
    }

    public static void ignoreNewsCountError(Throwable _throwable) throws Exception {
    }

    /**
     * A positive count, such as 3, shows the badge with 3; 0 or below removes the badge view.
     */
    private void updateNewsCount(Integer newsCount) throws Exception {
        if (newsCount > 0) {
            view.updateNewsUnreadCount(newsCount);
        } else {
            view.removeNewsCountView();
        }
    }

    /**
     * Runs only when a token is saved in preferences and the Facebook SDK holds a current token.
     * The refresh is asynchronous and not tied to `disposables`. On success the refreshed token
     * and user id replace the saved ones; a null token is logged and nothing is saved.
     */
    public final void syncFacebookToken() {
        if (!userPreferences.hasFacebookLoginToken()) return;
        if (LoginUtils.getFacebookAccessToken() == null) return;

        AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
            @Override
            public void OnTokenRefreshed(AccessToken token) {
                if (token == null) {
                    ErrorLogger.logError(new Exception("Facebook AccessToken is null"));
                    return;
                }
                userPreferences.setFacebookLoginToken(token.getToken(), token.getUserId());
            }

            @Override
            public void OnTokenRefreshFailed(FacebookException exception) {
                // No error notification
            }
        });
    }

    /**
     * Sends a tracking request and discards both its completion and any error.
     */
    public final void trackPlaybackRecommendation(TrackingRequestMessageType requestMessageType,
                                                  TrackingRefererType refererType,
                                                  long postId) {
        if (disposables == null) return;

        disposables.add(trackingUseCase.track(requestMessageType, refererType, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * When `trackCollabLater` reports that the update should be tracked, the request uses the
     * first selected post id stored there, not the `postId` argument.
     */
    public final void onPlaybackStateUpdated(long postId, PlaybackStateCompat playbackStateCompat) {
        if (trackCollabLater == null) return;
        if (trackCollabLater.trackCollabLater(postId, playbackStateCompat)) {
            trackPlaybackRecommendation(TrackingRequestMessageType.PLAY_ACC_RECOMMENDATION,
                    TrackingRefererType.ACC_RECOMMENDATION_PUSH,
                    trackCollabLater.getFirstSelectedPostId());
        }
    }

    @Override
    public TrackCollabLaterNavigateType getTrackCollabLaterNavigateType() {
        return trackCollabLater.getTrackCollabLaterNavigateType();
    }

    /**
     * Runs from `doFinally` in `showCampaignPopupForPlaceType`.
     */
    private void resetPlaceType() throws Exception {
        placeType = PlaceType.UNKNOWN;
    }

    /**
     * The five `notify*Purchase` methods pass the stored `joiningPremium` value, so they reflect
     * the last `updatePremiumState` call.
     */
    public final void notifyPlayerPurchase() {
        view.notifyPurchaseUseStatusChangedForPlayer(joiningPremium);
    }

    public final void notifyProfilePurchase() {
        view.notifyPurchaseUseStatusChangedForProfile(joiningPremium);
    }

    public final void notifySearchPopularityPurchase() {
        view.notifyPurchaseUseStatusChangedForSearchResultPopularitySound(joiningPremium);
    }

    public final void notifyAnalyzeSoundPurchase() {
        view.notifyPurchaseUseStatusChangedForAnalyzeSound(joiningPremium);
    }

    public final void notifyChannelListPurchase() {
        view.notifyPurchaseUseStatusChangedForChannelList(joiningPremium);
    }

    /**
     * The ad refreshes carry no flag; the view reads the purchase status on its own.
     */
    public final void refreshMainAdPurchase() {
        view.refreshPurchaseUseStatusForMainAdViewModel();
    }

    public final void refreshBottomAdPurchase() {
        view.refreshPurchaseUseStatusForBottomAd();
    }
}
