/*
 * Declares what a player presenter offers its view: transport control such as play, seek, skip,
 * loop, shuffle and mute, feed and movie updates, collaboration and recording state, permission
 * and activity-result handling, and lifecycle callbacks. It only declares methods, so call order,
 * threading and the effect of each call depend on the implementation.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedDescription;
import com.lorrevik.android.model.MovieUploadProgressStatus;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;

/**
 * Playback operations driven by a SoundPlayerView set through setListener. Player, visualizer and
 * upload state are exposed as LiveData, so observers get the latest value when they start
 * observing.
 */
public interface PlayerPresenterContract extends SchemeListener {

    void setListener(SoundPlayerView playerView);

    void seekTo(long positionMs);

    void setLoopFlags(boolean isLoopEnabled, boolean isBgmLoopEnabled);

    void setFeed(Feed feed);

    void updateMovie(long trackMovieId, String movieUrl, String thumbnailUrl);

    void hideProgress();

    void showLoading();

    void skipTo(long id);

    void setMuted(boolean isMuted);

    void onActivityCreated();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * リピートモードの取得
     */
    RepeatMode getRepeatMode();

    void setShuffleEnabled(boolean isShuffleEnabled);

    void onDestroy();

    void setVisualizerEnabled(boolean isEnabled);

    void playTrack(long trackId);

    void togglePlay();

    /**
     * Sets collaboration-related state in one call from three flags, a feed description and a
     * navigation type.
     */
    void setCollabState(boolean isCollab, boolean isFeatured, FeedDescription description, TrackCollabLaterNavigateType navigateType, boolean isGroupBattle);

    void navigateCollab(long collabTrackId, TrackCollabLaterNavigateType type);

    void onPause();

    void onPlaybackStateChanged(PlaybackStateCompat state);

    void setBuffering(boolean buffering);

    void setControlsEnabled(boolean isCollabLater);

    void setVisible(boolean isVisible);

    /**
     * Takes the same parameters as seekAndPlay: a start time and whether a seek is needed before
     * playing.
     */
    void setPositionAndPlay(final long trackStartTime, boolean needSeekForPlay);

    boolean hasPlayer();

    /**
     * Visualizer samples are delivered as whole float arrays rather than single values.
     */
    LiveData<float[]> getVisualizerData();

    int getUserId();

    LiveData<com.google.android.exoplayer2.Player> getPlayer();

    void showFeed(@NonNull Feed feed);

    void seekAndPlay(long trackStartTime, boolean needSeekForPlay);

    void onBgmClick(final Feed feed);

    LiveData<MovieUploadProgressStatus> getMovieUploadProgressStatus();

    void setDuration(long millis);

    void releasePlayer();

    void addRecording(RecordingFeed recordingFeed);

    /**
     * Takes an int request code of the same kind that onActivityResult receives.
     */
    boolean isPermissionGranted(int requestCode);

    void prepare();

    void stop();

    void setRecording(boolean isRecording);

    boolean isPlaying();

    void showMenu();

    void removeFeed(Feed feed);
}
