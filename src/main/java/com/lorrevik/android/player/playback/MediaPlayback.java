/*
 * Streams one queue item at a time through an Android MediaPlayer, together with audio focus, a
 * "becoming noisy" broadcast receiver and a Wi-Fi lock. play() asks for focus and then either
 * reuses the live player for the same media id or resets it and starts an asynchronous prepare of
 * the item's URI. onPrepared starts the player, while configurePlayerState applies the current
 * focus level: it pauses, ducks or plays at full volume, and resumes when mPlayOnFocusGain is set.
 * getState turns the private PlaybackState, whether a player exists and mMediaPlayerNullIsStopped
 * into PlaybackStateCompat codes for the Callback. Load and player errors go through
 * releaseAfterError, which frees the player and calls stop(true).
 */
package com.lorrevik.android.player.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.Log;

import java.io.IOException;

public final class MediaPlayback implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, Playback {

    /**
     * The three focus levels run from none to full: configurePlayerState pauses at 0, ducks at 1
     * and plays at full volume at 2.
     */
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;

    /**
     * Scalars passed to MediaPlayer.setVolume for both channels, so ducking plays at a fifth of
     * full volume.
     */
    private static final float VOLUME_DUCK = 0.2f;
    private static final float VOLUME_NORMAL = 1.0f;

    /**
     * Keeps registerReceiver and unregisterReceiver paired, because Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    private boolean mAudioNoisyReceiverRegistered;
    /**
     * Set by play() and by a transient focus loss during playback; configurePlayerState clears it
     * and restarts the player, and isPlaying() reports true while it is set.
     */
    private boolean mPlayOnFocusGain;
    private Callback mCallback;
    /**
     * Starts at no focus, so nothing is audible until tryToGetAudioFocus or a focus callback
     * raises it.
     */
    private int mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    /**
     * Internal lifecycle, separate from PlaybackStateCompat; getState reads it only while
     * mMediaPlayer is non-null.
     */
    private PlaybackState mStatus = PlaybackState.STATE_IDLE;
    /**
     * play() compares against this to decide whether the existing player can simply resume.
     */
    private String mCurrentMediaId;

    /**
     * Whether a missing media player means playback was stopped (rather than never started).
     */
    private boolean mMediaPlayerNullIsStopped = false;
    /**
     * Null before the first play and after every release, which is why each use checks for null
     * first.
     */
    @Nullable
    private MediaPlayer mMediaPlayer;

