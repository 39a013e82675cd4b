/*
 * Runs playback behind a MediaSessionCompat. SessionCallback turns transport controls and custom
 * actions into moves on PlaybackQueue and calls on the current MusicServicePlayback; the player
 * reports status, completion and errors back through its Callback, and the queue reports list and
 * metadata changes through QueueListener. A move to a new item usually goes from skip to
 * checkFeed, which fetches the post on an io thread, then to onFeedChecked on the main thread,
 * then to handlePlayRequest. updatePlaybackState pushes state changes to the session and also
 * starts the notification. Flags set by custom actions (stop after current, recording, live, lock
 * screen, foreground-only) steer these paths.
 */
package com.lorrevik.android.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException;
import com.lorrevik.android.helper.MediaNotificationManager;
import com.lorrevik.android.model.CustomTransportControlAction;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.model.PlaybackErrorState;
import com.lorrevik.android.model.PlaybackMode;
import com.lorrevik.android.model.PlaybackMusicData;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.PlaybackStateCompatExtras;
import com.lorrevik.android.model.PlayerEntity;
import com.lorrevik.android.model.PlayerManagerData;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.network.request.PostPostsPostIdEndRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayErrorRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayRequest;
import com.lorrevik.android.util.ParseUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppInitializer;
import unnamed.CastPlayback;
import unnamed.ErrorLogger;
import unnamed.ExoPlayback;
import unnamed.FeedMediaUtils;
import unnamed.FeedResponseMapper;
import unnamed.MediaPlaybackController;
import unnamed.ConnectivityNetworkChecker;
import unnamed.MusicServicePlayback;
import unnamed.PlaybackMediaPlayer;
import unnamed.PlayStartTrigger;
import unnamed.PlaybackQueue;
import unnamed.PlayerFactory;

/**
 * The app's media browser service: it owns the media session that MainActivity, SetupActivity,
 * the media notification and Cast control, the play queue ({@link PlaybackQueue}) and the player
 * ({@link MusicServicePlayback}, ExoPlayback by default). Before an item plays, its post is fetched from the
 * API so that deleted sounds and sounds of blocking users are dropped and the session metadata is
 * complete; play start, play end and play errors are reported to the API.
 */
