/*
 * Plays one media item at a time through the platform MediaPlayer and reports state changes to a
 * MusicServicePlayback.Callback. play() requests audio focus and registers a headphone-unplug
 * receiver. It then either reuses the existing player for the same media id, or resets the player
 * to a new source and prepares it asynchronously, after which onPrepared starts playback. Focus
 * changes update audioFocusState, and updateVolume turns that state into a pause, a ducked volume
 * or full volume, resuming when playPending is set. playbackState, playPending and playerReleased
 * are shared by all these paths, and getState maps them to PlaybackStateCompat values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent;

import java.io.IOException;

public final class PlaybackMediaPlayer implements MusicServicePlayback, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {

  public final Context context;
  public final AudioManager audioManager;
  /**
   * Held while a source is streaming: it is acquired in play() and released in every call to
   * releasePlayer.
   */
  public final WifiManager.WifiLock wifiLock;

  /**
   * Volume used after AudioManager#AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
   */
  private static final float AUDIO_FOCUS_LOSS_CAN_DUCK = 0.2f;
  /**
   * Volume used while holding audio focus
   */
  private static final float AUDIO_FOCUS_GAIN = 1.0f;

  // Audio focus states: no focus, may play ducked, focused.
  private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
  /**
   * audioFocusState only ever takes these three values; updateVolume pauses for 0, ducks for 1 and
   * plays at full volume for 2.
   */
  private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
  private static final int AUDIO_FOCUSED = 2;

  /**
   * Platform error code for a call made in the wrong player state; onError does not report it.
   */
  private static final int MEDIA_ERROR_INVALID_OPERATION = -38;

  /**
   * Starts with no focus, so updateVolume pauses until requestAudioFocus or the listener reports a
   * gain.
   */
  public int audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
  @RequiresApi(26)
  public AudioFocusRequest audioFocusRequest;

  /**
   * Internal player state that getState translates into PlaybackStateCompat values; onPrepared
   * starts the player only while this is STATE_BUFFERING.
   */
  public MediaPlayerState playbackState = MediaPlayerState.STATE_IDLE;

  // Whether to return STATE_STOPPED or STATE_NONE when mediaPlayer is null.
  public boolean playerReleased = false;

  // If playback was requested, we have to wait for the media player to be prepared, and only after
  // that the play requests takes effect.
  public boolean playPending;

  @Nullable public MediaPlayer mediaPlayer;
  @Nullable public MediaDescriptionCompat currentMetadata;
  public MusicServicePlayback.Callback callback;
  public String currentMediaId;

  /**
   * Keeps registerNoisyReceiver and unregisterNoisyReceiver paired, so these methods register the
   * receiver at most once and unregister it only when it is registered.
   */
  public boolean receiverRegistered;

  public final IntentFilter noisyIntentFilter =
      new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

  // Receiver called when the headphones are unplugged. We use it to ask for the currently
  // playing track to be paused, since we don't want the music to start playing on the speakers
  // when headphones are disconnected.
  public final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // Broadcasts of any other action are ignored.
      if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
        return;
      }
      // Unplugging while stopped or paused does nothing. While playing, the pause is not made here
      // but requested by sending an event on the RxBus.
      if (!isPlaying()) {
        return;
      }
      RxBusProvider.getInstance().send(new SendPauseSoundActionToMediaSessionEvent());
    }
  };

  // Callback that audio focus changes.
  public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
      new AudioManager.OnAudioFocusChangeListener() {
        @Override public void onAudioFocusChange(int focusChange) {
          switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
              audioFocusState = AUDIO_FOCUSED;
              break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
              audioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
              break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
              audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
              // A transient loss records whether audio was playing. The pause that updateVolume
              // then calls leaves playbackState at STATE_READY, so a later AUDIOFOCUS_GAIN reaches
              // mediaPlayer.start() in updateVolume and resumes playback.
              playPending = mediaPlayer != null && mediaPlayer.isPlaying();
              break;
            case AudioManager.AUDIOFOCUS_LOSS:
              audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
              break;
          }
          // Every focus change, including a permanent loss, ends here so volume and play or pause
          // are brought in line with the new state.
          updateVolume();
        }};

  public PlaybackMediaPlayer(Context context) {
    // The application context is kept, so the receiver and the system services are not tied to the
    // lifetime of the context passed in.
    this.context = context.getApplicationContext();
    this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    this.wifiLock = ((WifiManager) this.context.getSystemService(Context.WIFI_SERVICE))
        .createWifiLock(WifiManager.WIFI_MODE_FULL, "nana_lock");
    // AudioFocusRequest exists only from API 26 on; older devices use the listener-based
    // requestAudioFocus and abandonAudioFocus calls instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      buildAudioFocusRequest();
    }
  }

  @Override public String getName() {
    return "MediaPlayback";
  }

  @Override public boolean isConnected() {
    return true;
  }

  @Override public void setMediaDescription(@Nullable MediaDescriptionCompat metadata) {
    // A null description is ignored, and the previous metadata and media id are kept.
    if (metadata == null) {
      return;
    }
    this.currentMetadata = metadata;
    this.currentMediaId = metadata.getMediaId();
  }

  @Override public @Nullable MediaDescriptionCompat getMediaDescription() {
    return currentMetadata;
  }

  @Override public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override public void start() {
  }

  /**
   * The order is focus abandoned, then receiver unregistered, then a full release that sets
   * playerReleased, so getState reports STATE_STOPPED afterwards.
   */
  @Override public void stop(boolean notifyListeners) {
    abandonAudioFocus();
    unregisterNoisyReceiver();
    releasePlayer(true);
  }

  @Override public void play(MediaSessionCompat.QueueItem item, boolean resume) {
    // playPending is set first, so the later updateVolume or onPrepared call knows playback was
    // requested.
    playPending = true;
    requestAudioFocus();
    registerNoisyReceiver();

    String mediaId = item.getDescription().getMediaId();
    // TextUtils.equals treats two nulls as equal, so an item without a media id counts as
    // unchanged when currentMediaId is also null.
    boolean mediaHasChanged = !TextUtils.equals(mediaId, currentMediaId);
    if (mediaHasChanged) {
      currentMediaId = mediaId;
      this.currentMetadata = item.getDescription();
    }

    // For the same media and an existing player, nothing is reloaded: the state becomes
    // STATE_READY and the updateVolume call at the end starts playback, because playPending is
    // still true.
    if (!mediaHasChanged && mediaPlayer != null) {
      playbackState = MediaPlayerState.STATE_READY;
      if (!wifiLock.isHeld()) {
        wifiLock.acquire();
      }
    } else {
      // releasePlayer(false) only releases the Wi-Fi lock. The player object is kept and reused
      // below after a reset.
      releasePlayer(false);
      Uri uri = item.getDescription().getMediaUri();

      // A missing URI ends the call here, before the player is touched and without calling
      // updateVolume.
      if (uri == null) return;

      String source = uri.toString();
      if (source != null) {
        // Only spaces are escaped, for example "a b.mp3" becomes "a%20b.mp3".
        source = source.replaceAll(" ", "%20"); // Escape spaces for URLs
        if (HttpDowngradePolicy.shouldUseHttp()) {
          source = source.replaceFirst("https", "http");
        }
      }
      try {
        if (mediaPlayer == null) {
          mediaPlayer = new MediaPlayer();
          mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
          mediaPlayer.setOnPreparedListener(this);
          mediaPlayer.setOnCompletionListener(this);
          mediaPlayer.setOnErrorListener(this);
        }

        // Pausing and then resetting returns the player to its idle state, where setDataSource is
        // allowed even if a track was loaded before.
        mediaPlayer.pause();
        mediaPlayer.reset();
        mediaPlayer.setDataSource(source);
        // prepareAsync returns at once, and the result arrives later through onPrepared or
        // onError.
        mediaPlayer.prepareAsync();

        playbackState = MediaPlayerState.STATE_BUFFERING;
        Callback callback = this.callback;
        if (callback != null) {
          callback.onPlaybackStatusChanged(getState());
        }

        wifiLock.acquire();
      } catch (IllegalArgumentException e) {
        AppLogger.error(PlaybackMediaPlayer.class.getSimpleName(), "IllegalArgumentException");
        pauseIfPlaying();
        notifyPlaybackError("MediaPlayer IllegalArgumentException");
      } catch (SecurityException e) {
        AppLogger.error(PlaybackMediaPlayer.class.getSimpleName(), "SecurityException");
        pauseIfPlaying();
        notifyPlaybackError("MediaPlayer SecurityException");
      } catch (IllegalStateException e) {
        AppLogger.error(PlaybackMediaPlayer.class.getSimpleName(), "IllegalStateException");
        pauseIfPlaying();
        notifyPlaybackError("MediaPlayer IllegalStateException");
      } catch (IOException e) {
        AppLogger.error(PlaybackMediaPlayer.class.getSimpleName(), "IOException");
        pauseIfPlaying();
        notifyPlaybackError("MediaPlayer IOException");
      } catch (Exception e) {
        // Unknown error occurred
        AppLogger.error(PlaybackMediaPlayer.class.getSimpleName(), "Exception");
        pauseIfPlaying();
        notifyPlaybackError("MediaPlayer Exception");
      }
    }
    // Runs in every path except a missing URI. If focus was refused, it pauses; otherwise it
    // applies the volume and handles playPending.
    updateVolume();
  }

  /**
   * Applies audioFocusState to the player. Having no focus pauses the player; otherwise the volume
   * is set to 0.2 or 1.0 and a pending play is started if the player is ready.
   */
  public final void updateVolume() {
    if (mediaPlayer == null) {
      return;
    }

    if (audioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
      pause();
    } else {
      registerNoisyReceiver();
      if (audioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
        mediaPlayer.setVolume(AUDIO_FOCUS_LOSS_CAN_DUCK, AUDIO_FOCUS_LOSS_CAN_DUCK);
      } else {
        mediaPlayer.setVolume(AUDIO_FOCUS_GAIN, AUDIO_FOCUS_GAIN);
      }
      if (playPending) {
        // If we were playing when we lost focus, we need to resume playing.
        playPending = false;
        // While the player is still preparing, playPending is cleared here without starting;
        // onPrepared later sees STATE_BUFFERING and starts playback. For example, play() of new
        // media sets STATE_BUFFERING, then this returns, then onPrepared calls start().
        if (playbackState != MediaPlayerState.STATE_READY) {
          return;
        }
        mediaPlayer.start();
        Callback callback = this.callback;
        if (callback == null) {
          return;
        }
        callback.onPlaybackStatusChanged(getState());
      }
    }
  }

  /**
   * The player object is kept and the state set to STATE_READY, so a later play() of the same
   * media resumes instead of reloading; the Wi-Fi lock and the noisy receiver are both released.
   */
  @Override public void pause() {
    if (mediaPlayer != null) {
      mediaPlayer.pause();
    }
    playbackState = MediaPlayerState.STATE_READY;
    Callback callback = this.callback;
    if (callback != null) {
      callback.onPlaybackStatusChanged(getState());
    }
    releasePlayer(false);
    unregisterNoisyReceiver();
  }

  @Override public void seekTo(long position) {
    if (mediaPlayer == null) {
      return;
    }
    registerNoisyReceiver();
    // The position is cast to an int of milliseconds, so values above Integer.MAX_VALUE wrap.
    mediaPlayer.seekTo((int) position);
  }

  @Override public long getCurrentPosition() {
    return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
  }

  @Override
  public void updateLastKnownStreamPosition() {
  }

  @Override public long getDuration() {
    return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
  }

  @Override public int getState() {
    if (mediaPlayer == null) {
      // STATE_STOPPED means stop() released the player, while STATE_NONE means a player was never
      // created.
      return playerReleased ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
    }
    switch (playbackState) {
      case STATE_IDLE:
        return PlaybackStateCompat.STATE_PAUSED;
      case STATE_BUFFERING:
        return PlaybackStateCompat.STATE_BUFFERING;
      case STATE_READY:
        return mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING
            : PlaybackStateCompat.STATE_PAUSED;
      case STATE_ENDED:
        return PlaybackStateCompat.STATE_PAUSED;
      default:
        return PlaybackStateCompat.STATE_NONE;
    }
  }

  @Override public boolean isPlaying() {
    // A requested but not yet started play counts as playing, so the noisy receiver also reacts
    // while the player is buffering.
    return playPending || (mediaPlayer != null && mediaPlayer.isPlaying());
  }

  @Override public boolean onError(MediaPlayer mp, int what, int extra) {
    // -38 (invalid operation) reports a call made in the wrong state, e.g. getDuration while
    // preparing, which MusicService does on each play; preparing goes on, so it is not a failure.
    if (what != MEDIA_ERROR_INVALID_OPERATION) {
      notifyPlaybackError("MediaPlayer error " + what + ", " + extra);
    }
    // Returning true marks the error as handled, so the platform does not follow it with an
    // onCompletion call.
    return true;
  }

  @Override public void onCompletion(MediaPlayer mp) {
    playbackState = MediaPlayerState.STATE_ENDED;
    Callback callback = this.callback;
    if (callback == null) {
      return;
    }
    callback.onCompletion();
  }

  @Override public void onPrepared(MediaPlayer mp) {
    // The player starts only if the state is still STATE_BUFFERING; if pause() ran during
    // preparation, the state is STATE_READY and preparation finishes without playback.
    if (mediaPlayer != null && playbackState == MediaPlayerState.STATE_BUFFERING) {
      mediaPlayer.start();
    }
    playbackState = MediaPlayerState.STATE_READY;
    Callback callback = this.callback;
    if (callback == null) {
      return;
    }
    callback.onPlaybackStatusChanged(getState());
  }

  public final void releasePlayer(boolean serviceDestroy) {
    // Only a full release (serviceDestroy true) tears down the player and resets the flags; with
    // false, the method only releases the Wi-Fi lock.
    if (serviceDestroy && mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
      playerReleased = true;
      playPending = false;
      playbackState = MediaPlayerState.STATE_IDLE;
    }
    if (wifiLock.isHeld()) {
      wifiLock.release();
    }
  }

  public final void registerNoisyReceiver() {
    if (!receiverRegistered) {
      context.registerReceiver(noisyReceiver, noisyIntentFilter);
      receiverRegistered = true;
    }
  }

  public final void unregisterNoisyReceiver() {
    if (receiverRegistered) {
      receiverRegistered = false;
      // The flag is cleared before unregistering, so a failed unregister is logged and not
      // retried.
      try {
        context.unregisterReceiver(noisyReceiver);
      } catch (IllegalArgumentException e) {
        ErrorLogger.logException(e);
      }
    }
  }

  @TargetApi(26)
  public final void buildAudioFocusRequest() {
    AudioAttributes playbackAttributes = new AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .setUsage(AudioAttributes.USAGE_MEDIA)
        .build();

    audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(playbackAttributes)
        .setOnAudioFocusChangeListener(audioFocusListener)
        .build();
  }

  public final void requestAudioFocus() {
    int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? requestAudioFocusApi26()
        : audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);

    // Any result other than granted, including a delayed grant, is treated as having no focus,
    // which makes updateVolume pause.
    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      audioFocusState = AUDIO_FOCUSED;
    } else {
      audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    }
  }

  public final void abandonAudioFocus() {
    int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? abandonAudioFocusApi26()
        : audioManager.abandonAudioFocus(audioFocusListener);
    // audioFocusState is reset only when the system grants the abandonment; otherwise the old
    // state remains.
    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    }
  }

  @RequiresApi(26) public final int requestAudioFocusApi26() {
    return audioManager.requestAudioFocus(audioFocusRequest);
  }

  @RequiresApi(26) public final int abandonAudioFocusApi26() {
    return audioManager.abandonAudioFocusRequest(audioFocusRequest);
  }

  public final void pauseIfPlaying() {
    // Playing is decided by getState, so a player that is merely buffering is not paused here.
    if (getState() == PlaybackStateCompat.STATE_PLAYING) {
      pause();
    }
  }

  private void notifyPlaybackError(String error) {
    // The player object is kept, and only the Wi-Fi lock is released; the flags are reset so no
    // pending play resumes after the error.
    playPending = false;
    playbackState = MediaPlayerState.STATE_IDLE;
    releasePlayer(false);
    Callback callback = this.callback;
    if (callback != null) {
      callback.onError(error);
    }
  }

  /**
   * Abstraction for "Playback State"
   */
  public enum MediaPlayerState {
    STATE_IDLE,
    STATE_BUFFERING,
    STATE_READY,
    STATE_ENDED
  }
}
