/*
 * Connects a media session to a swappable Playback player and a QueueManager. Session commands
 * arrive through the inner MediaSessionCallback, which moves through the queue and calls the
 * player. The player reports completion, errors and status changes back through the
 * Playback.Callback methods. Before an item plays, its post info is fetched on an IO thread: posts
 * from blocked users or missing posts are dropped and skipped, and other posts get fresh metadata
 * before playing. Flags set through custom actions change how completion and skips behave, and
 * most changes end in updatePlaybackState, which publishes a PlaybackStateCompat to the service.
 */
package com.lorrevik.android.player.playback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.R;
import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.data.PlayerEntity;
import com.lorrevik.android.data.PlayerEntity.PlayerType;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.SendPlayEndPostUseCase;
import com.lorrevik.android.usecase.SendPlayPostFailureLogUseCase;
import com.lorrevik.android.usecase.SendPlayedPostUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.usecase.impl.SendPlayEndPostUseCaseImpl;
import com.lorrevik.android.usecase.impl.SendPlayPostFailureLogUseCaseImpl;
import com.lorrevik.android.usecase.impl.SendPlayedPostUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateShortcutUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.ParseUtils;
import com.lorrevik.android.util.UserPreferences;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the callback of the current Playback, both in the constructor and in
 * switchToPlayback, so completion, error and status events reach this instance from whichever
 * player is active.
 */
public class PlaybackManager implements Playback.Callback {
    public static final String TAG = PlaybackManager.class.getSimpleName();
    /**
     * Post id of the last play-end report. Together with the play-start id below, it suppresses
     * repeated reports for the same post when the player's duration is 10 seconds or less. It
     * starts at 0.
     */
    private long mLastEndPostId;
    /**
     * Post id of the last play-start report, checked and updated by sendPlayLogStart in the same
     * way as the end id.
     */
    private long mLastPlayPostId;
    /**
     * Set when a track was rewound to the start and paused instead of advancing. The next onPlay
     * sends a fresh play-start report and then clears it.
     */
    private boolean mIsOnSeekToTopAndPause = false;
    /**
     * Set by the SHOULD_STOP custom action. When true, completion rewinds and pauses the current
     * item instead of advancing. Off the lock screen, it also makes a blocked or deleted post show
     * an error state instead of skipping.
     */
    private boolean mShouldStop = false;
    /**
     * True between START_RECORD and FINISH_RECORD. It stops a feed check from auto-playing, and it
     * stops updatePlaybackState from requesting a notification.
     */
    private boolean mIsRecording = false;
    /**
     * Set by IS_LOCK_SCREEN and mirrored into the queue manager. At a queue boundary it makes
     * playback rewind and pause instead of stopping, and blocked or deleted posts are always
     * skipped.
     */
    private boolean mIsLockScreen = false;

    private PlaybackServiceCallback mServiceCallback;
    private Context mContext;
    private QueueManager mQueueManager;
    private Playback mPlayback;
    private MediaSessionCallback mMediaSessionCallback;
    /**
     * Replaced by onSetRepeatMode. It decides skip behavior and which skip actions are published.
     */
    private RepeatMode mRepeatMode;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private SendPlayedPostUseCase mSendPlayedPostUseCase;
    private SendPlayPostFailureLogUseCase mSendPlayPostFailureLogUseCase;
    private SendPlayEndPostUseCase mSendPlayEndPostUseCase;
    private UpdateShortcutUseCase mUpdateShortcutUseCase;

    /**
     * Holds only the feed-check subscriptions, so releaseDisposable cancels pending checks. It is
     * null after a release and is recreated lazily by the two feed-check methods.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    public PlaybackManager(@NonNull PlaybackServiceCallback serviceCallback,
                           @NonNull Context context,
                           @NonNull QueueManager queueManager,
                           @NonNull Playback playback, @NonNull RepeatMode repeatMode) {
        // Stores the collaborators, builds the network use cases from NetworkManager.getServiceV2,
        // and hooks itself into the player so callbacks arrive here from the first event on.
        mServiceCallback = serviceCallback;
        mContext = context;
        mQueueManager = queueManager;
        mMediaSessionCallback = new MediaSessionCallback();
        mRepeatMode = repeatMode;
        mPlayback = playback;
        mPlayback.setCallback(this);
        mDisposable = new CompositeDisposable();
        mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());
        mSendPlayedPostUseCase = new SendPlayedPostUseCaseImpl(NetworkManager.getServiceV2());
        mSendPlayPostFailureLogUseCase = new SendPlayPostFailureLogUseCaseImpl(NetworkManager.getServiceV2());
        mSendPlayEndPostUseCase = new SendPlayEndPostUseCaseImpl(NetworkManager.getServiceV2());
        mUpdateShortcutUseCase = new UpdateShortcutUseCaseImpl();
    }

    /**
     * Sends a broadcast with a fixed action string each time handlePlayRequest starts a track. Any
     * receiver registered for that action gets it.
     */
    private void broadCastAdPauseIntent() {
        Intent intent = new Intent();
        intent.setAction("com.lorrevik.android.PAUSE_AD_VOLUME");
        mContext.sendBroadcast(intent);
    }

