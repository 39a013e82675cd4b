/*
 * Plays one queue item at a time by streaming its URL progressively over HTTP through an ExoPlayer
 * that is reused until stop(), while handling audio focus, headphone unplug and a Wi-Fi lock
 * itself. play() requests focus and rebuilds the media source when the item changed, the player is
 * missing or an earlier error flagged a reload. applyVolume() then turns the current focus state
 * into ducking, pausing or starting playback. A tee sink given to the renderers factory hands each
 * audio buffer to computeVisualizerData(), which reduces it to 60 band levels pushed to the shared
 * music data. Player state changes and errors flow back to the registered callback, and stop() is
 * the only path that fully releases the player and clears the shared player reference.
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
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.TeeAudioProcessor;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.PlaybackMusicData;
import com.lorrevik.android.model.PlayerManagerData;
import com.lorrevik.android.model.UserAgent;
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ExoPlayback implements MusicServicePlayback {

    /**
     * Application context, so the noisy receiver is registered and unregistered on the same object
     * whichever context was passed in.
     */
    private final Context appContext;
    private final PlaybackMusicData musicData;
    private final PlayerManagerData playerManager;
    private final WifiManager.WifiLock wifiLock;

    private Callback callback;
    /**
     * Holds the channel count set by the tee sink's flush(): 1 selects a 2-byte stride and 2 a
     * 4-byte stride in computeVisualizerData(), and any other value leaves the samples at zero.
     */
    private int bytesPerSample = 1;

    private String currentMediaId;
    private @Nullable MediaDescriptionCompat currentMediaDescription;
    /**
     * Holds one of the three AUDIO_* constants and starts at no-focus until requestAudioFocus() or
     * the focus listener changes it.
     */
    private int audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    private final PlayerEventListener playerListener = new PlayerEventListener();
    private @Nullable ExoPlayer player;
    /**
     * Keeps completion from being reported twice; it is cleared whenever the player reports
     * buffering or ready.
     */
    private boolean completed;
    /**
     * Set by a full release so getState() can tell a stopped player from one never created.
     */
    private boolean released = false;
    /**
     * True until a source is prepared, and set again by onPlayerError so the next play() rebuilds
     * the source even for the same media id.
     */
    private boolean needsReload = true;
    private boolean receiverRegistered;
    /**
     * Request to start once focus allows: applyVolume() consumes it by setting playWhenReady, and
     * isPlaying() already counts it as playing.
     */
    private boolean pendingPlay;
    private final AudioManager audioManager;
    /**
     * Built once in the constructor on API 26 and later; the same instance is passed to both the
     * request and the abandon call.
     */
    private AudioFocusRequest focusRequest;

    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                return;
            }
            if (!isPlaying()) {
                return;
            }
            // The pause is sent through the event bus to the media session rather than calling
            // pause() here.
            RxBusProvider.getInstance().send(new SendPauseSoundActionToMediaSessionEvent());
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(final int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    audioFocusState = AUDIO_FOCUSED;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    audioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                    // Remembers whether playback was on: applyVolume() below pauses, which leaves
                    // pendingPlay untouched, so a later AUDIOFOCUS_GAIN makes applyVolume() call
                    // setPlayWhenReady(true) again.
                    pendingPlay = player != null && player.getPlayWhenReady();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Unlike a transient loss, pendingPlay is not recorded here, so playback does
                    // not resume by itself when focus returns.
                    audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                    break;
            }

            // Runs for every focus change; unknown codes keep the previous state.
            applyVolume();
        }
    };

    public ExoPlayback(final Context appContext, final PlaybackMusicData musicData, final PlayerManagerData playerManager) {
        this.appContext = appContext.getApplicationContext();
        this.musicData = musicData;
        this.playerManager = playerManager;

        audioManager = (AudioManager) this.appContext.getSystemService(Context.AUDIO_SERVICE);
        final WifiManager wifiManager = (WifiManager) this.appContext.getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "playback_lock");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildFocusRequest();
        }
    }

    @Override
    public void setMediaDescription(final @Nullable MediaDescriptionCompat mediaDescription) {
        // A null description is ignored, keeping the previous media id and description.
        if (mediaDescription == null) {
            return;
        }
        currentMediaDescription = mediaDescription;
        currentMediaId = mediaDescription.getMediaId();
    }

    @Override
    public @Nullable MediaDescriptionCompat getMediaDescription() {
        return currentMediaDescription;
    }

    @Override
    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "ExoPlayback";
    }

    @Override
    public void start() {
    }

    @Override
    public void play(final MediaSessionCompat.QueueItem item, final boolean playSound) {
        // Set before requesting focus so applyVolume() at the end starts playback; if focus is
        // refused, applyVolume() pauses instead and the flag stays set.
        pendingPlay = true;
        requestAudioFocus();
        registerNoisyReceiver();

        final String mediaId = item.getDescription().getMediaId();
        // TextUtils.equals treats two nulls as equal, so a new item without an id does not count
        // as a change from an earlier one without an id.
        final boolean mediaChanged = !TextUtils.equals(mediaId, currentMediaId);
        if (mediaChanged) {
            currentMediaId = mediaId;
            currentMediaDescription = item.getDescription();
        }
        if (mediaChanged || player == null || needsReload) {
            // With false this only drops the Wi-Fi lock; an existing player is kept and receives
            // the new source below.
            releasePlayer(false);

            final Uri uri = item.getDescription().getMediaUri();
            // Without a URI nothing is prepared and the method returns before applyVolume(), so
            // playback does not start.
            if (uri == null) {
                return;
            }

            //player creation logic to listen fft and media stream
            final boolean isMovie = FeedMediaUtils.isMovie(item.getDescription().getExtras());
            // A movie item played with playSound streams the URL FeedMediaUtils.getSoundUrl takes
            // from the extras, any other item its own URI; spaces are then percent-encoded, so "a
            // b.mp3" becomes "a%20b.mp3".
            String url = isMovie && playSound ? FeedMediaUtils.getSoundUrl(item.getDescription().getExtras()) : uri.toString();
            url = url.replaceAll(" ", "%20");
            final TeeAudioProcessor.AudioBufferSink audioBufferSink = new TeeAudioProcessor.AudioBufferSink() {

                @Override
                public void flush(
                    final int sampleRateHz,
                    final int channelCount,
                    final int encoding
                ) {
                    // Only the channel count is kept; sampleRateHz and encoding are ignored, so
                    // the visualizer reads the data as 16-bit samples.
                    bytesPerSample = channelCount;
                }

                @Override
                public void handleBuffer(final ByteBuffer buffer) {
                    computeVisualizerData(buffer);
                }
            };

            final AudioRenderersFactory renderersFactory = new AudioRenderersFactory(appContext, audioBufferSink);

            try {
                // The renderers factory and its sink are used only when the player is first
                // created; later items reuse that player, its listener and the shared reference.
                if (player == null) {
                    final DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(appContext, new DefaultExtractorsFactory());
                    player = new ExoPlayer.Builder(appContext, renderersFactory, sourceFactory).build();
                    player.addListener(playerListener);
                    playerManager.updatePlayer(player);
                }
                // A movie played from its own track is tagged as movie content; everything else,
                // including a movie's separate sound, is tagged as music.
                final int contentType = isMovie && !playSound
                        ? AudioAttributes.CONTENT_TYPE_MOVIE
                        : AudioAttributes.CONTENT_TYPE_MUSIC;
                final com.google.android.exoplayer2.audio.AudioAttributes audioAttributes = new com.google.android.exoplayer2.audio.AudioAttributes.Builder()
                        .setContentType(contentType)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
                // false keeps ExoPlayer from handling focus, leaving it to requestAudioFocus() and
                // applyVolume().
                player.setAudioAttributes(
                    audioAttributes,
                    false
                );
                final DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                        .setUserAgent(UserAgent.getUserAgentString(appContext));

                final ProgressiveMediaSource mediaSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                                .setLoadErrorHandlingPolicy(new NetworkAwareLoadErrorPolicy(ConnectivityNetworkChecker.create(appContext)))
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));

                player.setMediaSource(mediaSource);
                player.prepare();
                // Cleared only after prepare() returns, so an exception above leaves needsReload
                // as it was.
                needsReload = false;
                wifiLock.acquire();
            } catch (IllegalArgumentException | SecurityException | IllegalStateException ex) {
                pauseIfPlaying();
            } catch (Exception e) {
                pauseIfPlaying();
            }
        } else if (!wifiLock.isHeld()) {
            // Same media and an existing player: only the Wi-Fi lock, which an earlier pause()
            // released, is taken again.
            wifiLock.acquire();
        }
        applyVolume();
    }

    private void pauseIfPlaying() {
        if (getState() == PlaybackStateCompat.STATE_PLAYING) {
            pause();
        }
    }

    @Override
    public void pause() {
        // Keeps the player and its position and drops only the Wi-Fi lock and noisy receiver, so
        // play() of the same item resumes without reloading; pendingPlay is not cleared.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        releasePlayer(false);
        unregisterNoisyReceiver();
    }

    @Override
    public void seekTo(final long position) {
        if (player == null) {
            return;
        }
        // Seeking counts as active use, so unplug events are listened for again.
        registerNoisyReceiver();
        player.seekTo(position);
    }

    @Override
    public void updateLastKnownStreamPosition() {
    }

    @Override
    public void stop(boolean notifyListeners) {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        // Unlike pause(), this frees the player, so getState() reports STATE_STOPPED afterwards.
        releasePlayer(true);
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        // pendingPlay makes an item count as playing while it waits for preparation or for focus
        // to return after a transient loss.
        return pendingPlay || (player != null && player.getPlayWhenReady());
    }

    @Override
    public long getCurrentPosition() {
        return player != null
                ? player.getCurrentPosition()
                : 0;
    }

    @Override
    public int getState() {
        if (player == null) {
            // Without a player, an earlier full release reads as stopped and a fresh instance as
            // none.
            return released
                ? PlaybackStateCompat.STATE_STOPPED
                : PlaybackStateCompat.STATE_NONE;
        }
        final int state;
        switch (player.getPlaybackState()) {
            // Idle and ended both map to paused, so a finished track reads as paused rather than
            // stopped.
            case Player.STATE_IDLE:
                state = PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case Player.STATE_READY:
                // Ready maps to playing only with playWhenReady set; after pause() a ready player
                // reports STATE_PAUSED.
                state = player.getPlayWhenReady()
                    ? PlaybackStateCompat.STATE_PLAYING
                    : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_PAUSED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
                break;
        }

        return state;
    }

    @Override
    public long getDuration() {
        return player != null
                ? player.getDuration()
                : 0;
    }

    private void requestAudioFocus() {
        final int focusRequestResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequestResult = requestAudioFocusRequest();
        } else {
            focusRequestResult = audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            );
        }
        // Any result other than granted counts as no focus, so the following applyVolume() pauses.
        if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AUDIO_FOCUSED;
        } else {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void buildFocusRequest() {
        final android.media.AudioAttributes audioAttributes =
            new android.media.AudioAttributes.Builder()
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                .build();

        // Requests full gain for music media and sends changes to audioFocusListener, the same
        // listener used by the pre-26 path.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private int requestAudioFocusRequest() {
        return audioManager.requestAudioFocus(focusRequest);
    }

    private void abandonAudioFocus() {
        final int focusAbandonResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusAbandonResult = abandonAudioFocusRequest();
        } else {
            focusAbandonResult = audioManager.abandonAudioFocus(audioFocusListener);
        }

        // The state is reset only if the system accepted the abandon; otherwise it keeps its
        // previous value.
        if (focusAbandonResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private int abandonAudioFocusRequest() {
        return audioManager.abandonAudioFocusRequest(focusRequest);
    }

    /**
     * No focus pauses and keeps pendingPlay for later, ducking sets volume 0.2 and full focus 1.0;
     * in both audible cases a pending request is consumed by setting playWhenReady. Without a
     * player nothing happens and the focus state waits for the next play().
     */
    private void applyVolume() {
        if (player == null) {
            return;
        }
        if (audioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
            pause();
        } else {
            // Audible playback needs the unplug receiver, which pause() removes.
            registerNoisyReceiver();
            if (audioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
                player.setVolume(VOLUME_DUCK);
            } else {
                player.setVolume(VOLUME_NORMAL);
            }
            if (pendingPlay) {
                this.player.setPlayWhenReady(true);
                this.pendingPlay = false;
            }
        }
    }

    private void releasePlayer(final boolean soFull) {
        // With soFull false only the Wi-Fi lock is released; with true the player is also torn
        // down, the shared reference and pendingPlay cleared, and released set. A null player
        // skips the teardown.
        if (soFull && player != null) {
            playerManager.updatePlayer(null);
            player.release();
            player.removeListener(playerListener);
            player = null;
            released = true;
            pendingPlay = false;
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Buffering and ready report the mapped getState() value, ended reports completion, and errors
     * flag the source for reload.
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                case Player.STATE_READY:
                    // Clearing here re-arms completion reporting, for example after seeking back
                    // or loading another item.
                    completed = false;
                    if (callback == null) {
                        return;
                    }
                    callback.onPlaybackStatusChanged(getState());
                    break;
                case Player.STATE_ENDED:
                    // Report completion only once, even if STATE_ENDED is delivered repeatedly.
                    if (completed) {
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    callback.onCompletion();
                    // Set only after the callback runs, so an ended state seen while no callback
                    // is set can still be reported if it is delivered again.
                    completed = true;
                    break;
            }
        }

        @Override
        public void onPlayerError(final PlaybackException error) {
            // Set before the callback check so, even without a callback, the next play() rebuilds
            // the media source.
            needsReload = true;
            if (callback == null) {
                return;
            }
            callback.onError("ExoPlayer error " + error.getMessage());
        }
    }

    /**
     * Only AUDIO_NO_FOCUS_NO_DUCK makes applyVolume() pause.
     */
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;

    private static final float VOLUME_DUCK = 0.2f;
    private static final float VOLUME_NORMAL = 1.0f;

    private void registerNoisyReceiver() {
        // play(), seekTo() and applyVolume() all call this; the flag stops the same receiver being
        // registered twice.
        if (!receiverRegistered) {
            appContext.registerReceiver(noisyReceiver, noisyFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            // Cleared before unregistering so a failing call does not leave it true; Android
            // throws IllegalArgumentException for a receiver that is not registered, and it is
            // logged rather than propagated.
            receiverRegistered = false;
            try {
                appContext.unregisterReceiver(noisyReceiver);
            } catch (final IllegalArgumentException ex) {
                ErrorLogger.log(ex);
            }
        }
    }

    /**
     * Reads up to 1024 samples into a float array, transforms it in place, takes 512 magnitudes
     * and groups them into 60 bands bounded by freqSample, storing each band's peak as a scaled
     * decibel value.
     */
    private void computeVisualizerData(final ByteBuffer byteBuffer) {
        final float[] samples = new float[1024];
        final float[] magnitude = new float[512];
        final float[] visualizationData = new float[60];
        final int[] freqSample = {43, 86, 129, 172, 215, 258, 301, 344, 387, 430, 473, 516, 559, 602, 645,
                689, 732, 775, 818, 861, 904, 947, 990, 1033, 1076, 1119, 1162, 1205, 1248,
                1291, 1335, 1378, 1421, 1464, 1507, 1550, 1593, 1636, 1679, 1782, 2000, 2244,
                2517, 2825, 3169, 3556, 3990, 4477, 5023, 5636, 6324, 7096, 7962, 8933, 10023,
                11246, 12619, 14158, 15886, 17825};

        final Fft fft = new Fft(samples.length);

        // Read 16bit sample
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Offsets are absolute from position(), so the buffer position does not move; with stride
        // 4 only the first channel of each frame is read. A short buffer leaves the remaining
        // samples zero, and 16384 scales to 0.5.
        if (bytesPerSample == 1) {
            for (int i = byteBuffer.position(), j = 0; i < byteBuffer.limit() && j < samples.length; i += 2, j++) {
                samples[j] = byteBuffer.getShort(i) / (float) 0x8000;
            }
        } else if (bytesPerSample == 2) {
            for (int i = byteBuffer.position(), j = 0; i < byteBuffer.limit() && j < samples.length; i += 4, j++) {
                samples[j] = byteBuffer.getShort(i) / (float) 0x8000;
            }
        }

        // The result is read back from the same array as pairs, samples[2i] real and samples[2i+1]
        // imaginary, giving 512 bins.
        fft.transform(samples);

        // Compute magnitude
        for (int i = 0; i < magnitude.length; i++) {
            final float real = Math.abs(samples[2 * i]);
            final float img = Math.abs(samples[2 * i + 1]);
            // Real 3 and imaginary 4 give 5 / 512, about 0.0098.
            magnitude[i] = (float) Math.sqrt(Math.pow(real, 2) + Math.pow(img, 2)) / 512;
        }

        // Compute visualization data
        float sum = 0;
        int x = 0;
        for (int j = 0; j < magnitude.length; j++) {
            // Math.max returns NaN if either argument is NaN, so NaN bins are zeroed before they
            // reach the band peak.
            if (Float.isNaN(magnitude[j])) {
                magnitude[j] = 0;
            }
            // sum holds the largest magnitude seen in the current band, not a total.
            sum = Math.max(sum, magnitude[j]);

            // Close the current band once the bin frequency passes its upper bound
            if (43.066406f * j > freqSample[x]) {
                // A silent band is floored at 1e-7 so log10 stays finite, which gives -140 dB.
                sum = sum == 0 ? (float) 0.0000001 : sum;
                float db = (float) (20 * Math.log10(sum));
                // Equal to 1 + db / 80: a peak of 1 (0 dB) gives 1.0, 0.01 (-40 dB) gives 0.5 and
                // the floor gives -0.75, with no clamping.
                visualizationData[x] = 1f - db / -80;

                // Index 59 is the last slot of visualizationData, so stopping here keeps x in
                // range.
                if (x == 59) {
                    // finished
                    break;
                }
                x++;
                sum = 0;
            }
        }

        // A fresh 60-value array is sent for each buffer; bands the loop did not reach stay 0.
        musicData.updateVisualizerData(visualizationData);
    }
}
