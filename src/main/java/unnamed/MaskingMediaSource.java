/*
 * Wraps one child media source and publishes a timeline in which one chosen window and one chosen
 * period of the child are reported under fixed uids (SINGLE_WINDOW_UID and placeholderUid).
 * Periods created before the child's real timeline arrives therefore keep valid ids. createPeriod
 * hands out MaskingMediaPeriod objects and, before a real timeline exists, parks the latest one in
 * unpreparedMaskingMediaPeriod. onChildSourceInfoRefreshed then picks a start position, swaps the
 * wrapped timeline and creates the parked period's child period. maskPeriodUid and unmaskPeriodUid
 * translate between placeholderUid and the child uid stored in the current MaskingTimeline.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** A {@link MediaSource} that masks its internal structure such as Periods and Windows. */
public final class MaskingMediaSource extends CompositeMediaSource<Void> {

  public final MediaSource mediaSource;
  public final boolean useLazyPreparation;
  public final Timeline.Window window;
  public final Timeline.Period period;

  public MaskingTimeline timeline;
  @Nullable public MaskingMediaPeriod unpreparedMaskingMediaPeriod;
  public boolean sourcePrepared;
  public boolean hasRealTimeline;
  public boolean timelineInitialized;

  /**
   * Creates a new masking media source.
   *
   * @param mediaSource The wrapped {@link MediaSource}.
   * @param useLazyPreparation Whether preparation of the wrapped {@link MediaSource} is deferred
   *     until the first period is created.
   */
  public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
    this.mediaSource = mediaSource;
    // Lazy preparation is kept only when the child reports a single window; otherwise
    // prepareSourceInternal prepares the child right away.
    this.useLazyPreparation = useLazyPreparation && mediaSource.isSingleWindow();
    // Scratch objects that onChildSourceInfoRefreshed and updatePeriodPosition overwrite on each
    // use.
    window = new Timeline.Window();
    period = new Timeline.Period();
    // A child-supplied initial timeline is wrapped with null uids, so nothing is masked, and
    // timelineInitialized makes later refreshes keep those null uids. Otherwise a placeholder
    // timeline stands in, whose stored period uid is placeholderUid itself.
    Timeline timeline = mediaSource.getInitialTimeline();
    if (timeline != null) {
      this.timeline = MaskingTimeline.create(timeline, /* windowUid= */ null, /* periodUid= */ null);
      timelineInitialized = true;
    } else {
      this.timeline = MaskingTimeline.createPlaceholder(mediaSource.getMediaItem());
    }
  }

  @Override
  public MaskingMediaPeriod createPeriod(
      MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
    MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
    mediaPeriod.setMediaSource(mediaSource);
    // With a real timeline, the placeholderUid inside id is mapped back to the child's uid before
    // the child period is created.
    if (hasRealTimeline) {
      MediaSource.MediaPeriodId unmaskedId = id.copyWithPeriodUid(unmaskPeriodUid(id.periodUid));
      mediaPeriod.createPeriod(unmaskedId);
    } else {
      // Only the most recent waiting period is kept. Child preparation starts at most once, which
      // covers lazy mode, where prepareSourceInternal skipped it.
      unpreparedMaskingMediaPeriod = mediaPeriod;
      if (!sourcePrepared) {
        sourcePrepared = true;
        prepareChildSource(/* id= */ null, mediaSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  @Nullable
  public MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(
      Void id, MediaSource.MediaPeriodId mediaPeriodId) {
    // A child period uid equal to the stored periodUid is reported upward as placeholderUid; all
    // other uids pass through.
    return mediaPeriodId.copyWithPeriodUid(maskPeriodUid(mediaPeriodId.periodUid));
  }

  @Override
  public void onChildSourceInfoRefreshed(
      Void id, MediaSource mediaSource, Timeline newTimeline) {
    // Set only when the first non-empty real timeline arrives while a period is waiting; the child
    // period is created after refreshSourceInfo has published the new timeline.
    MediaSource.MediaPeriodId periodIdToPrepare = null;
    // Later updates keep the existing masking uids; a waiting period's overridden position is
    // clamped again against the new period duration.
    if (hasRealTimeline) {
      timeline = timeline.cloneWithUpdatedTimeline(newTimeline);
      if (unpreparedMaskingMediaPeriod != null) {
        updatePeriodPosition(unpreparedMaskingMediaPeriod.getPreparePositionOverrideUs());
      }
    } else if (newTimeline.isEmpty()) {
      timeline =
          timelineInitialized
              ? timeline.cloneWithUpdatedTimeline(newTimeline)
              : MaskingTimeline.create(
                  newTimeline, Timeline.Window.SINGLE_WINDOW_UID, MaskingTimeline.placeholderUid);
    } else {
      // Determine first period and the start position.
      newTimeline.getWindow(/* windowIndex= */ 0, window);
      long defaultPositionUs = window.getDefaultPositionUs();
      // Both values are copied out before the getWindow call below reuses the same window object
      // for the old timeline.
      Object windowUid = window.uid;
      long startPositionUs;
      if (unpreparedMaskingMediaPeriod != null) {
        long positionUs = unpreparedMaskingMediaPeriod.getPreparePositionUs();
        timeline.getPeriodByUid(unpreparedMaskingMediaPeriod.id.periodUid, period);
        // The prepare position is relative to the period, so the old period's offset in its window
        // is added. Example: a period made at the placeholder default of 0 µs with offset 0 gives
        // 0, which equals the old default, so the child's own default (say 2,000,000 µs) is used;
        // a request at 5,000,000 µs is kept.
        long windowPositionUs = positionUs + period.getPositionInWindowUs();
        if (windowPositionUs == timeline.getWindow(0, window).getDefaultPositionUs()) {
          // The masking period only holds the old default position, so use the new default.
          startPositionUs = defaultPositionUs;
        } else {
          startPositionUs = windowPositionUs;
        }
      } else {
        startPositionUs = defaultPositionUs;
      }
      // Converts the position in window 0 into the child period uid and the position within that
      // period.
      Pair<Object, Long> periodPositionUs =
          newTimeline.getPeriodPositionUs(window, period, /* windowIndex= */ 0, startPositionUs);
      Object periodUid = periodPositionUs.first;
      long contentPositionUs = periodPositionUs.second;

      // Update timeline.
      timeline =
          timelineInitialized
              ? timeline.cloneWithUpdatedTimeline(newTimeline)
              : MaskingTimeline.create(newTimeline, windowUid, periodUid);

      // Prepare real media period with updated position.
      if (unpreparedMaskingMediaPeriod != null) {
        // Clamps and stores the start position on the waiting period, then builds the unmasked id
        // it will be created with.
        updatePeriodPosition(contentPositionUs);
        MediaSource.MediaPeriodId periodId = unpreparedMaskingMediaPeriod.id;
        periodIdToPrepare = periodId.copyWithPeriodUid(unmaskPeriodUid(periodId.periodUid));
      }
    }
    // Set before refreshSourceInfo publishes the timeline, so any createPeriod after that point
    // takes the direct path instead of parking.
    timelineInitialized = true;
    hasRealTimeline = true;
    refreshSourceInfo(timeline);
    if (periodIdToPrepare != null) {
      // The waiting period stays referenced after creation until releasePeriod clears it, so later
      // refreshes can still adjust its position.
      Assertions.checkNotNull(unpreparedMaskingMediaPeriod).createPeriod(periodIdToPrepare);
    }
  }

  /**
   * Gets the current masking timeline.
   *
   * @return The current timeline.
   */
  public Timeline getTimeline() {
    return timeline;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    super.prepareSourceInternal(mediaTransferListener);
    // In lazy mode preparation waits for the first createPeriod call instead.
    if (!useLazyPreparation) {
      sourcePrepared = true;
      prepareChildSource(/* id= */ null, mediaSource);
    }
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((MaskingMediaPeriod) mediaPeriod).releasePeriod();
    // Clearing the reference keeps a later refresh from preparing or repositioning a period that
    // was already released.
    if (mediaPeriod == unpreparedMaskingMediaPeriod) {
      unpreparedMaskingMediaPeriod = null;
    }
  }

  @Override
  public void releaseSourceInternal() {
    // timeline and timelineInitialized survive release, so a source prepared again keeps its
    // masking uids through cloneWithUpdatedTimeline.
    hasRealTimeline = false;
    sourcePrepared = false;
    super.releaseSourceInternal();
  }

  /** Returns a masked unique identifier for a media period uid from the composite source. */
  public final Object maskPeriodUid(Object periodUid) {
    // Only the one stored child period uid is masked; with no stored uid, for a timeline given at
    // construction, nothing is masked.
    return timeline.periodUid != null && timeline.periodUid.equals(periodUid)
        ? MaskingTimeline.placeholderUid
        : periodUid;
  }

  /** Returns the wrapped source's period uid for a masked period uid. */
  public final Object unmaskPeriodUid(Object maskedPeriodUid) {
    // Inverse of maskPeriodUid; with no stored uid, placeholderUid is returned unchanged.
    return timeline.periodUid != null && maskedPeriodUid.equals(MaskingTimeline.placeholderUid)
        ? timeline.periodUid
        : maskedPeriodUid;
  }

  @RequiresNonNull("unpreparedMaskingMediaPeriod")
  public final void updatePeriodPosition(long periodPositionUs) {
    MaskingMediaPeriod mediaPeriod = unpreparedMaskingMediaPeriod;
    // If the waiting period's uid is not in the current timeline, no override is set.
    int periodIndex = timeline.getIndexOfPeriod(mediaPeriod.id.periodUid);
    if (periodIndex == C.INDEX_UNSET) {
      return;
    }
    long durationUs = timeline.getPeriod(periodIndex, period).durationUs;
    // Example: duration 10,000,000 µs and a request of 12,000,000 µs give 9,999,999 µs; a duration
    // of 0 gives 0 through the max.
    if (durationUs != C.TIME_UNSET) {
      // Ensure position is before end of period if it is known.
      if (periodPositionUs >= durationUs) {
        periodPositionUs = Math.max(0, durationUs - 1);
      }
    }
    mediaPeriod.overridePreparePositionUs(periodPositionUs);
  }

  /** Timeline used as placeholder for an unprepared media source. */
  @VisibleForTesting
  public static final class PlaceholderTimeline extends Timeline {

    public final MediaItem mediaItem;

    public PlaceholderTimeline(MediaItem mediaItem) {
      this.mediaItem = mediaItem;
    }

    @Override
    public int getPeriodCount() {
      return 1;
    }

    /**
     * A single dynamic, unseekable window with unset duration and default position 0, flagged as
     * placeholder; defaultPositionMs is ignored.
     */
    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
      window.set(
          Timeline.Window.SINGLE_WINDOW_UID,
          mediaItem,
          /* manifest= */ null,
          /* presentationStartTimeMs= */ C.TIME_UNSET,
          /* windowStartTimeMs= */ C.TIME_UNSET,
          /* elapsedRealtimeEpochOffsetMs= */ C.TIME_UNSET,
          /* isSeekable= */ false,
          /* isDynamic= */ true,
          /* liveConfiguration= */ null,
          /* defaultPositionUs= */ 0,
          /* durationUs= */ C.TIME_UNSET,
          /* firstPeriodIndex= */ 0,
          /* lastPeriodIndex= */ 0,
          /* positionInFirstPeriodUs= */ 0);
      window.isPlaceholder = true;
      return window;
    }

    @Override
    public int getWindowCount() {
      return 1;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
      // Ids are filled only when setIds is true; the one period sits in window 0 at offset 0 with
      // unset duration and no ads.
      return period.set(
          setIds ? 0 : null,
          setIds ? MaskingTimeline.placeholderUid : null,
          0,
          C.TIME_UNSET,
          0,
          AdPlaybackState.NONE,
          /* isPlaceholder= */ true);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      // Compared by identity, so only the placeholderUid object itself resolves to index 0.
      return uid == MaskingTimeline.placeholderUid ? 0 : C.INDEX_UNSET;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      return MaskingTimeline.placeholderUid;
    }
  }

  /**
   * Timeline used to mask a specific window of the underlying source and otherwise represent an
   * unset or placeholder source.
   */
  public static final class MaskingTimeline extends ForwardingTimeline {

    /** A special media period Uid used for placeholder periods in the masking timeline. */
    public static final Object placeholderUid = new Object();

    /**
     * Child uids reported as SINGLE_WINDOW_UID and placeholderUid; null disables masking for that
     * kind.
     */
    @Nullable public final Object windowUid;
    @Nullable public final Object periodUid;

    public MaskingTimeline(Timeline timeline, @Nullable Object windowUid,
        @Nullable Object periodUid) {
      super(timeline);
      this.windowUid = windowUid;
      this.periodUid = periodUid;
    }

    /** Returns an instance with a different underlying timeline, while retaining the previous Uids. */
    public MaskingTimeline cloneWithUpdatedTimeline(Timeline timeline) {
      return new MaskingTimeline(timeline, windowUid, periodUid);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
      // The window uid is replaced only when it equals the stored windowUid.
      timeline.getWindow(windowIndex, window, defaultPositionMs);
      if (Util.areEqual(window.uid, windowUid)) {
        window.uid = Timeline.Window.SINGLE_WINDOW_UID;
      }
      return window;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
      timeline.getPeriod(periodIndex, period, setIds);
      // Replaced only when ids were requested, so calls without setIds return the period
      // unchanged.
      if (Util.areEqual(period.uid, periodUid) && setIds) {
        period.uid = placeholderUid;
      }
      return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      Timeline timeline = this.timeline;
      // Lookups of placeholderUid are redirected to the stored child uid; with none stored,
      // placeholderUid goes to the wrapped timeline, which a PlaceholderTimeline resolves to index
      // 0.
      return placeholderUid.equals(uid) && periodUid != null
          ? timeline.getIndexOfPeriod(periodUid)
          : timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      Object uid = timeline.getUidOfPeriod(periodIndex);
      // Reverse mapping of getIndexOfPeriod, so uids read by index match uids handed out by
      // getPeriod.
      return Util.areEqual(uid, periodUid) ? placeholderUid : uid;
    }

    public static MaskingTimeline create(Timeline timeline,
        @Nullable Object windowUid, @Nullable Object periodUid) {
      return new MaskingTimeline(timeline, windowUid, periodUid);
    }

    public static MaskingTimeline createPlaceholder(MediaItem mediaItem) {
      // The placeholder stores placeholderUid as its own period uid, so masking and unmasking map
      // placeholderUid to itself until a real timeline replaces it.
      return new MaskingTimeline(
          new PlaceholderTimeline(mediaItem), Timeline.Window.SINGLE_WINDOW_UID, placeholderUid);
    }
  }
}