    @NonNull
    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mMediaSessionCallback;
    }

    /**
     * Combines a fixed base set of flags with flags that depend on state. Skip-previous and
     * skip-next are added according to repeat mode, queue position and error. Exactly one of PAUSE
     * or PLAY is added, based on whether the player is playing. For example, with repeat off, the
     * last item playing, not the first index, and no error, the result is base | SKIP_TO_PREVIOUS
     * | PAUSE, with no SKIP_TO_NEXT.
     */
    private long getAvailableActions(String errorMessage) {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PREPARE
                | PlaybackStateCompat.ACTION_SET_REPEAT_MODE;
        if (shouldAddPreviousFlag(errorMessage)) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }
        if (shouldAddNextFlag(errorMessage)) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        if (mPlayback.isPlaying()) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        } else {
            actions |= PlaybackStateCompat.ACTION_PLAY;
        }
        return actions;
    }

    @NonNull
    public Playback getPlayback() {
        return mPlayback;
    }

    /**
     * Checks the current post without starting playback. On success it only refreshes metadata.
     * Blocked, missing and failed posts are handled as in handleCheckFeedAndPlayRequest. It is
     * used by the prepare callbacks.
     */
    private void handleCheckFeed() {
        // Recreated here because releaseDisposable leaves the field null.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        // Does nothing when the queue has no current item or its media id does not parse to a post
        // id.
        final QueueItem queueItem = mQueueManager.getCurrentMusic();

        if (queueItem != null) {
            final long currentPostId = ParseUtils.getPostIdFromMediaId(queueItem.getDescription().getMediaId());
            if (currentPostId != ParseUtils.NOT_FOUND_POST_ID) {
                // The fetch runs on the IO scheduler and its result is delivered on the main
                // thread. Adding it to mDisposable lets releaseDisposable cancel it.
                mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(currentPostId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FeedViewModel>() {
                                       @Override
                                       public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                                           // The response can arrive after the user has moved to
                                           // another item. The result is applied only if it
                                           // matches the requested id and that id is still
                                           // current; otherwise it is dropped.
                                           if (currentPostId == feedViewModel.getFeed().getPostId()
                                                   && isCurrentPost(currentPostId)) {
                                               // For a post whose user is blocked: pause, remove it
                                               // from the queue, then either publish a BLOCK error
                                               // or advance.
                                               if (feedViewModel.getFeed().getFeedUser() != null && feedViewModel.getFeed().getFeedUser().isBlocked()) {
                                                   handlePauseRequest(false);
                                                   mQueueManager.removeCurrentQueue();
                                                   // The error state is shown only off the lock screen
                                                   // with should-stop set. In every other case the
                                                   // session skips to the next item.
                                                   if (!mIsLockScreen && mShouldStop) {
                                                       updatePlaybackState(PlaybackErrorState.BLOCK.getErrorMessage());
                                                   } else {
                                                       getMediaSessionCallback().onSkipToNext();
                                                   }
                                               } else {
                                                   mQueueManager.updateMetadata(feedViewModel.getFeed());
                                               }
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           // Errors for an item that is no longer current are
                                           // ignored, like stale results.
                                           if (!isCurrentPost(currentPostId)) {
                                               return;
                                           }
                                           // A missing sound is handled like a blocked post, but
                                           // with the DELETE error message.
                                           if (throwable instanceof SoundNotFoundException) {
                                               handlePauseRequest(false);
                                               mQueueManager.removeCurrentQueue();
                                               if (!mIsLockScreen && mShouldStop) {
                                                   updatePlaybackState(PlaybackErrorState.DELETE.getErrorMessage());
                                               } else {
                                                   getMediaSessionCallback().onSkipToNext();
                                               }
                                           } else if (throwable instanceof UnknownHostException) {
                                               handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
                                           } else {
                                               handleStopRequest(PlaybackErrorState.GENERAL.getErrorMessage());
                                           }
                                       }
                                   }
                        ));
            }
        }
    }

    /**
     * Same fetch and checks as handleCheckFeed. After the metadata is refreshed, and only when not
     * recording, it also starts playback and sends the play-start report. It then records
     * analytics, stores the post as last played with its title, and refreshes shortcuts.
     */
    public void handleCheckFeedAndPlayRequest() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        final QueueItem queueItem = mQueueManager.getCurrentMusic();

        if (queueItem != null) {
            final long currentPostId = ParseUtils.getPostIdFromMediaId(queueItem.getDescription().getMediaId());
            if (currentPostId != ParseUtils.NOT_FOUND_POST_ID) {
                mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(currentPostId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FeedViewModel>() {
                                       @Override
                                       public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                                           if (currentPostId == feedViewModel.getFeed().getPostId()
                                                   && isCurrentPost(currentPostId)) {
                                               if (feedViewModel.getFeed().getFeedUser() != null && feedViewModel.getFeed().getFeedUser().isBlocked()) {
                                                   handlePauseRequest(false);
                                                   mQueueManager.removeCurrentQueue();
                                                   if (!mIsLockScreen && mShouldStop) {
                                                       updatePlaybackState(PlaybackErrorState.BLOCK.getErrorMessage());
                                                   } else {
                                                       getMediaSessionCallback().onSkipToNext();
                                                   }
                                               } else {
                                                   mQueueManager.updateMetadata(feedViewModel.getFeed());
                                                   // While recording, only the metadata is updated and
                                                   // nothing plays.
                                                   if (!mIsRecording) {
                                                       handlePlayRequest();
                                                       sendPlayLogStart();
                                                       // The part id is formatted with "%s", so a null
                                                       // object id becomes the text "null".
                                                       FlurryAnalytics.Flurry.trackEvent("Playback",
                                                               "Part_ID",
                                                               String.format(
                                                                       "%s",
                                                                       feedViewModel.getFeed().getPartId()));
                                                       AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.PLAYBACK);
                                                       // The last-played post id and title are stored
                                                       // before updateShortcuts runs.
                                                       UserPreferences.getInstance(mContext)
                                                               .setLastPlayedSound(feedViewModel.getFeed().getPostId());
                                                       UserPreferences.getInstance(mContext)
                                                               .setPlayShortcutTitle(feedViewModel.getFeed().getTitle());
                                                       updateShortcuts();
                                                   }
                                               }
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           if (!isCurrentPost(currentPostId)) {
                                               return;
                                           }
                                           if (throwable instanceof SoundNotFoundException) {
                                               handlePauseRequest(false);
                                               mQueueManager.removeCurrentQueue();
                                               if (!mIsLockScreen && mShouldStop) {
                                                   updatePlaybackState(PlaybackErrorState.DELETE.getErrorMessage());
                                               } else {
                                                   getMediaSessionCallback().onSkipToNext();
                                               }
                                           } else if (throwable instanceof UnknownHostException) {
                                               handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
                                           } else {
                                               handleStopRequest(PlaybackErrorState.GENERAL.getErrorMessage());
                                           }
                                       }
                                   }
                        ));
            }
        }
    }

    /**
     * With no current item it stops with the GENERAL error. Otherwise it tells the service
     * playback is starting, hands the item to the player, and then sends the broadcast.
     */
    private void handlePlayRequest() {
        QueueItem currentMusic = mQueueManager.getCurrentMusic();
        if (currentMusic == null) {
            handleStopRequest(PlaybackErrorState.GENERAL.getErrorMessage());
        } else {
            mServiceCallback.onPlaybackStart();
            mPlayback.play(currentMusic);
            broadCastAdPauseIntent();
        }
    }

    /**
     * Passing true pauses and notifies the service even when the player reports it is not playing.
     * The rewind-to-top paths after completion rely on this.
     */
    public void handlePauseRequest(boolean isSeeking) {
        if (mPlayback.isPlaying() || isSeeking) {
            mPlayback.pause();
            mServiceCallback.onPlaybackStop();
        }
    }

    /**
     * Stops and releases through stop(true), then publishes state. A null message publishes the
     * player's own state, and a non-null one publishes STATE_ERROR with that message.
     */
    public void handleStopRequest(@Nullable String errorMessage) {
        mPlayback.stop(true);
        mServiceCallback.onPlaybackStop();
        updatePlaybackState(errorMessage);
    }

    /**
     * Sends the play-end report first, then picks one branch. Should-stop rewinds and pauses. If
     * the queue cannot advance, the lock screen rewinds and pauses, otherwise playback stops.
     * Repeat-single restarts the current item. Otherwise the next item is checked and played.
     */
    @Override
    public void onCompletion() {
        sendPlayLogEnd();
        // Should-stop takes priority over repeat mode and queue position.
        if (mShouldStop) {
            mPlayback.seekTo(0);
            handlePauseRequest(true);
            mIsOnSeekToTopAndPause = true;
        } else if (!mQueueManager.skipQueuePosition(1, mRepeatMode)) {
            if (mIsLockScreen) {
                seekToTopAndPause();
            } else {
                handleStopRequest(null);
            }
        } else if (RepeatMode.isRepeatSingle(mRepeatMode)) {
            seekToTopAndPlay();
        } else {
            // With repeat-all and a single queued item, the same item stays current, so it is
            // rewound before being checked and played again.
            if (RepeatMode.isRepeatOn(mRepeatMode) && mQueueManager.hasSingleQueue()) {
                mPlayback.seekTo(0);
            }
            handleCheckFeedAndPlayRequest();
        }
    }

    /**
     * Sets the flag so that the next onPlay sends a new play-start report for the replay.
     */
    private void seekToTopAndPause() {
        mPlayback.seekTo(0);
        handlePauseRequest(true);
        mIsOnSeekToTopAndPause = true;
    }

    /**
     * Replays the current item directly, skipping the feed check, and reports the start itself.
     */
    private void seekToTopAndPlay() {
        mPlayback.seekTo(0);
        handlePlayRequest();
        sendPlayLogStart();
    }

    /**
     * Logs the failure before publishing the EXO_ERROR state. The player is not stopped here.
     */
    @Override
    public void onError(String error) {
        sendPlayerFailureLog(error);
        updatePlaybackState(PlaybackErrorState.EXO_ERROR.getErrorMessage());
    }

    /**
     * The reported state value is not used; updatePlaybackState reads the state from the player.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        updatePlaybackState(null);
    }

    /**
     * Reports the playback position in whole seconds for the current post. It skips if there is no
     * item or no post id. It also skips if this post was already reported and the duration is at
     * most 10 s. For example, 9500 ms truncates to 9 s, so a repeat is skipped; 11000 ms gives 11
     * s, so it is reported again.
     */
    private void sendPlayLogEnd() {
        final QueueItem queueItem = mQueueManager.getCurrentMusic();

        if (queueItem == null) {
            return;
        }

        final long postId = ParseUtils.getPostIdFromMediaId(queueItem.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        final long currentDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayback.getDuration());
        if (mLastEndPostId == postId && currentDurationSeconds <= 10) {
            return;
        }
        // The id is stored before the request finishes. The request is not added to mDisposable,
        // and both its success and error handlers do nothing.
        mLastEndPostId = postId;
        final long positionSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayback.getCurrentStreamPosition());
        mSendPlayEndPostUseCase.execute(postId, positionSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                );
    }

    /**
     * Same guards and duplicate rule as sendPlayLogEnd, using mLastPlayPostId. It sends only the
     * post id, with no position, and ignores the outcome.
     */
    private void sendPlayLogStart() {
        final QueueItem queueItem = mQueueManager.getCurrentMusic();

        if (queueItem == null) {
            return;
        }

        final long postId = ParseUtils.getPostIdFromMediaId(queueItem.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        final long currentDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayback.getDuration());
        if (mLastPlayPostId == postId && currentDurationSeconds <= 10) {
            return;
        }
        mLastPlayPostId = postId;
        mSendPlayedPostUseCase.execute(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                );
    }

    /**
     * Builds one failure text from the error, user id, current item and duration in seconds. It
     * logs that text to Crashlytics when Fabric is initialized, even when there is no item. It
     * posts the text to the server only when the item has a valid post id.
     */
    private void sendPlayerFailureLog(String errorMessage) {
        final QueueItem queueItem = mQueueManager.getCurrentMusic();
        final int userId = UserPreferences.getInstance(mContext).getUserId();
        final long currentDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayback.getDuration());
        String playFailureLog = PlayerEntity.createPlayFailureLog(
                TAG, errorMessage, userId, queueItem, currentDurationSeconds);
        if (Fabric.isInitialized()) {
            Crashlytics.logException(new Exception(playFailureLog));
        }
        if (queueItem == null) {
            return;
        }

        // The server report tags the player type as ExoPlayer.
        final PlayerType playerType = PlayerType.ExoPlayer;
        final long postId = ParseUtils.getPostIdFromMediaId(queueItem.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }

        // Unlike the play reports, this one logs both success and failure.
        mSendPlayPostFailureLogUseCase.execute(postId, playerType, playFailureLog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   Log.i(TAG, "Player Failure Log sent");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.e(TAG, "Fail to send sendPlayerFailureLog : " + throwable);
                               }
                           }
                );
    }

    /**
     * Next is hidden in two cases: repeat-off at the last index, or repeat-single while an error
     * is being published. For example, with REPEAT_SINGLE_SONG and message "EXO_ERROR" the result
     * is false. With REPEAT_ON at the last index it is true.
     */
    private boolean shouldAddNextFlag(String errorMessage) {
        return !(RepeatMode.isRepeatOff(mRepeatMode) && mQueueManager.isLastIndex())
                && !(RepeatMode.isRepeatSingle(mRepeatMode) && errorMessage != null);
    }

    /**
     * Mirrors shouldAddNextFlag, using the first index in place of the last.
     */
    private boolean shouldAddPreviousFlag(String errorMessage) {
        return !(RepeatMode.isRepeatOff(mRepeatMode) && mQueueManager.isFirstIndex())
                && !(RepeatMode.isRepeatSingle(mRepeatMode) && errorMessage != null);
    }

    /**
     * Position stays PLAYBACK_POSITION_UNKNOWN unless the player is connected. Speed 1.0 and the
     * elapsedRealtime timestamp let session controllers extrapolate the position. Any non-null
     * message turns the state into STATE_ERROR.
     */
    public void updatePlaybackState(String errorMessage) {
        long position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        if (mPlayback != null && mPlayback.isConnected()) {
            position = mPlayback.getCurrentStreamPosition();
        }

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions(errorMessage));
        int state = mPlayback.getState();
        if (errorMessage != null) {
            stateBuilder.setErrorMessage(errorMessage);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        stateBuilder.setState(state,
                position, 1.0f, SystemClock.elapsedRealtime());
        QueueItem currentMusic = mQueueManager.getCurrentMusic();
        // The active queue id is set only when the queue has a current item.
        if (currentMusic != null) {
            stateBuilder.setActiveQueueItemId(currentMusic.getQueueId());
        }

        mServiceCallback.onPlaybackStateUpdated(stateBuilder.build());

        // Error states never request a notification, because the state is then STATE_ERROR.
        // Nothing is requested while recording either.
        if ((state == PlaybackStateCompat.STATE_PLAYING ||
                state == PlaybackStateCompat.STATE_PAUSED) &&
                !mIsRecording) {
            mServiceCallback.onNotificationRequired();
        }
    }

    /**
     * Cancels pending feed checks and nulls the field. A disposed CompositeDisposable disposes
     * anything added later, so the next feed check needs a fresh one.
     */
    public void releaseDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Switch to a different Playback instance, maintaining all playback state, if possible.
     *
     * @param playback    switch to this playback
     * @param shouldSkipAfterRelease true to keep playing on the new playback if it was playing
     */
    public void switchToPlayback(@NonNull Playback playback, boolean shouldSkipAfterRelease) {
        // The state, position and media id are read from the old player before it is stopped, so
        // they can be carried over to the new one.
        int oldState = mPlayback.getState();
        long currentPosition = mPlayback.getCurrentStreamPosition();
        String currentMediaId = mPlayback.getCurrentMediaId();

        mPlayback.stop(false);

        playback.setCallback(this);
        playback.setCurrentMediaId(currentMediaId);
        // A negative position, such as -1 when unknown, is clamped to 0.
        playback.seekTo(currentPosition >= 0 ? currentPosition : 0);
        // The swap happens only after the new player is set up, so later calls and callbacks use
        // it.
        mPlayback = playback;

        // Buffering, paused and connecting all become paused on the new player. For playing: with
        // the flag and a current item it plays, without the flag it pauses, and with the flag but
        // no item it stops. Any other state leaves the new player as set up.
        switch (oldState) {
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_CONNECTING:
                mPlayback.pause();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                QueueItem currentMusic = mQueueManager.getCurrentMusic();
                if (shouldSkipAfterRelease && currentMusic != null) {
                    mPlayback.play(currentMusic);
                } else if (!shouldSkipAfterRelease) {
                    mPlayback.pause();
                } else {
                    mPlayback.stop(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes shortcuts off the main thread. Both its success and error handlers do nothing.
     */
    private void updateShortcuts() {
        mUpdateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                );
    }

    /**
     * Returns false when the queue is empty. Otherwise it compares the parsed post id of the
     * current item with the given id.
     */
    private boolean isCurrentPost(long postId) {
        QueueItem current = mQueueManager.getCurrentMusic();
        return current != null
                && ParseUtils.getPostIdFromMediaId(current.getDescription().getMediaId()) == postId;
    }

    /**
     * Turns session commands into queue moves, player calls and state updates. Skips and queue
     * edits report the end of the outgoing item before changing position.
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPrepare() {
            handleCheckFeed();
        }

        /**
         * Resumes the current item without a feed check. If the last stop was a rewind-to-top, it
         * first sends a new play-start report.
         */
        @Override
        public void onPlay() {
            if (mIsOnSeekToTopAndPause) {
                sendPlayLogStart();
            }
            mIsOnSeekToTopAndPause = false;
            handlePlayRequest();
        }

        /**
         * Works like onCompletion but checks the network. At a queue boundary on the lock screen
         * it rewinds and pauses only when the network is available, and otherwise leaves the
         * player alone. Off the lock screen it stops, with the INTERNET error when offline.
         */
        @Override
        public void onSkipToNext() {
            sendPlayLogEnd();
            if (!mQueueManager.skipQueuePosition(1, mRepeatMode)) {
                if (mIsLockScreen) {
                    if (NetworkUtility.isNetworkAvailable()) {
                        seekToTopAndPause();
                    }
                } else {
                    if (!NetworkUtility.isNetworkAvailable()) {
                        handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
                    } else {
                        handleStopRequest(null);
                    }
                }
            } else if (RepeatMode.isRepeatSingle(mRepeatMode)) {
                seekToTopAndPlay();
            } else {
                if (RepeatMode.isRepeatOn(mRepeatMode) && mQueueManager.hasSingleQueue()) {
                    mPlayback.seekTo(0);
                }
                handleCheckFeedAndPlayRequest();
            }
        }

        /**
         * Mirrors onSkipToNext, moving one position back.
         */
        @Override
        public void onSkipToPrevious() {
            sendPlayLogEnd();
            if (!mQueueManager.skipQueuePosition(-1, mRepeatMode)) {
                if (mIsLockScreen) {
                    if (NetworkUtility.isNetworkAvailable()) {
                        seekToTopAndPause();
                    }
                } else {
                    if (!NetworkUtility.isNetworkAvailable()) {
                        handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
                    } else {
                        handleStopRequest(null);
                    }
                }
            } else if (RepeatMode.isRepeatSingle(mRepeatMode)) {
                seekToTopAndPlay();
            } else {
                if (RepeatMode.isRepeatOn(mRepeatMode) && mQueueManager.hasSingleQueue()) {
                    mPlayback.seekTo(0);
                }
                handleCheckFeedAndPlayRequest();
            }
        }

        /**
         * Makes the item current and publishes state straight away, before the feed check that
         * then starts playback.
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            mQueueManager.setCurrentQueue(mediaId);
            updatePlaybackState(null);
            handleCheckFeedAndPlayRequest();
        }

        /**
         * Appends the item only when its media id parses to a post id, which also serves as the
         * queue id.
         */
        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            long postId = ParseUtils.getPostIdFromMediaId(description.getMediaId());
            if (postId != ParseUtils.NOT_FOUND_POST_ID) {
                mQueueManager.addQueue(new QueueItem(description, postId));
            }
        }

        /**
         * The index is ignored; the item is played immediately. Any existing entry with the same
         * media id is removed so it is not duplicated. The item is then inserted after the current
         * one and played through onPlayFromMediaId.
         */
        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            long postId = ParseUtils.getPostIdFromMediaId(description.getMediaId());
            if (postId != ParseUtils.NOT_FOUND_POST_ID) {
                sendPlayLogEnd();
                String mediaId = description.getMediaId();
                mQueueManager.removeQueue(mediaId);
                mQueueManager.insertQueueAsNext(new QueueItem(description, postId));
                updatePlaybackState(null);
                getMediaSessionCallback().onPlayFromMediaId(mediaId, null);
            }
        }

        /**
         * The index is ignored. The current item is always the one removed, after which the
         * session advances.
         */
        @Override
        public void onRemoveQueueItemAt(int index) {
            sendPlayLogEnd();
            mQueueManager.removeCurrentQueue();
            updatePlaybackState(null);
            getMediaSessionCallback().onSkipToNext();
        }

        /**
         * Same as onPlayFromMediaId, except the feed check only refreshes metadata and does not
         * play.
         */
        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            mQueueManager.setCurrentQueue(mediaId);
            updatePlaybackState(null);
            handleCheckFeed();
        }

        @Override
        public void onPause() {
            handlePauseRequest(false);
        }

        @Override
        public void onStop() {
            sendPlayLogEnd();
            handleStopRequest(null);
        }

        @Override
        public void onSeekTo(long position) {
            mPlayback.seekTo((int) position);
        }

        /**
         * The session value is an ordinal; for example, 2 maps to REPEAT_SINGLE_SONG. State is
         * republished so the skip actions reflect the new mode.
         */
        @Override
        public void onSetRepeatMode(int repeatMode) {
            mRepeatMode = RepeatMode.forOrdinal(repeatMode);
            updatePlaybackState(null);
        }

        /**
         * forName throws for an unknown action name. Cases that read extras do nothing when extras
         * is null.
         */
        @Override
        public void onCustomAction(@NonNull String action, @Nullable Bundle extras) {
            final CustomAction customAction = CustomAction.forName(action);

            switch (customAction) {
                case SHOULD_STOP:
                    if (extras != null) {
                        // Defaults to false when the key is missing.
                        mShouldStop = extras.getBoolean(CustomAction.SHOULD_STOP.getKey(), false);
                    }
                    break;
                case START_RECORD:
                    // The flag is set before stopping, so the state update inside
                    // handleStopRequest cannot request a notification.
                    mIsRecording = true;
                    handleStopRequest(null);
                    break;
                case FINISH_RECORD:
                    mIsRecording = false;
                    break;
                case CLEAR_QUEUE:
                    if (extras != null) {
                        // Sends the end report unless the extras explicitly carry false. Without
                        // extras, the queue is not cleared at all.
                        boolean shouldSendStopLog = extras.getBoolean(CustomAction.CLEAR_QUEUE.getKey(), true);
                        if (shouldSendStopLog) {
                            sendPlayLogEnd();
                        }
                        mQueueManager.clearQueue();
                        updatePlaybackState(null);
                    }
                    break;
                case IS_LOCK_SCREEN:
                    if (extras != null) {
                        mIsLockScreen = extras.getBoolean(CustomAction.IS_LOCK_SCREEN.getKey(), false);
                        // The queue manager receives the same flag value.
                        mQueueManager.setLockScreen(mIsLockScreen);
                    }
                    break;
                case SWITCH_PLAYBACK:
                    if (extras != null) {
                        // Bundle.getInt returns 0 when the key is missing, which maps to
                        // MEDIA_PLAYER.
                        int id = extras.getInt(CustomAction.SWITCH_PLAYBACK.getKey());
                        PlaybackMode playbackMode = PlaybackMode.forOrdinal(id);
                        switch (playbackMode) {
                            case MEDIA_PLAYER:
                                // Passing true keeps a playing session playing on the new player.
                                switchToPlayback(new MediaPlayback(mContext), true);
                                break;
                            case EXO_PLAYER:
                                switchToPlayback(new ExoPlayback(mContext), true);
                                break;
                            case CAST_PLAYER:
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the hosting service. onPlaybackStart fires before play, and onPlaybackStop
     * fires after a pause or stop. Every published state goes through onPlaybackStateUpdated.
     * onNotificationRequired fires only for playing or paused states when not recording.
     */
    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onNotificationRequired();

        void onPlaybackStop();

        void onPlaybackStateUpdated(PlaybackStateCompat newState);
    }

    /**
     * Each constant's text is set as the PlaybackStateCompat error message, and forName maps such
     * text back to its constant.
     */
    public enum PlaybackErrorState {
        INTERNET("INTERNET"),
        GENERAL("GENERAL"),
        BLOCK("BLOCK"),
        DELETE("DELETE"),
        EXO_ERROR("EXO_ERROR");

        private final String mErrorMessage;

        PlaybackErrorState(String key) {
            mErrorMessage = key;
        }

        /**
         * Linear search comparing each message with the argument through String.equals. Throws
         * IllegalArgumentException when none matches.
         */
        public static PlaybackErrorState forName(@NonNull CharSequence playbackError) {
            for (PlaybackErrorState error : values()) {
                if (error.getErrorMessage().equals(playbackError)) {
                    return error;
                }
            }
            throw new IllegalArgumentException("no enum found for the playback error state ordinal.");
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }
    }

    /**
     * Each key is both the custom action name sent by the session and the extras key that holds
     * that action's value.
     */
    public enum CustomAction {
        SHOULD_STOP("SHOULD_STOP"),
        START_RECORD("START_RECORD"),
        FINISH_RECORD("FINISH_RECORD"),
        CLEAR_QUEUE("CLEAR_QUEUE"),
        IS_LOCK_SCREEN("IS_LOCK_SCREEN"),
        SWITCH_PLAYBACK("SWITCH_PLAYBACK");

        private final String mKey;

        CustomAction(String key) {
            mKey = key;
        }

        /**
         * Throws IllegalArgumentException for an unknown name, and onCustomAction does not catch
         * it.
         */
        public static CustomAction forName(@NonNull String customAction) {
            for (CustomAction action : values()) {
                if (action.getKey().equals(customAction)) {
                    return action;
                }
            }
            throw new IllegalArgumentException("no enum found for the custom action ordinal.");
        }

        public String getKey() {
            return mKey;
        }
    }

    /**
     * forOrdinal maps session integers by declaration position, so reordering the constants
     * changes which mode a value selects. The icon and label are exposed through the getters
     * below.
     */
    public enum RepeatMode {
        REPEAT_OFF(R.drawable.ic_repeat_off, "Repeat None"),
        REPEAT_ON(R.drawable.ic_repeat_on, "Repeat All"),
        REPEAT_SINGLE_SONG(R.drawable.ic_repeat_single, "Repeat One");

        private final int mIconRes;
        private final String mLabel;

        RepeatMode(int iconRes, String label) {
            mIconRes = iconRes;
            mLabel = label;
        }

        /**
         * For example, forOrdinal(0) returns REPEAT_OFF, while 3 or -1 throws
         * IllegalArgumentException.
         */
        public static RepeatMode forOrdinal(int repeatMode) {
            for (RepeatMode mode : values()) {
                if (mode.ordinal() == repeatMode) {
                    return mode;
                }
            }
            throw new IllegalArgumentException("no enum found for the repeat mode ordinal.");
        }

        /**
         * These helpers compare by identity, so a null mode makes each of them return false.
         */
        public static boolean isRepeatOff(RepeatMode mode) {
            return mode == REPEAT_OFF;
        }

        public static boolean isRepeatOn(RepeatMode mode) {
            return mode == REPEAT_ON;
        }

        public static boolean isRepeatSingle(RepeatMode mode) {
            return mode == REPEAT_SINGLE_SONG;
        }

        public int getIconRes() {
            return mIconRes;
        }

        public String getLabel() {
            return mLabel;
        }
    }

    /**
     * Chosen by ordinal from the SWITCH_PLAYBACK extras, so the declaration order matters.
     */
    public enum PlaybackMode {
        MEDIA_PLAYER,
        EXO_PLAYER,
        CAST_PLAYER;

        /**
         * For example, forOrdinal(1) returns EXO_PLAYER. Any value outside 0 to 2 throws.
         */
        public static PlaybackMode forOrdinal(int playbackMode) {
            for (PlaybackMode mode : values()) {
                if (mode.ordinal() == playbackMode) {
                    return mode;
                }
            }
            throw new IllegalArgumentException("no enum found for the playback mode ordinal.");
        }
    }
}
