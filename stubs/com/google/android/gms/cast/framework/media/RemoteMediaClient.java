// Stand-in of Google Cast (play-services-cast-framework) for this build: no Cast device is ever found, so no session starts; the media control of a session (keeps the state a receiver would report).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private long position;

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void load(MediaInfo info, MediaLoadOptions options) {
        mediaInfo = info;
        position = options.getPlayPosition();
        // The state changes at once and callbacks fire before load returns, unlike the real
        // client, which waits for the receiver's status.
        playerState = options.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        for (Callback c : new ArrayList<>(callbacks)) c.onMetadataUpdated();
        statusChanged();
    }

    public void pause() {
        playerState = MediaStatus.PLAYER_STATE_PAUSED;
        statusChanged();
    }

    public void play() {
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        statusChanged();
    }

    public void seek(long position) {
        this.position = position;
        statusChanged();
    }

    private void statusChanged() {
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    /**
     * Always 0, unlike the real client, which reports the loaded media's duration.
     */
    public long getStreamDuration() {
        return 0;
    }
}
