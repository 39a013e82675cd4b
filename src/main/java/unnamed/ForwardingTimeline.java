/*
 * Wraps another c0 and passes each of its ten overridden calls to it with the same arguments,
 * returning the result unchanged. Being abstract, it is meant to be subclassed; a subclass can
 * override some calls while the rest keep forwarding.
 */
package unnamed;

import com.google.android.exoplayer2.c0;

/**
 * Forwarding implementation of {@link c0}.
 */
public abstract class ForwardingTimeline extends c0 {

  /**
   * The wrapped instance, fixed at construction and read by every forwarding method.
   */
  public final c0 timeline;

  public ForwardingTimeline(c0 timeline) {
    this.timeline = timeline;
  }

  @Override
  public int m() {
    return timeline.m();
  }

  @Override
  public int e(boolean shuffleModeEnabled) {
    return timeline.e(shuffleModeEnabled);
  }

  @Override
  public int g(boolean shuffleModeEnabled) {
    return timeline.g(shuffleModeEnabled);
  }

  @Override
  public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.p(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int i(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.i(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public d s(int windowIndex, d window, long defaultPositionProjectionUs) {
    // The passed window object goes to the wrapped instance, which returns the result.
    return timeline.s(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public b k(int periodIndex, b period, boolean setIds) {
    // The period object and setIds flag are passed through as given.
    return timeline.k(periodIndex, period, setIds);
  }

  @Override
  public int f(Object uid) {
    return timeline.f(uid);
  }

  @Override
  public Object q(int periodIndex) {
    return timeline.q(periodIndex);
  }

  @Override
  public int t() {
    return timeline.t();
  }

}
