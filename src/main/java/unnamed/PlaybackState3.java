package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.collect.f;

import java.util.List;

/**
 * Represents the state of playback.
 */
public final class PlaybackState3 {

/**
   * A placeholder {@link MediaSource.MediaPeriodId}.
   */
  public static final MediaSource.MediaPeriodId DUMMY_PERIOD_ID =
      new MediaSource.MediaPeriodId(new Object());

  /**
   * Returns a dummy empty state.
   *
   * @param emptyTrackSelectorResult An empty {@link TrackSelectorResult}.
   * @return The initial state.
   */
  public static PlaybackState3 createInitial(TrackSelectorResult emptyTrackSelectorResult) {
    // Initial state: both period ids are the shared placeholder, buffered values are zero, no
    // error is set, and loading, play-when-ready, offload and foreground mode are all off.
    // positionUs starts at Long.MIN_VALUE + 1, so it never matches a real position such as zero.
    return new PlaybackState3(
        c0.a_4,
        DUMMY_PERIOD_ID,
        /* positionUs= */ -9223372036854775807L,
        /* bufferedPositionUs= */ 0,
        /* playbackState= */ 1,
        /* playbackError= */ null,
        /* isLoading= */ false,
        TrackGroupArray.EMPTY,
        emptyTrackSelectorResult,
        /* staticMetadata= */ f.K(),
        DUMMY_PERIOD_ID,
        /* playWhenReady= */ false,
        /* playbackSuppressionReason= */ 0,
        com.google.android.exoplayer2.u.d,
        /* bufferedPosition= */ 0,
        /* totalBufferedDurationUs= */ 0,
        /* contentPositionUs= */ 0,
        /* offloadEnabled= */ false,
        /* foregroundMode= */ false);
  }

  /**
   * Returns the dummy period id.
   *
   * @return The dummy period id.
   */
  public static MediaSource.MediaPeriodId getDummyPeriodId() {
    // Always returns the same instance, so callers can compare against it by identity.
    return DUMMY_PERIOD_ID;
  }

  /** The current timeline. */
  public final c0 timeline;

  /** The id of the current media period. */
  public final MediaSource.MediaPeriodId periodId;

  /**
   * Long.MIN_VALUE + 1 in the initial state rather than zero, so callers must not treat it as an
   * ordinary position.
   */
  public final long positionUs;

  public final long bufferedPositionUs;

  /** The current playback state. */
  public final int playbackState;

  /** The playback error, or null if there is none. */
  @Nullable
  public final ExoPlaybackException playbackError;

  /** Whether the player is currently loading. */
  public final boolean isLoading;

  /** The currently available track groups. */
  public final TrackGroupArray trackGroups;

  /** The result of the current track selection. */
  public final TrackSelectorResult trackSelectorResult;

  /** The current static metadata of the player. */
  public final List<Metadata> staticMetadata;

  /** The id of the currently loading media period. */
  public final MediaSource.MediaPeriodId loadingPeriodId;

  /**
   * Changed only together with playbackSuppressionReason, through withPlayWhenReady.
   */
  public final boolean playWhenReady;

  public final int playbackSuppressionReason;

  /** The playback parameters. */
  public final com.google.android.exoplayer2.u playbackParameters;

  /**
   * Note that these fields are not immutable.
   */
  public volatile long bufferedPosition;

  /**
   * Like bufferedPosition and contentPositionUs, this may be written after construction. A with*
   * copy takes the value current at copy time, and later writes to this instance never reach the
   * copy.
   */
  public volatile long totalBufferedDurationUs;

  public volatile long contentPositionUs;

  /**
   * Whether offloading mode is enabled.
   */
  public final boolean offloadEnabled;

  /** Whether foreground mode is enabled. */
  public final boolean foregroundMode;

