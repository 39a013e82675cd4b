/*
 * Drives the screen where a finished recording, image or movie is described and posted, keeping
 * the saved recording feed in RecordPreferences in step with the user's edits. On Done it runs the
 * path set by postType. For sound, the chain is export in initialize, encode polling through
 * encodeCheckRunnable, fetchDepositories for a request id, uploadRecordedSound for the audio
 * files, postSound to create the recording, and onCommitSuccess to track, share and navigate.
 * Images go straight to postImage, and movies hand a request to MovieUploadData. uploadState,
 * progress, encodeCount and disposables are shared across these asynchronous steps, and each Rx
 * subscription delivers on the main scheduler. initialize must run first, and onDestroy or
 * onBackPressed ends the session by disposing requests.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.MovieUploadData;
import com.lorrevik.android.model.MovieUploadProgressStatus;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.PostType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.ShareSnsFeed;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.SuggestSearchType;
import com.lorrevik.android.model.effect.PreEffectDetail;
import com.lorrevik.android.model.network.request.MovieCollabPostRequest;
import com.lorrevik.android.model.network.response.DepositoriesResponse;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import com.lorrevik.android.util.ProgressBarRequestBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.CompositeDisposable;

public class RecordInfoPresenter implements PostSoundPresenter {

    /**
     * Posting phases read by onBackPressed, cancelEncoding and encodeCheckRunnable. A sound post
     * moves from Initialized to Encoded after the second successful encode, to Committing when the
     * create request is subscribed, and to Committed in onCommitSuccess. onPostError drops back to
     * Encoded, and an image post goes from Initialized straight to Committing.
     */
    public enum UploadState {
        Initialized,
        Encoded,
        Committing,
        Committed;

        public boolean isEncoded() {
            return this == Encoded;
        }
        public boolean isCommitting() {
            return this == Committing;
        }
        public boolean isCommitted() {
            return this == Committed;
        }
    }

    /**
     * Prefix used in the crash report sent by initialize when no feed is saved.
     */
    public static final String TAG = "hb5";

    public final SuggestUseCase suggestUseCase;
    public final RecordingApi postSoundUseCase;
    public final UploadSoundUseCase uploadSoundUseCase;
    public final CollabRepository postImageUseCase;
    public final DepositoriesUseCase depositoriesUseCase;
    public final DeleteTakeListUseCase commitUseCase;
    public final UserPreferences userPreferences;
    public final RecordPreferences recordPreferences;
    public final ResourceProvider resourceProvider;
    public final DebugPreferences debugPreferences;
    public final ShareTwitterPreferences shareTwitterPreferences;
    public final FlurryTrackScreenEventUseCase screenTracker;
    public final FlurryTrackEventUseCase eventTracker;
    public final AppsFlyerAnalytics appsFlyerAnalytics;
    public final NetworkChecker networkMonitor;
    /**
     * Shared holder for movie posting state: onOptionsMenuDoneClicked writes the post type,
     * postMovie the request and share choices, and onCommitSuccess the movie id and upload status.
     */
    public final MovieUploadData movieUploadData;

    /**
     * Last values for suggestion lookups, set through setLastTitle, setLastArtist and
     * onHashtagChanged; a change equal to one of them ignoring case fetches no suggestions.
     */
    public String lastTitle = "";
    public String lastArtist = "";
    public String lastHashtag = "";
    /**
     * Set in initialize; postSound sends its display name and display language with the recording.
     */
    public Locale locale;
    /**
     * Files produced by prepareAudioFiles in the audio cache directory and later uploaded by
     * uploadRecordedSound; empty until a sound post is prepared.
     */
    @NonNull
    public String cacheFilePath = "", exportFilePath = "";
    /**
     * Combines encode percent, upload percent and fixed step advances into one progress bar value;
     * recreated on each initialize.
     */
    public ProgressTracker progress;
    /**
     * Initial private flag of the saved feed, captured in initialize and re-applied on the next
     * visibility change, so it only stays on when the screen is then in the foreground.
     */
    public boolean pendingPrivate = false;
    public PostView view;
    public UploadState uploadState = UploadState.Initialized;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * object; encodeCheckRunnable runs on it.
     */
    public final Handler handler = new Handler();
    /**
     * Pre-incremented before each report, so the first upload failure is tracked with Count 2 and
     * the second with 3.
     */
    public int uploadErrorCount = 1;
    /**
     * Successful encode completions seen since initialize; the second one marks uploadState
     * Encoded.
     */
    public int encodeCount = 0;
    /**
     * Set by prepareAudioFiles when export throws; makes encodeCheckRunnable stop polling and show
     * the upload error.
     */
    public boolean exportFailed = false;
    /**
     * Holds every in-flight request. It is null before initialize and after disposeRequests, and
     * each request method returns early while it is null. initialize creates a fresh one because a
     * disposed CompositeDisposable disposes anything added to it at once.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * Foreground flag from onVisibilityChanged, read through isForeground; turning on collab
     * waiting or private mode is only kept while it is true.
     */
    public boolean resumed = false;
    /**
     * Set in initialize; sound-only methods return early or return a placeholder value for other
     * types.
     */
    public PostType postType = PostType.SOUND;
    /**
     * Billing result stored by onActivityResult, then applied and cleared on the next foreground
     * visibility change.
     */
    @Nullable
    public BillingEventType pendingBillingEvent = null;

    /**
     * Only stores the collaborators; view, locale and postType arrive later through initialize.
     */
    public RecordInfoPresenter(final SuggestUseCase suggestUseCase,
                        final RecordingApi postSoundUseCase,
                        final UploadSoundUseCase uploadSoundUseCase,
                        final CollabRepository postImageUseCase,
                        final DepositoriesUseCase depositoriesUseCase,
                        final DeleteTakeListUseCase commitUseCase,
                        final ShareTwitterPreferences shareTwitterPreferences,
                        final UserPreferences userPreferences,
                        final RecordPreferences recordPreferences,
                        final ResourceProvider resourceProvider,
                        final DebugPreferences debugPreferences,
                        final FlurryTrackScreenEventUseCase screenTracker,
                        final FlurryTrackEventUseCase eventTracker,
                        final AppsFlyerAnalytics analytics,
                        final NetworkChecker networkMonitor,
                        final MovieUploadData movieUploadData) {
        this.suggestUseCase = suggestUseCase;
        this.postSoundUseCase = postSoundUseCase;
        this.uploadSoundUseCase = uploadSoundUseCase;
        this.postImageUseCase = postImageUseCase;
        this.depositoriesUseCase = depositoriesUseCase;
        this.commitUseCase = commitUseCase;
        this.shareTwitterPreferences = shareTwitterPreferences;
        this.userPreferences = userPreferences;
        this.recordPreferences = recordPreferences;
        this.resourceProvider = resourceProvider;
        this.debugPreferences = debugPreferences;
        this.screenTracker = screenTracker;
        this.eventTracker = eventTracker;
        this.appsFlyerAnalytics = analytics;
        this.networkMonitor = networkMonitor;
        this.movieUploadData = movieUploadData;
    }

    public final void prepareAudioFiles() {
        // Builds a timestamp base name, derives the two cache paths from it and asks the audio
        // session to export the recording into them; non-sound posts keep the empty paths.
        if (postType.isNotSound()) return;
        final var now = Calendar.getInstance();

        // Locale.US keeps ASCII digits whatever the device locale. The name is year, month, day,
        // underscore, hour, minute, second, underscore, milliseconds, zero padded to 4, 2, 2, 2,
        // 2, 2 and 3 digits. Two calls in the same millisecond would produce the same name.
        final var timeName = String.format(Locale.US, "%04d%02d%02d_%02d%02d%02d_%03d",
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, // January is 0
                now.get(Calendar.DATE),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND),
                now.get(Calendar.MILLISECOND));
        // The export path differs from the cache path only by the _single suffix, so both files
        // share the timestamp.
        final var singleFileName = timeName + "_single";

        // Export the recording audio into the cache directory
        cacheFilePath = String.format("%s/%s",
                AudioSessionManager.INSTANCE.getCacheAudioPath(), timeName);
        exportFilePath = String.format("%s/%s",
                AudioSessionManager.INSTANCE.getCacheAudioPath(), singleFileName);

        // An export failure is reported and flagged, so encodeCheckRunnable stops with an upload
        // error. Both paths stay set.
        exportFailed = false;
        try {
            AudioSessionManager.INSTANCE.exportRecordingAudio(cacheFilePath, exportFilePath);
        } catch (final Exception e) {
            exportFailed = true;
            CrashReporter.report(new Exception("Exception when running exportMusicFile() : " + e.getMessage()));
        }
    }

    public final void postSound(final RecordingFeed feed,
                           final String requestId,
                           final long postId,
                           final float duration,
                           final int partId) {
        // Creates the recording on the server once the audio is uploaded, sending the feed
        // metadata with the current audio settings read from the session and preferences.
        if (postType.isNotSound()) return;
        // When offline, the process view shown by onOptionsMenuDoneClicked is hidden and no
        // request is made; uploadState stays as it was.
        if (!networkMonitor.isNetworkAvailable()) {
            view.hideProcessView();
            view.showNoConnectionMessage();
            return;
        }

        if (disposables == null) return;
        final var genreId = feed.getGenres().getGenreId();
        final var title = feed.getTitle();
        final var artist = feed.getArtist();
        final var caption = feed.getCaption();
        // Both names describe the locale passed to initialize, rendered in the device's default
        // display locale.
        final var displayName = locale.getDisplayName();
        final var displayLanguage = locale.getDisplayLanguage();
        final var effect = AudioSessionManager.INSTANCE.getEffect();
        final var effectEventName = effect.getEventName();
        final var effectMusicKeyName = getEffectMusicKeyName(effect, feed.getMusicKeys());
        final var soundMusicKeyName = getSoundMusicKeyName(feed.getMusicKeys());
        final var effectParams = getEffectParameters(effect);
        final var faderVolume = getFaderVolume();
        final var bgmVolume = getBgmVolume();
        final var recordingType = feed.getRecordingType();
        // Mic volume preference scaled by 1/200; for example, a stored 100 is sent as 0.5.
        final var recVolume = recordPreferences.getMicVolumeValue() / 200.0;
        final var latency = LatencyFactory.createWithValue(userPreferences.getLatency());

        // Summarises the audio parameters in a toast before the request starts; %s prints the
        // list, doubles and strings in their default string forms, so a null parameter list
        // appears as null.
        final var postInfo = String.format("##############################################\n" +
                        "postinfo EffectParameter %s\n" +
                        "postinfo EffectEventName %s\n" +
                        "postinfo soundMusicKey %s\n" +
                        "postinfo faderVolume %s\n" +
                        "postinfo bgmVolume %s\n" +
                        "postinfo recVolume %s\n",
                effectParams,
                effectEventName,
                soundMusicKeyName,
                faderVolume,
                bgmVolume,
                recVolume
        );
        view.showToast(postInfo);

        // doOnSubscribe marks Committing so back presses are refused while the create request
        // runs, and doFinally hides the process view after either success or error.
        final var postSubscription = postSoundUseCase.createRecording(
                        requestId,
                        title,
                        artist,
                        caption,
                        displayLanguage,
                        displayName,
                        feed.isPrivate(),
                        feed.isCollabWaiting(),
                        genreId,
                        partId,
                        duration,
                        latency.getValue(),
                        postId,
                        effectEventName,
                        soundMusicKeyName,
                        effectMusicKeyName,
                        effectParams,
                        faderVolume,
                        bgmVolume,
                        recVolume,
                        recordingType)
                .doOnSubscribe(this::onPostSubscribed)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::onPostFinally)
                .subscribe(this::onPostSuccess, this::onPostError);

        disposables.add(postSubscription);
    }

    /**
     * Runs on subscription, before the request is sent.
     */
    private void onPostSubscribed(final Disposable subscription) throws Exception {
        uploadState = UploadState.Committing;
    }

    /**
     * commit starts its own asynchronous request and returns at once, so onCommitSuccess does not
     * wait for it. The audio session is released last, after navigation has been requested.
     */
    private void onPostSuccess(final CollabPostResult result) throws Exception {
        commit();
        onCommitSuccess(result);
        AudioSessionManager.INSTANCE.releaseSession();
    }

    /**
     * Shared error path for sound and image posts. It reverts to Encoded so back presses are
     * allowed again and tracks the failure with the rounded duration. ErrorHandler then decides
     * which message the view shows.
     */
    public final void onPostError(final Throwable error) {
        uploadState = UploadState.Encoded;
        trackUploadError(++uploadErrorCount, getDurationRoundedUp());
        ErrorHandler.handle(error, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNetworkError(final ErrorHandler.ErrorType errorType) {
                view.showSoundFileUploadError();
            }

            @Override
            public void onMessage(@NotNull final String message) {
                // A server message adds a second UploadError event carrying the server error code,
                // read by casting the error to ErrorResponseException.
                final var params = new HashMap<String, String>();
                params.put("AndroidErrorCode", String.valueOf(((ErrorResponseException) error).getErrorCode()));
                trackEvent("UploadError", params);
                view.showSoundFileUploadErrorWithMessage(message);
            }

            @Override
            public void onServerError(final ErrorHandler.ErrorType errorType) {
                view.showSoundFileUploadError();
            }

            @Override
            public void onUnknownError() {
                view.showSoundFileUploadError();
            }
        });
    }

    /**
     * Hides the process view whether the create request succeeded or failed.
     */
    private void onPostFinally() throws Exception {
        view.hideProcessView();
    }

    public final void cancelEncoding() {
        // Polling stops first, so no depositories request starts after cancelling; encode tasks
        // are only cancelled for sound posts not yet Encoded.
        handler.removeCallbacks(encodeCheckRunnable);
        if (postType.isSound() && !uploadState.isEncoded()) {
            // If the user press the back button in the middle of encoding, cancel tasks
            AudioSessionManager.INSTANCE.cancelEncodeTasks();
        }
    }

    public final void onCommitSuccess(final CollabPostResult result) {
        // Final step of a sound or image post. It marks Committed, handles sharing, tracks the
        // record, clears the adjustment flags and advances the bar by 6, then leaves the screen by
        // one of three routes.
        uploadState = UploadState.Committed;
        final var newFeed = result.getRecordingFeed();
        final var shouldShareTwitter = userPreferences.isShareOnTwitter();
        final var shouldShareFacebook = userPreferences.isShareOnFacebook();
        final var hasMovie = newFeed.getMovieId() != null;

        // Twitter sharing is tracked for every post but only posted from here when there is no
        // movie; the movie route passes the choice on through ShareSnsFeed.
        if (shouldShareTwitter) {
            trackSingleEvent("ShareSoundAsPost", "Shared_on", "Twitter");
            if (!hasMovie) view.postToTwitter(newFeed);
        }

        // Tracking must come before resetAdjustments, because trackRecordEvent reads the
        // adjusted-volume and adjusted-latency flags that resetAdjustments clears.
        trackRecordEvent(newFeed, userPreferences.getUserId(), LatencyFactory.createWithValue(userPreferences.getLatency()));
        resetAdjustments();
        view.setProgressBar(progress.advance(6).getProgress());

        // Facebook share step - not for MOVIE
        if (shouldShareFacebook && !hasMovie) {
            // Returning here means navigateToMainWithClearTop is not called for posts shared to
            // Facebook.
            view.navigateToFacebookShare(newFeed);
            return;
        }

        // MOVIE
        if (hasMovie) {
            // Status, movie id and share choices are written to MovieUploadData before navigating
            // to the main screen.
            movieUploadData.updateStatus(MovieUploadProgressStatus.SERVER_UPLOADING);
            movieUploadData.updateMovieId(newFeed.getMovieId());
            final var shareFeedSns = ShareSnsFeed.createInstance(newFeed, shouldShareTwitter, shouldShareFacebook);
            movieUploadData.updateShareSnsFeed(shareFeedSns);
            view.navigateToMainWithClearTopOnMovieCollab();
            return;
        }

        view.navigateToMainWithClearTop();
    }

    /**
     * Clears the per-recording adjustment flags once a post has succeeded.
     */
    public final void resetAdjustments() {
        recordPreferences.setIsAdjustedLatencyOnRecording(false);
        recordPreferences.setIsAdjustedVolumeOnRecording(false);
    }

    public final void setCollabWaiting(final boolean isCollabWaiting) {
        // Persists the collab-waiting choice in the saved feed and mirrors it on the checkbox;
        // with no saved feed, the checkbox is flipped back instead.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            view.setCollabWaitingCheck(!isCollabWaiting); // Restore the original state
            return;
        }

        feed.setCollabWaiting(isCollabWaiting);
        recordPreferences.saveRecordingFeed(feed);
        view.setCollabWaitingCheck(isCollabWaiting);
    }

    @Override
    public void onSecretHintClicked() {
        view.showSecretHintDialog();
    }

    @Override
    public void onMusicKeyHintClicked() {
        view.showMusicKeyHintDialog();
    }

    @Override
    public void onMusicKeyListClicked() {
        view.navigateToMusicKeyList();
    }

    @Override
    public void onNeverShowSecretDialogChecked(final boolean isChecked) {
        // Only a checked box is stored; unchecking never clears the preference.
        if (!isChecked) return;
        userPreferences.setEnableNeverShowSecretDialog();
    }

    public final void trackEvent(final String event, final Map<String, String> values) {
        eventTracker.execute(event, values);
    }

    public final void trackCollabInvitation() {
        screenTracker.execute("CollaboWaiting/Invitation");
    }

    /**
     * Wraps a single key and value into the parameter map that trackEvent expects.
     */
    public final void trackSingleEvent(final String event, final String key, final String value) {
        final var values = new HashMap<String, String>();
        values.put(key, value);
        trackEvent(event, values);
    }

    public final void trackRecordEvent(@NonNull final RecordingFeed feed, final int userId, final Latency latency) {
        // Sends a Record event to AppsFlyer and a Record event to the Flurry tracker. Collab feeds
        // also send a Collabo AppsFlyer event with the same AppsFlyer parameters. Sound-only
        // values such as duration, take, volume and latency adjustments are left out for other
        // post types.
        final var af = new HashMap<String, Object>();
        final var flurry = new HashMap<String, String>();
        flurry.put("Part_ID", String.valueOf(feed.getPartId()));
        if (postType.isSound()) {
            flurry.put("Duration", String.valueOf(getRecordingDuration()));
            flurry.put("Take", String.valueOf(recordPreferences.getTake()));
            flurry.put("AdjustVolume", recordPreferences.isAdjustedVolumeOnRecording() ? "Adjusted" : "Not adjusted");
        }

        // Record
        af.put(AppsFlyerAnalytics.Parameter.PART_ID.getName(), feed.getPartId());
        af.put(AppsFlyerAnalytics.Parameter.PRIVATE.getName(), feed.isPrivate());
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.RECORD, af);

        // Collab
        if (RecordingType.isCollab(feed.getRecordingType())) {
            if (postType.isSound()) {
                flurry.put("AdjustLatency", recordPreferences.isAdjustedLatencyOnRecording()
                        ? "Adjusted"
                        : "Not adjusted");
                // Difference from the default latency
                flurry.put("LatencyDifference", String.valueOf(latency.getDiffValueFromDefault()));
            }
            // Collab count
            flurry.put("Collab_count", String.valueOf(feed.getCollabrationCount() + 1));
            // Collab on
            flurry.put("Collab_on", userId == feed.getFeedUser().getUserId() ? "Self" : "Others");

            appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.COLLABO, af);
        } else {
            flurry.put("Collab_count", "0");
        }

        // Waiting
        flurry.put("CollaboWaiting", feed.isCollabWaiting() ? "On" : "Off");

        trackEvent("Record", flurry);
    }

    public final void trackUploadError(final int count, final int duration) {
        // Duration is only sent for sound posts; the count is whatever the caller passes.
        final var params = new HashMap<String, String>();
        params.put("Count", String.valueOf(count));
        if (postType.isSound()) params.put("Duration", String.valueOf(duration));
        trackEvent("UploadError", params);
    }

    public final void applyPendingPrivate() {
        // Re-applies private mode from the foreground flag alone: the saved feed becomes private
        // in the foreground and public otherwise, whatever its stored value.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;
        setFeedPrivate(feed, isForeground());
    }

    public final void setFeedPrivate(final RecordingFeed feed, final boolean isPrivate) {
        // Feed, stored preferences and switch are updated together so they stay in step.
        feed.setPrivate(isPrivate);
        recordPreferences.saveRecordingFeed(feed);
        view.setIsPrivate(isPrivate);
    }

    public final boolean isForeground() {
        // Reports the flag last set by onVisibilityChanged.
        return resumed;
    }

    /**
     * Shows the private mode notice if needed.
     *
     * @param feed Record feed.
     * @param isOn Secret on.
     */
    public final void checkSecretDialog(final RecordingFeed feed, final boolean isOn) {
        if (FileUtils.shouldNotifyDisablePrivateMode(
                isOn,
                userPreferences.isNeverShowSecretDialog(),
                feed,
                feed.isPrivateOnInitialize()
        )) {
            view.showNotifyDisablePrivateMode();
        }
    }

    public final void uploadRecordedSound(final String requestId) {
        // Uploads the two exported files under the request id from fetchDepositories, reports
        // progress through uploadProgressListener, and on completion posts the saved recording.
        if (postType.isNotSound()) return;
        if (!networkMonitor.isNetworkAvailable()) {
            view.hideProcessView();
            view.showNoConnectionMessage();
            return;
        }

        // Same early exits as postSound; without disposables nothing is uploaded.
        if (disposables == null) return;

        final var uploadSubscription = uploadSoundUseCase
                .upload(requestId, cacheFilePath, exportFilePath, uploadProgressListener)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        () -> postSavedRecording(requestId),
                        this::onUploadError
                );

        disposables.add(uploadSubscription);
    }

    private void postSavedRecording(final String requestId) throws Exception {
        // Re-reads the saved feed at upload completion. Collabs pass the original post id and solo
        // recordings pass 0. The session duration is truncated to whole seconds before being
        // passed as the float duration; for example, 12.7 becomes 12.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            view.hideProcessView();
            view.showSoundFileUploadError();
            return;
        }

        if (RecordingType.isCollab(feed.getRecordingType())) {
            postSound(feed, requestId, feed.getPostId(), (int) AudioSessionManager.INSTANCE.getDuration(), feed.getPartId());
        } else {
            postSound(feed, requestId, 0L, (int) AudioSessionManager.INSTANCE.getDuration(), feed.getPartId());
        }
    }

    private void onUploadError(final Throwable error) throws Exception {
        // Unlike onPostError, uploadState is left unchanged, and the process view is hidden here
        // because this subscription has no doFinally.
        trackUploadError(++uploadErrorCount, getDurationRoundedUp());
        view.hideProcessView();
        ErrorHandler.handle(error, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNetworkError(final ErrorHandler.ErrorType errorType) {
                view.showSoundFileUploadError();
            }

            @Override
            public void onMessage(@NotNull final String message) {
                view.showSoundFileUploadErrorWithMessage(message);
            }

            @Override
            public void onServerError(final ErrorHandler.ErrorType errorType) {
                view.showSoundFileUploadError();
            }

            @Override
            public void onUnknownError() {
                view.showSoundFileUploadError();
            }
        });
    }

    public final void updateDoneButtonState(final String title) {
        // If input text is empty, disable button
        view.updateDoneButton(!StringUtils.trimWhitespace(title).isEmpty());
    }

    public final void commit() {
        // Runs the commit use case in the background. Its result is ignored and a failure is only
        // sent to the crash reporter, so it does not change uploadState or the view.
        if (disposables == null) return;

        final var disposable = commitUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(
                        RecordInfoPresenter::noOp,
                        RecordInfoPresenter::reportError
                );

        disposables.add(disposable);
    }

    /**
     * Used by postImage to mark Committing when the image request is subscribed.
     */
    private void onCommitSubscribed(final Disposable subscription) throws Exception {
        uploadState = UploadState.Committing;
    }

    /**
     * Hides the process view after the image request ends either way.
     */
    private void onCommitFinally() throws Exception {
        view.hideProcessView();
    }

    public static void reportError(final Throwable throwable) throws Exception {
        // Only the message is kept; the throwable itself is not attached as a cause.
        CrashReporter.report(new Exception(throwable.getMessage()));
    }

    public static void noOp() throws Exception {
        // Noop
    }

    public final void disposeRequests() {
        // Cancels every in-flight request and drops the container; request methods then do nothing
        // until initialize creates a new one.
        if (disposables == null) return;
        disposables.dispose();
        disposables = null;
    }

    /**
     * Encoded is checked before exportFailed, so a finished encode goes ahead even when export was
     * flagged. The run ends without re-posting once either check matches.
     */
    public final Runnable encodeCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (uploadState.isEncoded()) {
                fetchDepositories();
                return;
            }
            if (exportFailed) {
                view.hideProcessView();
                view.showSoundFileUploadError();
                return;
            }
            // Re-posts itself every 20 ms until uploadState is Encoded, then starts the
            // depositories request once and stops. cancelEncoding and onDestroy remove it.
            handler.postDelayed(this, 20);
        }
    };

    /**
     * Registered in initialize for sound posts. A failed or nonzero-code completion shows the
     * upload error and is not counted. Only the second success sets Encoded; a third leaves
     * encodeCount at 3 and changes nothing.
     */
    public final NativeAudioSession.ExportListener encodeListener = new NativeAudioSession.ExportListener() {
        @Override
        public void onFinished(final boolean failed, final int encodeErrorCode) {
            if (failed || encodeErrorCode != 0) {
                view.showSoundFileUploadError();
                return;
            }

            // If not encoded twice, wait for second encode
            ++encodeCount;
            if (encodeCount == 2) uploadState = UploadState.Encoded;
        }

        @Override
        public void onProgress(final int percent) {
            // Encode percent feeds the combined bar value kept by progress.
            progress.setEncodeProgress(percent);
            view.setProgressBar(progress.getProgress());
        }
    };

    /**
     * Upload percent goes into the same combined bar as encode progress.
     */
    public final ProgressBarRequestBody.UploadCallbacks uploadProgressListener = new ProgressBarRequestBody.UploadCallbacks() {
        @Override
        public void onProgressUpdate(final int percent) {
            progress.setUploadProgress(percent);
            view.setProgressBar(progress.getProgress());
        }
    };

    public final void fetchDepositories() {
        // Obtains the request id for the upload; runs once per poll that finds Encoded. Success
        // advances the bar by 10 and starts uploadRecordedSound. Failure hides the process view
        // and shows an error chosen by ErrorHandler, without tracking.
        if (disposables == null) return;

        final var fetchSubscription = depositoriesUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<DepositoriesResponse>() {
                       @Override
                       public void accept(@NonNull final DepositoriesResponse response) throws Exception {
                           // Finish encoding. Begin uploading.
                           view.setProgressBar(progress.advance(10).getProgress());
                           uploadRecordedSound(response.data.requestId);
                       }
                   }, new Consumer<Throwable>() {
                       @Override
                       public void accept(final Throwable error) throws Exception {
                           view.hideProcessView();
                           ErrorHandler.handle(error, new ErrorHandler.ErrorCallback() {
                               @Override
                               public void onNetworkError(final ErrorHandler.ErrorType errorType) {
                                   view.showSoundFileUploadError();
                               }

                               @Override
                               public void onMessage(@NotNull final String message) {
                                   view.showSoundFileUploadErrorWithMessage(message);
                               }

                               @Override
                               public void onServerError(final ErrorHandler.ErrorType errorType) {
                                   view.showSoundFileUploadError();
                               }

                               @Override
                               public void onUnknownError() {
                                   view.showSoundFileUploadError();
                               }
                           });
                       }
                   }
                );

        disposables.add(fetchSubscription);
    }

    public final String getEffectMusicKeyName(final Effect effect, @Nullable final MusicKeys musicKeys) {
        // Empty for effects that cannot take a music key; otherwise the saved effect key, or the
        // NotSelected name when no keys were saved.
        if (!effect.canSetMusicKey()) return "";

        return musicKeys == null ? MusicKey.NotSelected.getName() : musicKeys.getEffectMusicKey().getName();
    }

    /**
     * Fader Volume
     */
    public final double getFaderVolume() {
        // -1.0 is the value sent for non-sound posts.
        if (postType.isNotSound()) return -1.0;
        return AudioSessionManager.INSTANCE.getFaderVolume();
    }

    /**
     * EffectParameters
     */
    public final List<Float> getEffectParameters(final Effect effect) {
        // Returns null for non-sound posts and an empty list for non-editable effects. Otherwise
        // it returns one element: the wet/dry value, or null when the session reports -1.0.
        if (postType.isNotSound()) return null;

        final var effectParams = new ArrayList<Float>();
        if (!effect.canEdit()) return effectParams;

        final var wetDryParam = AudioSessionManager.INSTANCE.getWetDryParameter();
        effectParams.add(wetDryParam == -1.0f ? null : wetDryParam);

        return effectParams;
    }

    /**
     * BGM Volume
     */
    public final double getBgmVolume() {
        // -1.0 also when the session has no pre-effect parameters.
        if (postType.isNotSound()) return -1.0;

        final var preEffectParameters = AudioSessionManager.INSTANCE.getPreEffectParameters();
        if (preEffectParameters == null) return -1.0;
        final var bgmVolume = preEffectParameters.getValue(PreEffectDetail.BGM_VOLUME.getId());
        // Maps the BGM value v to (v + 6) / 6, rounded half-up to two decimals; for example, 0
        // gives 1.0, -3 gives 0.5, and 1 gives 1.17 (7/6 is 1.1666...).
        return new BigDecimal((bgmVolume + 6.0) / 6.0).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Time elapsed since the recording started.
     *
     * @return Time in seconds
     */
    public final long getRecordingDuration() {
        // Start time is treated as milliseconds, like the current time it is subtracted from;
        // integer division truncates, so 65,900 ms gives 65.
        final var startTime = recordPreferences.getStartTime();
        final var endTime = Calendar.getInstance().getTime().getTime();
        return (endTime - startTime) / 1000L;
    }

    public final int getDurationRoundedUp() {
        // Used for error tracking: 0 for non-sound posts, otherwise the duration rounded up to a
        // whole second and then to a multiple of 10.
        if (postType.isNotSound()) return 0;

        // Duration in seconds will be fraction. Round up to nearest int.
        final var durationInt = (int) Math.ceil(AudioSessionManager.INSTANCE.getDuration());
        // Round up to the nearest multiple of 10 seconds
        final var rem = durationInt % 10;
        // For example, 23.4 s ceils to 24 with remainder 4, giving 30, while 20.0 s stays 20.
        return (rem != 0) ? durationInt + (10 - rem) : durationInt;
    }

    @Override
    public void onVisibilityChanged(final boolean onForeground) {
        // The flag is updated first, so applyPendingPrivate and the billing cases see the new
        // state.
        resumed = onForeground;

        // Runs on the first visibility change after initialize when the feed started private; the
        // flag is then cleared.
        if (pendingPrivate) {
            applyPendingPrivate();
            pendingPrivate = false;
        }

        // A billing result stored by onActivityResult waits here until the screen is in the
        // foreground, and is cleared after one use whatever its type.
        if (onForeground && pendingBillingEvent != null) {
            switch (pendingBillingEvent) {
                // Both cases go through the foreground checks, which pass now because resumed has
                // just been set true.
                case COLLAB_WAITING -> onCollabWaitingChanged(true);
                case SECRET_POST -> applyPendingPrivate();
                default -> {
                }
            }

            pendingBillingEvent = null;
        }
    }

    public final void refreshFacebookState() {
        // With no stored login token or no current access token, the stored share preference is
        // shown as is; otherwise the token is refreshed asynchronously before the checkbox is set.
        if (!userPreferences.hasFacebookLoginToken()) {
            view.setFacebookCheck(userPreferences.isShareOnFacebook());
            return;
        }

        final var token = LoginUtils.getFacebookAccessToken();
        if (token == null) {
            view.setFacebookCheck(userPreferences.isShareOnFacebook());
            return;
        }

        AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
            @Override
            public void OnTokenRefreshFailed(final FacebookException exception) {
                // A failed refresh unchecks the box but leaves the stored share preference
                // unchanged.
                view.setFacebookCheck(false);
            }

            @Override
            public void OnTokenRefreshed(final AccessToken accessToken) {
                if (accessToken == null) {
                    view.setFacebookCheck(false);
                    return;
                }

                // Update token
                userPreferences.setFacebookLoginToken(accessToken.getToken(), accessToken.getUserId());
                view.setFacebookCheck(userPreferences.isShareOnFacebook());
            }
        });
    }

    @Override
    public void initialize(final PostView view,
                           final Locale locale,
                           final PostType postType) {
        // Must run before the other calls. With no saved feed it reports the problem and finishes
        // the screen right after setting view and postType, leaving locale, progress, listeners
        // and disposables as they were.
        this.view = view;
        this.postType = postType;
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            CrashReporter.report(new Exception(String.format("%s initVariables Feed is Null", TAG)));
            this.view.finish();
            return;
        }
        // Save initial private value
        pendingPrivate = feed.isPrivate();

        // An existing container is kept, so requests started earlier are not lost.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        this.locale = locale;

        if (postType.isSound()) {
            this.view.restoreNASession();
        }

        this.view.initActionbar();
        this.view.initViews(feed);
        this.view.initBillingViewModel();

        // Twitter only shows as checked when a share token exists, whatever the preference says.
        final var hasTwitterShareToken = shareTwitterPreferences.hasTwitterShareToken();
        final var shareOnTwitter = userPreferences.isShareOnTwitter();
        if (hasTwitterShareToken) {
            this.view.setTwitterCheck(shareOnTwitter);
        } else {
            this.view.setTwitterCheck(false);
        }

        refreshFacebookState();

        if (Sound.Part.isNotSelected(feed.getPartId())) {
            this.view.setDefaultPartView();
        } else {
            final var part = Sound.Part.forPartId(feed.getPartId());
            this.view.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }

        this.view.setGenreText(Genres.getLabelFor(feed.getGenres(), resourceProvider.getResources()));

        // Export starts after the views are set up; the encode listener for sound is registered
        // after that.
        if (postType.isSound()) {
            prepareAudioFiles();
        }

        if (feed.getRecordingType() == RecordingType.COLLAB) {
            this.view.toggleGenreLayout();
            this.view.requestFocusOnCaption();
        } else {
            this.view.requestFocusOnTitle();
        }

        if (postType.isSound()) {
            AudioSessionManager.INSTANCE.setEncodeCompletedListener(encodeListener);
        }
        // Per-post state is reset last, so uploadState is Initialized and encodeCount 0 even if an
        // earlier post had progressed.
        progress = new ProgressTracker();
        uploadState = UploadState.Initialized;
        encodeCount = 0;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false once the create or image request has started or finished, leaving
        // everything running. Otherwise it stops polling, cancels unfinished encoding, disposes
        // requests and returns true.
        if (uploadState.isCommitting() || uploadState.isCommitted()) return false;

        cancelEncoding();
        disposeRequests();

        return true;
    }

    @Override
    public void onOptionsMenuDoneClicked(final String title,
                                         final String artist,
                                         final String caption,
                                         final String imagePath,
                                         final boolean isNotMovie,
                                         final String movieTitle,
                                         final String movieCaption) {
        // Saves the final text fields, records the post type in MovieUploadData, then starts the
        // matching path. Sound polls for encoding, images post at once, and movies hand off
        // without a process view.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;
        // Save title, artist, caption
        feed.setTitle(title);
        feed.setArtist(artist);
        feed.setCaption(caption);
        recordPreferences.saveRecordingFeed(feed);

        movieUploadData.updatePostType(this.postType);
        switch (this.postType) {
            case SOUND -> {
                view.showProcessView();
                // The first check runs 20 ms later, and encodeCheckRunnable repeats until encoding
                // is done or export has failed.
                handler.postDelayed(encodeCheckRunnable, 20);
            }
            case IMAGE -> {
                view.showProcessView();
                postImage(imagePath, isNotMovie);
            }
            case MOVIE -> postMovie(movieTitle, movieCaption);
            default -> {
            }
        }
    }

    @Override
    public void onFacebookShareChanged(final boolean isChecked, final boolean isSelected) {
        // Offline toggles are reverted on the checkbox and not stored; online, the new selection
        // is saved directly, with no login step here.
        if (!networkMonitor.isNetworkAvailable()) {
            view.showNoConnectionMessage();
            view.setFacebookCheck(!isSelected);
            return;
        }

        userPreferences.setShareOnFacebook(isSelected);
    }

    @Override
    public void onTwitterShareChanged(final boolean isSelected) {
        // Selecting starts a Twitter login, and the preference only becomes true in
        // onTwitterLoggedIn; deselecting clears the preference at once.
        if (!networkMonitor.isNetworkAvailable()) {
            view.showNoConnectionMessage();
            view.setTwitterCheck(!isSelected);
            return;
        }

        // Twitter
        if (isSelected) {
            view.showInternetProcessDialog();
            view.navigateToTwitterLogin();
        } else {
            userPreferences.setShareOnTwitter(false);
            // Do not cancel connection with Twitter if live Twitter sharing is on
            if (userPreferences.isShareLiveOnTwitter()) return;
            view.clearTwitterAuthToken();
        }
    }

    @Override
    public void onPostSettingsClicked() {
        view.navigateToPostSoundDetailSettingsActivity();
    }

    @Override
    public void onCollabWaitingChanged(final boolean isCollabWaiting) {
        // Turning waiting off is always saved. Turning it on is only saved while isForeground() is
        // true; otherwise the box is reverted, the premium dialog shown and the invitation screen
        // tracked.
        if (!isCollabWaiting) {
            setCollabWaiting(false);
            return;
        }

        if (isForeground()) {
            setCollabWaiting(true);
        } else {
            view.setCollabWaitingCheck(false); // Revert the input
            view.showPremiumDialogView();
            trackCollabInvitation();
        }
    }

    @Override
    public void onGenreClicked() {
        // Opens the genre list, preselecting the saved genre when one has been chosen.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;

        final var genreId = feed.getGenres().getGenreId();
        if (Sound.Genre.isNotSelected(genreId)) {
            view.navigateToGenreList();
        } else {
            view.navigateToGenreList(feed.getGenres().getGenreId());
        }
    }

    @Override
    public void onPartClicked() {
        // Opens the part list, preselecting the saved part when its id maps to a known part.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;

        final var part = Sound.Part.forPartId(feed.getPartId());
        if (part == null) {
            view.navigateToSelectItemList();
        } else {
            view.navigateToSelectItemList(part);
        }
    }

    @Override
    public void onPrivateChanged(final boolean isPrivate) {
        // Private mode is only saved as on while isForeground() is true; otherwise it is saved as
        // off and the premium dialog is shown. The secret notice check still uses the requested
        // value.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;

        setFeedPrivate(feed, isPrivate && isForeground());
        checkSecretDialog(feed, isPrivate);
        showPremiumPrivateDialog(isPrivate && !isForeground());
    }

    public final void showPremiumPrivateDialog(final boolean showPrivateDialog) {
        if (showPrivateDialog) view.showPremiumPrivatePostDialog();
    }

    @Override
    public void onTitleChanged(final String title) {
        // Enables Done from the trimmed text and fetches suggestions only for non-empty text that
        // differs from lastTitle ignoring case. The title is saved on every change.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;

        updateDoneButtonState(title);

        if (!title.isEmpty() && !lastTitle.equalsIgnoreCase(title)) {
            fetchSuggestions(title, SuggestSearchType.TITLE);
        }

        // Save entered Title immediately
        feed.setTitle(title);
        recordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onArtistChanged(final String artist) {
        // Same handling as the title, without the Done button update.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;
        if (!artist.isEmpty() && !lastArtist.equalsIgnoreCase(artist)) {
            fetchSuggestions(artist, SuggestSearchType.ARTIST);
        }
        // Save entered Artist immediately
        feed.setArtist(artist);
        recordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onCaptionChanged(final String caption) {
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;

        feed.setCaption(caption);
        recordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onHashtagChanged(final String hashtag) {
        // lastHashtag is updated on every call, unlike lastTitle and lastArtist; typing the same
        // tag again in a different case fetches nothing, and the hashtag is not saved to the feed.
        if (hashtag != null && !hashtag.isEmpty() && !hashtag.equalsIgnoreCase(lastHashtag)) {
            fetchSuggestions(hashtag, SuggestSearchType.HASHTAG);
        }

        lastHashtag = hashtag;
    }

    @Override
    public void setLastArtist(final String artist) {
        lastArtist = artist;
    }

    @Override
    public void setLastTitle(final String title) {
        lastTitle = title;
    }

    public final void fetchSuggestions(final String term, final SuggestSearchType type) {
        // Title and artist share one suggestion list, while hashtags have their own; an empty
        // result or an error clears the list for that type.
        if (disposables == null) return;

        final var suggestSubscription = suggestUseCase.suggest(term, type)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<SuggestionListHolder>() {
                    @Override
                    public void accept(final SuggestionListHolder holder) throws Exception {
                        if (holder.getSuggestions().isEmpty()) {
                            if (type == SuggestSearchType.HASHTAG) {
                                view.clearHashTagList();
                            } else {
                                view.clearSuggestionList();
                            }
                        } else {
                            if (type == SuggestSearchType.HASHTAG) {
                                view.replaceHashTagList(holder.getSuggestions());
                            } else {
                                view.replaceSuggestionList(holder.getSuggestions());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable error) throws Exception {
                        if (type == SuggestSearchType.HASHTAG) {
                            view.clearHashTagList();
                        } else {
                            view.clearSuggestionList();
                        }
                    }
                });

        disposables.add(suggestSubscription);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every result is ignored when there is no saved feed.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) return;
        switch (requestCode) {
            // Facebook login
            case 140 -> {
                if (resultCode != Activity.RESULT_OK) {
                    onFacebookLoginCancelled();
                    return;
                }

                FacebookLoginActivity.ResultType resultType = (FacebookLoginActivity.ResultType) data
                        .getSerializableExtra("RET_RESULT_TYPE");
                // A missing result type ends handling without touching the dialog or checkbox.
                if (resultType == null) return;
                switch (resultType) {
                    case Success -> {
                        final var facebookToken = LoginUtils.getFacebookAccessToken();
                        // A Success result is ignored when no current access token can be read.
                        if (facebookToken == null) return;
                        onFacebookLoggedIn(facebookToken);
                    }
                    case LoginError -> onFacebookLoginFailed();
                    default -> {
                    }
                }
            }
            // Twitter login
            case 130 -> {
                if (resultCode != Activity.RESULT_OK) {
                    onTwitterLoginCancelled();
                    return;
                }

                TwitterLoginActivity.ResultType twitterResultType = (TwitterLoginActivity.ResultType) data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);

                switch (twitterResultType) {
                    case Success ->
                            onTwitterLoggedIn(data.getStringExtra(TwitterLoginActivity.RET_TOKEN), data.getStringExtra(TwitterLoginActivity.RET_SECRET));
                    case LoginError -> onTwitterLoginFailed();
                    default -> {
                    }
                }
            }

            // Genre selection
            case 170 -> {
                if (resultCode != Activity.RESULT_OK) return;
                view.setGenreText(Genres.getLabelFor(feed.getGenres(), resourceProvider.getResources()));
            }

            // Part selection
            case 110 -> {
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null) return;
                // A result without RET_HAS_PART leaves the part unchanged; with it but without a
                // part id, the part is reset to NotSelected.
                if (data.hasExtra(SelectItemListActivity.RET_HAS_PART)) {
                    applyPart(feed, data.hasExtra(SelectItemListActivity.RET_PART_ID)
                            ? Sound.Part.forPartId(data.getIntExtra(SelectItemListActivity.RET_PART_ID, 0))
                            : Sound.Part.forPartId(Sound.Part.NotSelected.getPartId()));
                }
            }
            // Music key selection
            case 280 -> {
                if (resultCode != Activity.RESULT_OK) return;

                view.setTextSelectedMusicKey(MusicKey.getSoundMusicKeyLabelFor(feed.getMusicKeys(), resourceProvider.getResources()));
            }
            // Billing
            case 290 -> {
                if (resultCode != Activity.RESULT_OK) return;
                // Stored for onVisibilityChanged, which applies it once the screen is in the
                // foreground.
                pendingBillingEvent = (BillingEventType) data.getSerializableExtra("RET_BILLING_EVENT_TYPE");
            }
            default -> {
            }
        }
    }

    public final void applyPart(@NonNull final RecordingFeed feed, @NonNull final Sound.Part part) {
        // Updates the part view first, then saves the part id in the feed.
        if (part.getPartId() == Sound.Part.NotSelected.getPartId()) {
            view.setDefaultPartView();
        } else {
            view.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }

        feed.setPartId(part.getPartId());
        recordPreferences.saveRecordingFeed(feed);
    }

    public final void onFacebookLoggedIn(@NonNull final AccessToken facebookToken) {
        // Stores the new token and turns Facebook sharing on.
        view.hideInternetProcessDialog();
        // Save FacebookToken to SharedPreference
        userPreferences.setFacebookLoginToken(facebookToken.getToken(), facebookToken.getUserId());
        userPreferences.setShareOnFacebook(true);
    }

    public final void onTwitterLoggedIn(@NonNull final String token, @NonNull final String secret) {
        // Turns Twitter sharing on, completing the selection started in onTwitterShareChanged; the
        // view stores the token pair.
        view.hideInternetProcessDialog();
        userPreferences.setShareOnTwitter(true);
        view.saveTwitterToken(token, secret);
    }


    public void onFacebookLoginCancelled() {
        view.setFacebookCheck(false);
        view.hideInternetProcessDialog();
    }

    public final void onTwitterLoginCancelled() {
        view.hideInternetProcessDialog();
        view.setTwitterLoginCancel();
    }

    public final void onFacebookLoginFailed() {
        view.hideInternetProcessDialog();
        view.setFacebookLoginFail();
    }

    public final void onTwitterLoginFailed() {
        view.hideInternetProcessDialog();
        view.setTwitterLoginFail();
    }

    @Override
    public void onDestroy() {
        // Pending polls are removed before disposing, so no depositories request can start after
        // teardown.
        handler.removeCallbacks(encodeCheckRunnable);
        view.clearBillingViewModel();
        disposeRequests();
    }

    @Override
    public void onResume() {
        // Tracks the screen view on each resume.
        FlurryAnalytics.Flurry.screen("Record/Info");
    }

    //region IMAGE
    public final void postImage(final String imagePath, final boolean isNotMovie) {
        // Posts the image with the saved feed's metadata. The request marks Committing on
        // subscribe and hides the process view when it ends. Success deletes the cached image and
        // finishes through onCommitSuccess, while failure goes through onPostError like a sound
        // post.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            view.hideProcessView();
            view.showSoundFileUploadError();
            return;
        }

        final var subscription = postImageUseCase.uploadCollabImage(imagePath,
                        feed.getCaption(),
                        feed.getPostId(),
                        feed.getArtist(),
                        feed.getTitle(),
                        feed.getPartId(),
                        feed.getGenres().getGenreId(),
                        feed.isPrivate(),
                        getSoundMusicKeyName(feed.getMusicKeys()),
                        feed.isCollabWaiting(),
                        isNotMovie)
                .doOnSubscribe(this::onCommitSubscribed)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::onCommitFinally)
                .subscribe(
                        result -> onUploadSuccessDelete(imagePath, result),
                        this::onPostError
                );

        disposables.add(subscription);
    }

    /**
     * NotSelected name when the feed has no music keys.
     */
    public final String getSoundMusicKeyName(@Nullable final MusicKeys musicKeys) {
        return musicKeys == null
                ? MusicKey.NotSelected.getName()
                : musicKeys.getSoundMusicKey().getName();
    }
    //endregion

    //region MOVIE
    public final void postMovie(final String title, final String shareMessage) {

        // Sends no request itself: it stores the post request and share choices in
        // MovieUploadData, starts the post service through the view and returns to the main
        // screen. The share feed carries only the two share flags, with no recording feed yet.
        final var feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            view.showSoundFileUploadError();
            return;
        }

        final var request = MovieCollabPostRequest.create(title, shareMessage, feed);
        movieUploadData.updatePostRequest(request);
        final var shareFeed = ShareSnsFeed.createInstance(null, userPreferences.isShareOnTwitter(), userPreferences.isShareOnFacebook());
        movieUploadData.updateShareSnsFeed(shareFeed);
        view.startPostService();
        view.navigateToMainWithClearTopOnMovieCollab();
    }
    //endregion

    private void onUploadSuccessDelete(final String imagePath, final CollabPostResult result) throws Exception {
        // The cached image is deleted before onCommitSuccess navigates away.
        view.deleteCacheFile(imagePath);
        onCommitSuccess(result);
    }
}