public class MusicService extends MediaBrowserServiceCompat
        implements MediaPlaybackController, MusicServicePlayback.Callback, PlaybackQueue.QueueListener {

    private static final String TAG = MusicService.class.getSimpleName();
    /**
     * Root id handed to every browser client by onGetRoot; onLoadChildren answers only for this
     * id.
     */
    private static final String MEDIA_ID_ROOT = "__ROOT__";
    private static final String ACTION_CMD = "com.lorrevik.android.ACTION_CMD";
    private static final String CMD_NAME = "CMD_NAME";
    /**
     * The only command onStartCommand acts on; createIntent can carry any name, but other names
     * are ignored.
     */
    private static final String CMD_PAUSE = "CMD_PAUSE";
    /**
     * Start and end logs of a post this short are sent once, not again when it repeats at once.
     */
    private static final long SHORT_SOUND_SECONDS = 10;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service
     * starts and after it ends.
     */
    @Nullable
    private static MusicService instance;

    @Inject
    public PlaybackMusicData playbackMusicData;
    @Inject
    public PlayerManagerData playerManagerData;

    private MediaSessionCompat session;
    private PlaybackQueue queue;
    private MusicServicePlayback playback;
    private MediaNotificationManager notificationManager;
    private NanaApiService nanaApiService;
    /**
     * Holds the post fetches of checkFeed and the log requests; onDestroy disposes it first, so no
     * answer reaches a released session or player.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read from UserPreferences in onCreate and replaced by onSetRepeatMode; skip and
     * getAvailableActions read it.
     */
    private RepeatMode repeatMode = RepeatMode.REPEAT_OFF;
    private PlaybackRefererType refererType = PlaybackRefererType.UNKNOWN;
    /**
     * Records what started the next play: onCompletion sets AutoPlay, skips on the lock screen set
     * RemoteControl, and sendPlayLogStart takes the value and resets it to Unset.
     */
    private PlayStartTrigger playbackMode = PlayStartTrigger.Unset;
    /**
     * Set through SHOULD_STOP. When true, a finished item rewinds and pauses, and off the lock
     * screen a dropped item shows its error instead of moving on.
     */
    private boolean shouldStop;
    /**
     * isRecording and isLive are set by the START_ and FINISH_ custom actions; while either is
     * true, handlePlayRequest refuses to play and the notification is not started.
     */
    private boolean isRecording;
    private boolean isLive;
    private boolean isLockScreen;
    private boolean shouldPlaySound;
    /**
     * Set by the two background and foreground play actions and read by onUnbind.
     */
    private boolean isForegroundPlayOnly;
    /**
     * Set when onUnbind pauses playback, cleared by the next play, and published in the state
     * extras.
     */
    private boolean isBackgroundPlayDisabled;
    /**
     * True after a rewind to the top, so the next play of the same item sends a fresh start log.
     */
    private boolean isOnSeekToTopAndPause;
    /**
     * Post ids of the last start and end logs; they are compared with SHORT_SOUND_SECONDS to skip
     * repeated logs of short sounds.
     */
    private long lastPlayPostId = -1;
    private long lastEndPostId = -1;

    /**
     * The running service, or null: older screens read the player's position through it.
     */
    @Nullable
    public static MusicService getInstance() {
        return instance;
    }

    public static Intent createIntent(Context context, String command) {
        // The action marks the intent for onStartCommand, which reads the command name from
        // CMD_NAME.
        return new Intent(context, MusicService.class)
                .setAction(ACTION_CMD)
                .putExtra(CMD_NAME, command);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
        instance = this;
        nanaApiService = NetworkManager.getServiceV2(this);
        repeatMode = UserPreferences.getInstance(this).getPlayerRepeatMode();
        // The service is both context and QueueListener, so queue and metadata changes come back
        // to onQueueChanged and onMetadataChanged.
        queue = new PlaybackQueue(this, this);
        playback = createDefaultPlayback();
        // The callback is set before start, so the player's status changes, completions and errors
        // are routed to this service from the beginning.
        playback.setCallback(this);
        playback.start();

        session = new MediaSessionCompat(this, TAG);
        session.setCallback(new SessionCallback());
        // Controllers may add and remove queue items only with this flag.
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        final Intent openUi = new Intent(this, MainActivity.class);
        // A tap on the session's UI entry opens MainActivity; FLAG_IMMUTABLE keeps the intent from
        // being altered by whoever fires it.
        session.setSessionActivity(PendingIntent.getActivity(this, 0, openUi,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The token lets browser clients build controllers for this session.
        setSessionToken(session.getSessionToken());
        try {
            notificationManager = new MediaNotificationManager(this, this);
        } catch (RemoteException e) {
            // The service cannot run without a notification manager, so this failure ends service
            // creation.
            throw new IllegalStateException("Could not create a MediaNotificationManager", e);
        }
        // Publishes a first state, with no position while the player is not connected.
        updatePlaybackState(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the pause command does anything; a plain start intent, such as the one
        // handlePlayRequest sends, just keeps the service started.
        if (intent != null && ACTION_CMD.equals(intent.getAction())
                && CMD_PAUSE.equals(intent.getStringExtra(CMD_NAME))) {
            handlePauseRequest();
        }
        // After the system kills the service, it is not recreated until something starts or binds
        // it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pending fetches and logs are disposed first, so their callbacks cannot touch the player
        // or the session released below.
        disposables.dispose();
        playback.stop(false);
        notificationManager.release();
        session.release();
        instance = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the root, whatever its package or uid.
        return new BrowserRoot(MEDIA_ID_ROOT, null);
    }

    /**
     * The only browsable list is the play queue.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        final List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        if (MEDIA_ID_ROOT.equals(parentId)) {
            // Iterates under the queue's own lock, the same lock onQueueChanged takes when it
            // copies the list.
            synchronized (queue) {
                for (QueueItem item : queue.queue) {
                    items.add(new MediaBrowserCompat.MediaItem(item.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
            }
        }
        // Any other parentId gets an empty list.
        result.sendResult(items);
    }

    // Older screens: position and duration of the current item, in ms.

    public int getDuration() {
        // Negative player values are clamped, so a duration of -1 ms is reported as 0.
        return (int) Math.max(0, playback.getDuration());
    }

    public int getCurrentPosition() {
        return (int) Math.max(0, playback.getCurrentPosition());
    }

    // MediaPlaybackController (the media notification)

    @Override
    public void updateLastKnownStreamPosition() {
        playback.updateLastKnownStreamPosition();
    }

    /**
     * Keeps the service started while the notification shows, so it outlives its bound screens.
     */
    @Override
    public void startForegroundAndService(int state, Notification notification) {
        // Starting the service and promoting it in one step keeps it running after the last screen
        // unbinds; the state argument serves as the foreground notification id.
        ContextCompat.startForegroundService(this, new Intent(this, MusicService.class));
        startForeground(state, notification);
    }

    @Override
    public void updateMetadataForAlbumArt(MediaMetadataCompat track) {
        session.setMetadata(track);
    }

    @Override
    public void switchToDefaultPlayback() {
        // resume is true, so an item that was playing goes on playing on the new player.
        switchToPlayback(createDefaultPlayback(), true);
    }

    /**
     * Without a connected Cast session, playback stays where it is.
     */
    @Override
    public void switchToCastPlayback() {
        try {
            switchToPlayback(new CastPlayback(this), true);
        } catch (IllegalStateException e) {
            // The error is only logged; the old player, its item and its position stay as they
            // were.
            ErrorLogger.log(e);
        }
    }

    // MusicServicePlayback.Callback

    @Override
    public void onCompletion() {
        // The end log is sent while the finished item is still current, before the queue moves.
        sendPlayLogEnd();
        // Stop-after-current rewinds and pauses instead of advancing; the next play sends a new
        // start log.
        if (shouldStop) {
            seekToTopAndPause();
            return;
        }
        // Marks the next start log as an automatic play.
        playbackMode = PlayStartTrigger.AutoPlay;
        skip(1);
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {
        // The error log names the item that is current at the time of the failure.
        sendPlayErrorLog(error);
        // The state shows STATE_ERROR with a general message whatever the player's error text was;
        // that text goes only to the log.
        updatePlaybackState(PlaybackErrorState.UNKNOWN.getErrorMessage());
    }

    /**
     * A remote player moved on by itself: the queue follows it.
     */
    @Override
    public void onGlobalQueueIdChanged(GlobalQueueId globalQueueId) {
        queue.setCurrentById(globalQueueId);
        // The post is checked without a play command because the remote player is already playing
        // the new item.
        checkFeed(false);
    }

    // PlaybackQueue.QueueListener

    @Override
    public void onQueueChanged(String title, List<QueueItem> items) {
        session.setQueueTitle(title);
        synchronized (queue) {
            // The session gets a copy made under the queue lock, so later changes to the list do
            // not reach it unseen.
            session.setQueue(new ArrayList<>(items));
        }
    }

    @Override
    public void onCurrentItemMissing() {
        updatePlaybackState(null);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        session.setMetadata(metadata);
    }

    // Requests

    private MusicServicePlayback createDefaultPlayback() {
        // PlayerFactory chooses the player class from the debug preferences.
        return new PlayerFactory().createPlayer(this, DebugPreferences.getInstance(this), playbackMusicData, playerManagerData);
    }

    private void handlePlayRequest() {
        final QueueItem item = queue.getCurrentItem();
        // With no current item, or with a recording or live in progress, nothing plays and only
        // the state is published again.
        if (item == null || isRecording || isLive) {
            updatePlaybackState(null);
            return;
        }
        // A start log goes out for a new item, or for the same item after a rewind; resuming a
        // paused item sends none.
        if (isOnSeekToTopAndPause || !isSameItem(item, playback.getMediaDescription())) {
            sendPlayLogStart(item);
        }
        isOnSeekToTopAndPause = false;
        // A new play ends the pause that onUnbind caused.
        isBackgroundPlayDisabled = false;
        session.setActive(true);
        // Started, not only bound, so that playback outlives the screens that bind to the service.
        startService(new Intent(this, MusicService.class));
        playback.play(item, shouldPlaySound);
        // The description is kept on the player so isSameItem and onPlay can tell what it holds
        // next time.
        playback.setMediaDescription(item.getDescription());
        updatePlaybackState(null);
    }

    private void handlePauseRequest() {
        playback.pause();
        updatePlaybackState(null);
    }

    private void handleStopRequest(@Nullable String errorMessage) {
        playback.stop(true);
        updatePlaybackState(errorMessage);
        session.setActive(false);
        // stopSelf ends the started state; screens that are still bound keep the service alive.
        stopSelf();
    }

    private void seekToTopAndPause() {
        playback.seekTo(0);
        handlePauseRequest();
        // The flag is set after the pause so the next play of this item logs a new start.
        isOnSeekToTopAndPause = true;
    }

    /**
     * Moves dir items along the queue and plays there. At either end of the queue (or offline) the
     * lock screen rests paused at the top of the current item, elsewhere playback stops.
     */
    private void skip(int dir) {
        if (!queue.advance(dir, repeatMode)) {
            // The trigger is reset so it cannot mark a later, unrelated start log.
            playbackMode = PlayStartTrigger.Unset;
            if (isLockScreen) {
                seekToTopAndPause();
            } else if (!ConnectivityNetworkChecker.create(this).isNetworkAvailable()) {
                // Offline, the stop carries the internet error so the player views can show it;
                // online, playback stops without an error.
                handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
            } else {
                handleStopRequest(null);
            }
            return;
        }
        // The same item again (repeat one, or a one-item queue on repeat all) starts from the top
        // and logs its start again; repeat one skips the post check.
        if (RepeatMode.isRepeatSingle(repeatMode) || (RepeatMode.isRepeatOn(repeatMode) && queue.isSingleItem())) {
            playback.seekTo(0);
            isOnSeekToTopAndPause = true;
        }
        if (RepeatMode.isRepeatSingle(repeatMode)) {
            handlePlayRequest();
            return;
        }
        // Any other move checks the post of the new current item and plays it once the answer is
        // in.
        checkFeed(true);
    }

    /**
     * Fetches the current item's post: a deleted sound or one of a blocking user is dropped from
     * the queue (an error is reported when the player stops after each sound, otherwise the next
     * item plays); else the item and the session metadata are refreshed from it, and with play set
     * it starts.
     */
    private void checkFeed(final boolean play) {
        final QueueItem item = queue.getCurrentItem();
        // An empty queue only republishes the state.
        if (item == null) {
            updatePlaybackState(null);
            return;
        }
        final long postId = ParseUtils.getPostIdFromMediaId(item.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            // A media id without a post id cannot be checked, so the item is neither refreshed nor
            // played and no state is published.
            return;
        }
        disposables.add(nanaApiService.getPostsFeed(postId)
                .map(FeedResponseMapper::toFeed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed -> onFeedChecked(postId, feed, play), throwable -> {
                    final QueueItem current = queue.getCurrentItem();
                    // A failure for an item that is no longer current is dropped.
                    if (current != null && ParseUtils.getPostIdFromMediaId(current.getDescription().getMediaId()) == postId) {
                        onFeedCheckFailed(throwable);
                    }
                }));
    }

    private void onFeedChecked(long postId, Feed feed, boolean play) {
        final QueueItem current = queue.getCurrentItem();
        // An answer for an item that is no longer current is dropped.
        if (current == null || ParseUtils.getPostIdFromMediaId(current.getDescription().getMediaId()) != postId) {
            return;
        }
        // A post whose user is blocked is dropped with the BLOCK error.
        if (feed.getFeedUser() != null && feed.getFeedUser().isBlocked()) {
            dropCurrent(PlaybackErrorState.BLOCK);
            return;
        }
        // The queue item is refreshed from the post first, so the metadata is complete before any
        // play starts.
        queue.refreshCurrent(feed);
        if (play) {
            // The launcher's play shortcut opens the last played sound.
            UserPreferences.getInstance(this).setLastPlayedSound(postId);
            UserPreferences.getInstance(this).setPlayShortcutTitle(feed.getTitle());
            handlePlayRequest();
        }
    }

    private void onFeedCheckFailed(Throwable throwable) {
        // A 404 means the sound was deleted, so it is dropped; a network failure stops playback
        // with the internet error; anything else is logged and stops playback with the general
        // error.
        if (throwable instanceof HttpNotFoundException) {
            dropCurrent(PlaybackErrorState.DELETE);
        } else if (throwable instanceof IOException) {
            handleStopRequest(PlaybackErrorState.INTERNET.getErrorMessage());
        } else {
            ErrorLogger.log(throwable);
            handleStopRequest(PlaybackErrorState.GENERAL.getErrorMessage());
        }
    }

    private void dropCurrent(PlaybackErrorState reason) {
        // The current item is paused and removed before the choice. For example, off the lock
        // screen with shouldStop true, the error shows and nothing else plays; on the lock screen,
        // or with shouldStop false, the next item is tried.
        handlePauseRequest();
        queue.removeCurrent();
        if (!isLockScreen && shouldStop) {
            updatePlaybackState(reason.getErrorMessage());
        } else {
            skip(1);
        }
    }

    /**
     * Switches to another player, carrying over the item and the position; a playing item goes on
     * playing when resume is set.
     */
    private void switchToPlayback(MusicServicePlayback newPlayback, boolean resume) {
        // State, position and item are read from the old player before it stops, while they still
        // describe what was playing.
        final int oldState = playback.getState();
        final long position = playback.getCurrentPosition();
        final MediaDescriptionCompat description = playback.getMediaDescription();
        playback.stop(false);

        newPlayback.setCallback(this);
        newPlayback.setMediaDescription(description);
        // A negative position from the old player is clamped to 0.
        newPlayback.seekTo(Math.max(position, 0));
        newPlayback.start();
        playback = newPlayback;

        final QueueItem current = queue.getCurrentItem();
        // Playing with resume and a current item: play goes on. Playing without resume, buffering
        // or paused: the new player pauses at the carried position. Any other state leaves the new
        // player as start left it.
        if (oldState == PlaybackStateCompat.STATE_PLAYING && resume && current != null) {
            playback.play(current, shouldPlaySound);
        } else if (oldState == PlaybackStateCompat.STATE_PLAYING || oldState == PlaybackStateCompat.STATE_BUFFERING
                || oldState == PlaybackStateCompat.STATE_PAUSED) {
            playback.pause();
        }
        updatePlaybackState(null);
    }

    // State

    private void updatePlaybackState(@Nullable String errorMessage) {
        long position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        // Without a connected player, the position stays PLAYBACK_POSITION_UNKNOWN.
        if (playback.isConnected()) {
            position = playback.getCurrentPosition();
        }
        int state = playback.getState();
        final PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions(errorMessage));
        if (errorMessage != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, errorMessage);
            // An error message overrides whatever state the player reports.
            state = PlaybackStateCompat.STATE_ERROR;
        }
        builder.setState(state, position, 1.0f, SystemClock.elapsedRealtime());
        // The player views read the item's duration from the buffered position.
        builder.setBufferedPosition(playback.getDuration());
        final QueueItem current = queue.getCurrentItem();
        if (current != null) {
            // With an empty queue, no active item id is set.
            builder.setActiveQueueItemId(current.getQueueId());
        }
        final Bundle extras = new Bundle();
        // The flag travels in every published state, so it stays visible until the next play
        // clears it.
        extras.putBoolean(PlaybackStateCompatExtras.DISABLE_BACKGROUND_PLAY.getKey(), isBackgroundPlayDisabled);
        builder.setExtras(extras);
        session.setPlaybackState(builder.build());

        // The notification shows while playing or paused, never while recording or live.
        if ((state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED)
                && !isRecording && !isLive) {
            // Other states, an error included, leave the notification as it is; it is not stopped
            // here.
            notificationManager.start();
        }
    }

    /**
     * Skip actions are offered unless repeat is off at that end of the queue, or an error is shown
     * on repeat one.
     */
    private long getAvailableActions(@Nullable String errorMessage) {
        // These five actions are always offered.
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PREPARE
                | PlaybackStateCompat.ACTION_SET_REPEAT_MODE;
        final boolean errorOnRepeatSingle = RepeatMode.isRepeatSingle(repeatMode) && errorMessage != null;
        // For example, repeat off on the first item gives no previous and repeat off on the last
        // item gives no next; repeat all offers both, and repeat one with an error message offers
        // neither.
        if (!(RepeatMode.isRepeatOff(repeatMode) && queue.isFirstItem()) && !errorOnRepeatSingle) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }
        if (!(RepeatMode.isRepeatOff(repeatMode) && queue.isLastItem()) && !errorOnRepeatSingle) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        // Play or pause is offered according to what the player is doing now.
        actions |= playback.isPlaying() ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY;
        return actions;
    }

    // Play logs

    private void sendPlayLogStart(QueueItem item) {
        final long postId = ParseUtils.getPostIdFromMediaId(item.getDescription().getMediaId());
        final PlayStartTrigger mode = playbackMode;
        // The trigger is consumed even when no log is sent, so it never carries over to a later
        // item.
        playbackMode = PlayStartTrigger.Unset;
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        // For example, an 8000 ms sound that repeats gives 8 s, within SHORT_SOUND_SECONDS, so its
        // second start log is skipped, and 10999 ms truncates to 10 and also counts as short; at
        // 12000 ms each repeat is logged. Another post played in between updates lastPlayPostId,
        // and logging resumes.
        if (lastPlayPostId == postId && TimeUnit.MILLISECONDS.toSeconds(playback.getDuration()) <= SHORT_SOUND_SECONDS) {
            return;
        }
        lastPlayPostId = postId;
        send(nanaApiService.postPostsPostIdPlay(postId,
                new PostPostsPostIdPlayRequest(mode.isAutoPlay(), mode.isRemoteControl(), refererType.getRefererLabel())));
    }

    private void sendPlayLogEnd() {
        final QueueItem item = queue.getCurrentItem();
        if (item == null) {
            return;
        }
        final long postId = ParseUtils.getPostIdFromMediaId(item.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        if (lastEndPostId == postId && TimeUnit.MILLISECONDS.toSeconds(playback.getDuration()) <= SHORT_SOUND_SECONDS) {
            return;
        }
        lastEndPostId = postId;
        // The position is truncated to whole seconds, so 12999 ms is sent as 12.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(playback.getCurrentPosition());
        send(nanaApiService.postPostsPostIdEnd(postId, new PostPostsPostIdEndRequest(seconds)));
    }

    private void sendPlayErrorLog(String error) {
        final QueueItem item = queue.getCurrentItem();
        if (item == null) {
            return;
        }
        final long postId = ParseUtils.getPostIdFromMediaId(item.getDescription().getMediaId());
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        // Any player that is not a PlaybackMediaPlayer is reported as ExoPlayer.
        final PlayerEntity.PlayerType playerType = playback instanceof PlaybackMediaPlayer
                ? PlayerEntity.PlayerType.MediaPlayer : PlayerEntity.PlayerType.ExoPlayer;
        send(nanaApiService.postPostsPostIdPlayError(postId, new PostPostsPostIdPlayErrorRequest(playerType, error)));
    }

    /**
     * Logs are fire-and-forget: a failure is only logged.
     */
    private void send(Completable request) {
        // There is no observeOn because the result is not used; failures go to ErrorLogger on the
        // io thread.
        disposables.add(request.subscribeOn(Schedulers.io())
                .subscribe(() -> { }, ErrorLogger::log));
    }

    private static boolean isSameItem(QueueItem item, @Nullable MediaDescriptionCompat description) {
        // Both the media id and the global queue id must match, so the same post queued twice
        // counts as two items; a null description never matches.
        return description != null && TextUtils.equals(item.getDescription().getMediaId(), description.getMediaId())
                && FeedMediaUtils.getGlobalQueueId(item.getDescription().getExtras())
                .equals(FeedMediaUtils.getGlobalQueueId(description.getExtras()));
    }

    private static QueueItem toQueueItem(MediaDescriptionCompat description) {
        // The queue id of the session item comes from the global queue id in the description's
        // extras.
        return new QueueItem(description, FeedMediaUtils.getGlobalQueueId(description.getExtras()).getGlobalQueueId());
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {

        /**
         * Refreshes the current item from the API without playing it.
         */
        @Override
        public void onPrepare() {
            checkFeed(false);
        }

        @Override
        public void onPlay() {
            // A current item that the player has never been given is checked first and then played
            // from onFeedChecked.
            if (queue.getCurrentItem() != null && playback.getMediaDescription() == null) {
                checkFeed(true);
                return;
            }
            // Otherwise the current item plays directly, with no post check.
            handlePlayRequest();
        }

        @Override
        public void onPause() {
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            // The end log goes out before the stop, while the item is still current.
            sendPlayLogEnd();
            handleStopRequest(null);
        }

        @Override
        public void onSeekTo(long position) {
            playback.seekTo(position);
            updatePlaybackState(null);
        }

        @Override
        public void onSkipToNext() {
            sendPlayLogEnd();
            // From the lock screen, the next start log is marked as a remote-control play.
            playbackMode = isLockScreen ? PlayStartTrigger.RemoteControl : PlayStartTrigger.Unset;
            skip(1);
        }

        @Override
        public void onSkipToPrevious() {
            sendPlayLogEnd();
            playbackMode = isLockScreen ? PlayStartTrigger.RemoteControl : PlayStartTrigger.Unset;
            skip(-1);
        }

        @Override
        public void onSetRepeatMode(int mode) {
            // The new mode shows at once in the skip actions offered.
            repeatMode = RepeatMode.forOrdinal(mode);
            updatePlaybackState(null);
        }

        /**
         * The item is found by the global queue id in the extras; playback starts once its post
         * has been checked.
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            final QueueItem current = queue.getCurrentItem();
            // An end log goes out only when another media id is chosen; choosing the current one
            // again sends none.
            if (current != null && !TextUtils.equals(current.getDescription().getMediaId(), mediaId)) {
                sendPlayLogEnd();
            }
            // The queue moves to the item with the global queue id from extras; mediaId itself is
            // only compared.
            queue.setCurrentById(FeedMediaUtils.getGlobalQueueId(extras));
            updatePlaybackState(null);
            checkFeed(true);
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            // Works like playing from a media id, but sends no end log and does not play.
            queue.setCurrentById(FeedMediaUtils.getGlobalQueueId(extras));
            updatePlaybackState(null);
            checkFeed(false);
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            // Appends at the end and republishes the whole queue under the title "Playing list".
            queue.addItem(toQueueItem(description));
            onQueueChanged("Playing list", queue.queue);
        }

        /**
         * Inserts the item right after the current one and plays it (the index is not used).
         */
        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            // The current item ends here because the new item plays in its place.
            sendPlayLogEnd();
            final QueueItem item = toQueueItem(description);
            // Without a current item, the queue is rebuilt around the new one.
            if (queue.getCurrentItem() == null) {
                queue.clearQueue();
                queue.addItem(item);
                onQueueChanged("Playing list", queue.queue);
            } else {
                queue.insertNext(item);
            }
            updatePlaybackState(null);
            // checkFeed then plays whatever the queue now holds as current.
            checkFeed(true);
        }

        /**
         * Removing the current item moves on to the next one.
         */
        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            final QueueItem current = queue.getCurrentItem();
            // The current item is matched by media id, other items by their global queue id.
            if (current != null && TextUtils.equals(current.getDescription().getMediaId(), description.getMediaId())) {
                sendPlayLogEnd();
                playback.pause();
                queue.removeCurrent();
                skip(1);
            } else {
                // Removing another item leaves playback as it is and only republishes the state.
                queue.removeById(FeedMediaUtils.getGlobalQueueId(description.getExtras()));
                updatePlaybackState(null);
            }
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            // A name mapped to UNKNOWN does nothing.
            final CustomTransportControlAction customAction = CustomTransportControlAction.forName(action);
            final String key = customAction.getKey();
            switch (customAction) {
                case SHOULD_STOP:
                    // Actions whose extras are missing leave the matching flag unchanged.
                    if (extras != null) {
                        shouldStop = extras.getBoolean(key, false);
                    }
                    break;
                case START_RECORD:
                    // Playback stops when a recording starts and cannot restart until
                    // FINISH_RECORD clears the flag; live works the same way.
                    isRecording = true;
                    handleStopRequest(null);
                    break;
                case FINISH_RECORD:
                    isRecording = false;
                    break;
                case START_LIVE:
                    isLive = true;
                    handleStopRequest(null);
                    break;
                case FINISH_LIVE:
                    isLive = false;
                    break;
                case CLEAR_QUEUE:
                    // The flag tells whether the current item ends here (an end log is sent); the
                    // queue is cleared either way.
                    if (extras != null && extras.getBoolean(key, true)) {
                        sendPlayLogEnd();
                    }
                    queue.clearQueue();
                    onQueueChanged("Playing list", queue.queue);
                    updatePlaybackState(null);
                    break;
                case IS_LOCK_SCREEN:
                    if (extras != null) {
                        isLockScreen = extras.getBoolean(key, false);
                        // The blurred album art of the session metadata is for the lock screen.
                        queue.setAlbumArtEnabled(isLockScreen);
                    }
                    break;
                case SHOULD_PLAY_SOUND:
                    if (extras != null) {
                        shouldPlaySound = extras.getBoolean(key, false);
                    }
                    break;
                case SWITCH_PLAYBACK:
                    if (extras != null) {
                        // The new player takes over the item and position, and keeps playing if
                        // the old one was playing.
                        final PlaybackMode mode = PlaybackMode.forOrdinal(extras.getInt(key));
                        switchToPlayback(mode.isMediaPlayer()
                                ? new PlaybackMediaPlayer(MusicService.this)
                                : new ExoPlayback(MusicService.this, playbackMusicData, playerManagerData), true);
                    }
                    break;
                case REFRESH_REFERER:
                    // A value of another type leaves the referer unchanged.
                    if (extras != null && extras.getSerializable(key) instanceof PlaybackRefererType) {
                        refererType = (PlaybackRefererType) extras.getSerializable(key);
                    }
                    break;
                case CHANGE_BACKGROUND_PLAY:
                    if (extras != null) {
                        // Both actions write isForegroundPlayOnly: here, background play allowed
                        // (default true) means foreground-only false, while CHANGE_FOREGROUND_PLAY
                        // sets the flag directly with default false.
                        isForegroundPlayOnly = !extras.getBoolean(key, true);
                    }
                    break;
                case CHANGE_FOREGROUND_PLAY:
                    if (extras != null) {
                        isForegroundPlayOnly = extras.getBoolean(key, false);
                    }
                    break;
                case PLAYBACK_ON_SETUP:
                    if (extras != null && extras.getSerializable(key) instanceof Boolean) {
                        notificationManager.setUseSetupActivity((Boolean) extras.getSerializable(key));
                    }
                    break;
                case ENABLE_NOTIFICATION:
                    if (extras != null) {
                        final boolean enabled = extras.getBoolean(key, true);
                        // Turning it on republishes the state, which starts the notification when
                        // playing or paused; turning it off stops the notification.
                        notificationManager.setArtworkEnabled(enabled);
                        if (enabled) {
                            updatePlaybackState(null);
                        } else {
                            notificationManager.stop();
                        }
                    }
                    break;
                case UNKNOWN:
                    break;
            }
        }
    }

    /**
     * With foreground-only play, playback pauses when the last screen unbinds, and the state tells
     * the next screen so (DISABLE_BACKGROUND_PLAY).
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (isForegroundPlayOnly && playback.isPlaying()) {
            // The flag is set before the pause, so the state that the pause publishes already
            // carries it.
            isBackgroundPlayDisabled = true;
            handlePauseRequest();
        }
        return super.onUnbind(intent);
    }
}
