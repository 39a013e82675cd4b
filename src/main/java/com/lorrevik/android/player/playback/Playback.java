package com.lorrevik.android.player.playback;

import android.support.v4.media.session.MediaSessionCompat;

public interface Playback {

    /**
     * @return pos if currently playing an item
     */
    long getCurrentStreamPosition();

    /**
     * @return current media id
     */
    String getCurrentMediaId();

    /**
     * @return full duration if currently playing an item
     */
    long getDuration();

    /**
     * @return current a playback state
     *     {@link android.support.v4.media.session.PlaybackStateCompat}
     */
    int getState();

    /**
     * @return boolean indicating whether the player is connected or not
     */
    boolean isConnected();

    /**
     * @return boolean indicating whether the player is playing or not
     */
    boolean isPlaying();

    /**
     * Pause the current playing item
     */
    void pause();

    /**
     * Start/setup the playback.
     * Resources/listeners would be allocated by implementations.
     */
    void play(MediaSessionCompat.QueueItem item);

    /**
     * Seek to the requested position
     */
    void seekTo(long position);

    void setCallback(Callback callback);

    void setCurrentMediaId(String mediaId);

    /**
     * Stop the current playing item
     */
    void stop(boolean force);

    interface Callback {
        /**
         * On current music completed.
         */
        void onCompletion();

        /**
         * on Playback status changed
         * Implementations can use this callback to update
         * playback state on the media sessions.
         */
        void onPlaybackStatusChanged(int state);

        /**
         * @param error description of the playback error
         */
        void onError(String error);
    }
}
