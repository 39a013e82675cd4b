/*
 * Describes exactly one window holding exactly one period, identified by a shared PERIOD_UID
 * object. The shorter constructors fill in defaults and chain to the full one. The first makes the
 * window the same as the period. The second leaves the three wall-clock times unset and takes live
 * configuration from the media item only when isLive is true. The window getter can shift the
 * default position by a projection for dynamic, non-placeholder timelines.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.p;

/** A {@link c0} with a single period. */
public final class SinglePeriodTimeline extends c0 {

  /**
   * One shared object, so lookups by identifier match only this instance.
   */
  public static final Object PERIOD_UID = new Object();
  public static final p MEDIA_ITEM = new p.c().c("SinglePeriodTimeline").e(Uri.EMPTY).a();

  public final long startTimeMs;
  public final long windowStartTimeMs;
  public final long timeOffsetMs;
  public final long periodDurationUs;
  public final long windowDurationUs;
  public final long windowPositionUs;
  public final long windowDefaultPositionUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean isPlaceholder;
  @Nullable public final Object manifest;
  @Nullable public final p mediaItem;
  @Nullable public final p.g liveConfiguration;

  public SinglePeriodTimeline(
      long periodDurationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      p mediaItem) {
    // The window has the period's duration, position 0 and default position 0.
    this(periodDurationUs, periodDurationUs, 0, 0, isSeekable, isDynamic, isLive, manifest,
        mediaItem);
  }

  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionUs,
      long windowDefaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      p mediaItem) {
    // All three wall-clock times get -9223372036854775807L, the same sentinel that the window
    // getter treats as an unknown window duration.
    this(
        /* startTimeMs= */ -9223372036854775807L,
        /* windowStartTimeMs= */ -9223372036854775807L,
        /* timeOffsetMs= */ -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionUs,
        windowDefaultPositionUs,
        isSeekable,
        isDynamic,
        /* isPlaceholder= */ false,
        manifest,
        mediaItem,
        isLive ? mediaItem.d : null);
  }

  public SinglePeriodTimeline(
      long startTimeMs,
      long windowStartTimeMs,
      long timeOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionUs,
      long windowDefaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isPlaceholder,
      @Nullable Object manifest,
      p mediaItem,
      @Nullable p.g liveConfiguration) {
    this.startTimeMs = startTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.timeOffsetMs = timeOffsetMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.windowPositionUs = windowPositionUs;
    this.windowDefaultPositionUs = windowDefaultPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isPlaceholder = isPlaceholder;
    this.manifest = manifest;
    // A null media item is rejected here, so mediaItem is non-null once construction succeeds.
    this.mediaItem = UserDetailBottomSheetSubcomponentImpl.checkNotNull(mediaItem);
    // Null unless the chaining constructor was called with isLive set, or a value was passed in
    // directly.
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int m() {
    return 1;
  }

  @Override
  public int t() {
    return 1;
  }

  @Override
  public int f(Object uid) {
    // Index 0 only for an object equal to PERIOD_UID; -1 for anything else, null included.
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public c0.b k(int periodIndex, c0.b period, boolean setIds) {
    UserDetailBottomSheetSubcomponentImpl.checkIndex(periodIndex, 0, 1);
    // The period identifier is filled in only when setIds is true; otherwise null is passed.
    Object id = setIds ? PERIOD_UID : null;
    // The last argument is the negated window position. Example: windowPositionUs of 5,000,000
    // gives -5,000,000.
    return period.v(
        /* id= */ null,
        id,
        /* windowIndex= */ 0,
        periodDurationUs,
        -windowPositionUs);
  }

  @Override
  public Object q(int periodIndex) {
    UserDetailBottomSheetSubcomponentImpl.checkIndex(periodIndex, 0, 1);
    return PERIOD_UID;
  }

  @Override
  public c0.d s(int windowIndex, c0.d window, long defaultPositionProjectionUs) {
    UserDetailBottomSheetSubcomponentImpl.checkIndex(windowIndex, 0, 1);
    long defaultPositionUs = windowDefaultPositionUs;
    // Projection applies only to a dynamic, non-placeholder timeline with a nonzero projection;
    // otherwise the stored default is used as is. Example: default 10,000,000, projection
    // 3,000,000 and window 20,000,000 give 13,000,000. A projection of 15,000,000 gives
    // 25,000,000, which exceeds the window and becomes the sentinel.
    if (isDynamic && !isPlaceholder && defaultPositionProjectionUs != 0) {
      if (windowDurationUs == -9223372036854775807L) {
        // No projection without a known window duration.
        defaultPositionUs = -9223372036854775807L;
      } else {
        defaultPositionUs += defaultPositionProjectionUs;
        if (defaultPositionUs > windowDurationUs) {
          // No projection past the end of the window.
          defaultPositionUs = -9223372036854775807L;
        }
      }
    }
    return window.i(
        c0.d.r,
        mediaItem,
        manifest,
        startTimeMs,
        windowStartTimeMs,
        timeOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        defaultPositionUs,
        windowDurationUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        windowPositionUs);
  }
}