  /**
   * Stores every argument as given. There are no checks, and staticMetadata is kept by reference.
   */
  public PlaybackState3(
      c0 timeline,
      MediaSource.MediaPeriodId periodId,
      long positionUs,
      long bufferedPositionUs,
      int playbackState,
      @Nullable ExoPlaybackException playbackError,
      boolean isLoading,
      TrackGroupArray trackGroups,
      TrackSelectorResult trackSelectorResult,
      List<Metadata> staticMetadata,
      MediaSource.MediaPeriodId loadingPeriodId,
      boolean playWhenReady,
      int playbackSuppressionReason,
      com.google.android.exoplayer2.u playbackParameters,
      long bufferedPosition,
      long totalBufferedDurationUs,
      long contentPositionUs,
      boolean offloadEnabled,
      boolean foregroundMode) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.positionUs = positionUs;
    this.bufferedPositionUs = bufferedPositionUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.staticMetadata = staticMetadata;
    this.loadingPeriodId = loadingPeriodId;
    this.playWhenReady = playWhenReady;
    this.playbackSuppressionReason = playbackSuppressionReason;
    this.playbackParameters = playbackParameters;
    this.bufferedPosition = bufferedPosition;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.contentPositionUs = contentPositionUs;
    this.offloadEnabled = offloadEnabled;
    this.foregroundMode = foregroundMode;
  }

  /**
   * Copy state with a new timeline.
   *
   * @param timeline The new timeline.
   * @return Copied state with updated timeline.
   */
  @CheckResult
  public PlaybackState3 withTimeline(c0 timeline) {
    // Every with* method copies all nineteen fields and replaces only the named ones. Adding a
    // field means updating each of these constructor calls in the same order.
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with loading state.
   *
   * @param isLoading The loading state to copy.
   * @return Copied state with new loading state.
   */
  @CheckResult
  public PlaybackState3 withIsLoading(boolean isLoading) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with a new loading period id.
   *
   * @param loadingPeriodId The loading period id to copy.
   * @return Copied state with new loading period id.
   */
  @CheckResult
  public PlaybackState3 withPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
    // Replaces only loadingPeriodId. periodId is carried over unchanged.
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with new period id, positions and track information.
   *
   * @param periodId The period id to copy.
   * @param contentPositionUs The content position to copy.
   * @param positionUs The position to copy.
   * @param bufferedPositionUs The buffered position to copy.
   * @param totalBufferedDurationUs The total buffered duration.
   * @param trackGroups New track information.
   * @param trackSelectorResult Track selection result.
   * @param staticMetadata Static metadata for the current period.
   * @return Copied state with new period id, positions and track information.
   */
  @CheckResult
  public PlaybackState3 withPeriodAndPositions(
      MediaSource.MediaPeriodId periodId,
      long contentPositionUs,
      long positionUs,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      TrackGroupArray trackGroups,
      TrackSelectorResult trackSelectorResult,
      List<Metadata> staticMetadata) {
    // totalBufferedDurationUs and contentPositionUs are replaced, but bufferedPosition is carried
    // over from this state. loadingPeriodId is also kept.
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Returns a copy with the offloadEnabled state set.
   *
   * @param offloadEnabled The new offloadEnabled state.
   * @return Copied state with updated offloadEnabled option.
   */
  @CheckResult
  public PlaybackState3 withOffloadEnabled(boolean offloadEnabled) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /** Copy state with new playWhenReady and playbackSuppressionReason. */
  @CheckResult
  public PlaybackState3 withPlayWhenReady(
      boolean playWhenReady, int playbackSuppressionReason) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with new playback error.
   *
   * @param playbackError The playback error to copy.
   * @return Copied state with new playback error.
   */
  @CheckResult
  public PlaybackState3 withPlaybackError(@Nullable ExoPlaybackException playbackError) {
    // Passing null clears a previous error.
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with new playback parameters.
   *
   * @param playbackParameters The playback parameters to copy.
   * @return Copied state with new playback parameters.
   */
  @CheckResult
  public PlaybackState3 withPlaybackParameters(com.google.android.exoplayer2.u playbackParameters) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy state with new playback state.
   *
   * @param playbackState The playback state to copy.
   * @return Copied state with new playback state.
   */
  @CheckResult
  public PlaybackState3 withPlaybackState(int playbackState) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }

  /**
   * Copy the state with a new {@link #foregroundMode} value.
   *
   * @param foregroundMode The new value.
   */
  @CheckResult
  public PlaybackState3 withForegroundMode(boolean foregroundMode) {
    return new PlaybackState3(
        timeline,
        periodId,
        positionUs,
        bufferedPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPosition,
        totalBufferedDurationUs,
        contentPositionUs,
        offloadEnabled,
        foregroundMode);
  }
}