    private final IntentFilter mAudioNoisyIntentFilter =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * On the noisy broadcast (for example, headphones unplugged) it pauses only when isPlaying()
     * is true, and routes the pause as a CMD_PAUSE intent to MusicService instead of calling
     * pause() directly.
     */
    private final BroadcastReceiver mAudioNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        if (isPlaying()) {
                            mContext.startService(MusicService.createIntent(mContext, "CMD_PAUSE"));
                        }
                    }
                }
            };

    /**
     * Maps system focus changes onto the three local levels, then reapplies them through
     * configurePlayerState.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            mCurrentAudioFocusState = AUDIO_FOCUSED;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // We have lost focus stop but we can duck
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // We have lost focus temporarily and can't duck, so we pause
                            // and remember whether to resume when focus comes back.
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            // Captured before configurePlayerState runs pause(), because after the
                            // pause isPlaying() would already be false.
                            mPlayOnFocusGain = mMediaPlayer != null && mMediaPlayer.isPlaying();
                            break;
                        // A permanent loss leaves mPlayOnFocusGain as it was, so it does not arm
                        // an automatic resume on a later gain.
                        case AudioManager.AUDIOFOCUS_LOSS:
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            break;
                    }

                    // Update the player state based on the change
                    configurePlayerState();
                }
            };

    private final Context mContext;
    private final WifiManager.WifiLock mWifiLock;
    private final AudioManager mAudioManager;

    public MediaPlayback(Context context) {
        // Uses the application context so the receiver registration and service start are not tied
        // to a shorter-lived component.
        mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // Create the Wifi lock (this does not acquire the lock, this just creates it)
        mWifiLock = ((WifiManager) mContext.getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "nana_lock");
    }

    /**
     * Worked case: a transient loss during playback sets the flag and NO_DUCK, so the player
     * pauses and status becomes READY; on a later AUDIOFOCUS_GAIN the volume goes to 1.0, the flag
     * is cleared and start() runs because status is READY.
     */
    private void configurePlayerState() {
        if (mMediaPlayer != null) {
            if (mCurrentAudioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
                // We don't have audio focus and can't duck, so we have to pause
                pause();
            } else {
                registerAudioNoisyReceiver();

                if (mCurrentAudioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
                    // We're permitted to play, but only if we 'duck', ie: play softly
                    mMediaPlayer.setVolume(VOLUME_DUCK, VOLUME_DUCK);
                } else {
                    mMediaPlayer.setVolume(VOLUME_NORMAL, VOLUME_NORMAL);
                }

                // If we were playing when we lost focus, we need to resume playing.
                if (mPlayOnFocusGain) {
                    mPlayOnFocusGain = false;
                    // While BUFFERING the player is still preparing, so it is not started here;
                    // onPrepared starts it once preparation finishes.
                    if (mStatus == PlaybackState.STATE_READY) {
                        mMediaPlayer.start();
                        if (mCallback != null) {
                            mCallback.onPlaybackStatusChanged(getState());
                        }
                    }
                }
            }
        }
    }

    /**
     * Cleanup for a failed setup in play(): pauses first if getState reports playing, then tears
     * everything down.
     */
    private void finishLoading() {
        if (getState() == PlaybackStateCompat.STATE_PLAYING) {
            pause();
        }
        releaseAfterError();
    }

    /**
     * Releases the player without calling stop() on it, resets the flags, then calls stop(true) to
     * give up focus, drop the receiver and Wi-Fi lock, and notify the callback (with STATE_STOPPED
     * if a player existed).
     */
    private void releaseAfterError() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Makes getState report STATE_STOPPED instead of STATE_NONE now that the player is
            // gone.
            mMediaPlayerNullIsStopped = true;
        }
        mPlayOnFocusGain = false;
        mStatus = PlaybackState.STATE_IDLE;
        stop(true);
    }

    private void giveUpAudioFocus() {
        // The local focus level is lowered only when the system confirms the abandon.
        if (mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    private void registerAudioNoisyReceiver() {
        if (!mAudioNoisyReceiverRegistered) {
            mContext.registerReceiver(mAudioNoisyReceiver, mAudioNoisyIntentFilter);
            mAudioNoisyReceiverRegistered = true;
        }
    }

    @Override
    public String getCurrentMediaId() {
        return mCurrentMediaId;
    }

    @Override
    public long getCurrentStreamPosition() {
        // MediaPlayer reports the position in milliseconds; 0 is returned when there is no player.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return (mMediaPlayer != null) ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getState() {
        // A player that was never created gives STATE_NONE; one released by releaseResources or
        // releaseAfterError gives STATE_STOPPED.
        if (mMediaPlayer == null) {
            return (mMediaPlayerNullIsStopped) ?
                    PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }

        switch (mStatus) {
            case STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case STATE_READY:
                // READY covers both playing and paused, because pause() also sets READY, so the
                // player's own isPlaying() tells them apart.
                return mMediaPlayer.isPlaying()
                        ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED;
            // With a live player, a finished item (ENDED) and IDLE are both reported as paused.
            case STATE_ENDED:
            case STATE_IDLE:
            default:
                return PlaybackStateCompat.STATE_PAUSED;
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        // Counts a requested play that is still waiting on focus or buffering, which lets the
        // noisy receiver pause it as well.
        return mPlayOnFocusGain || (mMediaPlayer != null && mMediaPlayer.isPlaying());
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // The media player finished playing the current song, so we notify the callback.
        mStatus = PlaybackState.STATE_ENDED;

        if (mCallback != null) {
            mCallback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(MediaPlayback.class.getSimpleName(), "MediaPlayer error: what=" + what + ", extra=" + extra);
        releaseAfterError();
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The media player is done preparing, so we start playing.
        if (mMediaPlayer != null) {
            // This call starts a newly loaded item; play() only sets the data source and calls
            // prepareAsync.
            mMediaPlayer.start();
        }

        mStatus = PlaybackState.STATE_READY;

        if (mCallback != null) {
            mCallback.onPlaybackStatusChanged(getState());
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }

        // READY makes getState report PAUSED and lets a later configurePlayerState resume with
        // start().
        mStatus = PlaybackState.STATE_READY;

        if (mCallback != null) {
            mCallback.onPlaybackStatusChanged(getState());
        }

        // Drops the Wi-Fi lock but keeps the player, so play() with the same media id can resume
        // it and take the lock again.
        releaseResources(false);
        unregisterAudioNoisyReceiver();
    }

    @Override
    public void play(MediaSessionCompat.QueueItem item) {
        // Set before focus handling so the configurePlayerState call at the end of play() knows
        // playback was asked for.
        mPlayOnFocusGain = true;
        tryToGetAudioFocus();
        registerAudioNoisyReceiver();

        String mediaId = item.getDescription().getMediaId();

        // TextUtils.equals treats two nulls as equal, so null after null counts as the same item.
        boolean mediaChanged = !TextUtils.equals(mediaId, mCurrentMediaId);
        if (mediaChanged) {
            mCurrentMediaId = mediaId;
        }

        // Same item with a live player: only the status and Wi-Fi lock are restored, and
        // configurePlayerState at the end starts it.
        if (!mediaChanged && mMediaPlayer != null) {
            mStatus = PlaybackState.STATE_READY;
            if (!mWifiLock.isHeld()) {
                mWifiLock.acquire();
            }
        } else {
            // New item: releases the Wi-Fi lock but keeps the player object so it can be reset and
            // reused.
            releaseResources(false);

            Uri uri = item.getDescription().getMediaUri();
            if (uri == null) {
                // Returns before configurePlayerState, with mCurrentMediaId already updated to the
                // new id.
                return;
            }
            String mediaUri = uri.toString();
            if (mediaUri != null) {
                // Percent-encodes spaces, for example "a b.mp3" becomes "a%20b.mp3".
                mediaUri = mediaUri.replaceAll(" ", "%20");
                if (Build.MANUFACTURER.equals("HUAWEI")) {
                    // Only on devices reporting manufacturer HUAWEI, the first "https" in the
                    // string is replaced by "http".
                    mediaUri = mediaUri.replaceFirst("https", "http");
                }
            }

            try {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setOnPreparedListener(this);
                    mMediaPlayer.setOnCompletionListener(this);
                    mMediaPlayer.setOnErrorListener(this);
                }

                mMediaPlayer.pause();
                // reset() puts the player back in its Idle state, the only state in which
                // setDataSource is accepted.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mediaUri);
                // Returns immediately; onPrepared or onError arrives later through the listeners
                // set above.
                mMediaPlayer.prepareAsync();

                mStatus = PlaybackState.STATE_BUFFERING;

                if (mCallback != null) {
                    mCallback.onPlaybackStatusChanged(getState());
                }

                // Hold the wifi lock while streaming
                mWifiLock.acquire();
            } catch (IllegalArgumentException e) {
                Log.e(MediaPlayback.class.getSimpleName(), "IllegalArgumentException");
                finishLoading();
            } catch (SecurityException e) {
                Log.e(MediaPlayback.class.getSimpleName(), "SecurityException");
                finishLoading();
            } catch (IllegalStateException e) {
                Log.e(MediaPlayback.class.getSimpleName(), "IllegalStateException");
                finishLoading();
            } catch (IOException e) {
                Log.e(MediaPlayback.class.getSimpleName(), "IOException");
                finishLoading();
            } catch (Exception e) {
                Log.e(MediaPlayback.class.getSimpleName(), "Exception: " + e);
                finishLoading();
            }
        }

        // Runs on every path except the missing-URI return, applying focus, volume and any pending
        // resume.
        configurePlayerState();
    }

    @Override
    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            registerAudioNoisyReceiver();
            // The cast keeps only the low 32 bits, so positions beyond Integer.MAX_VALUE ms (about
            // 24.8 days) wrap.
            mMediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        mCurrentMediaId = mediaId;
    }

    @Override
    public void stop(boolean notifyListeners) {
        // Runs in this order: abandon focus, drop the receiver, then free the player, so getState
        // afterwards reports STOPPED, or NONE if no player ever existed.
        giveUpAudioFocus();
        unregisterAudioNoisyReceiver();
        releaseResources(true);

        if (notifyListeners && mCallback != null) {
            mCallback.onPlaybackStatusChanged(getState());
        }
    }

    /**
     * With true, it stops, resets, releases and nulls the player and clears the resume flag and
     * status; the Wi-Fi lock is released whenever held.
     */
    private void releaseResources(boolean releaseMediaPlayer) {
        // Releases the wifi lock and, if requested, the MediaPlayer.
        if (releaseMediaPlayer && mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mMediaPlayerNullIsStopped = true;
            mPlayOnFocusGain = false;
            mStatus = PlaybackState.STATE_IDLE;
        }

        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    /**
     * Requests audio focus for music playback and records whether it was granted.
     */
    private void tryToGetAudioFocus() {
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentAudioFocusState = AUDIO_FOCUSED;
        } else {
            // A denied request leaves NO_DUCK, so the configurePlayerState call at the end of
            // play() pauses.
            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    private void unregisterAudioNoisyReceiver() {
        if (mAudioNoisyReceiverRegistered) {
            mContext.unregisterReceiver(mAudioNoisyReceiver);
            mAudioNoisyReceiverRegistered = false;
        }
    }

    /**
     * IDLE after a release, BUFFERING during prepareAsync, READY once prepared (whether playing or
     * paused), ENDED on completion.
     */
    private enum PlaybackState {
        STATE_IDLE,
        STATE_BUFFERING,
        STATE_READY,
        STATE_ENDED
    }
}
