/*
 * Immutable value holding a Timeline with start and end positions, all fixed at construction.
 */
package unnamed;

/**
 * Describes a seek target.
 */
public final class SeekTarget {

  public final Timeline timeline;
  public final long startPositionUs;
  public final long endPositionUs;

  public SeekTarget(Timeline timeline, long startPositionUs, long endPositionUs) {
    this.timeline = timeline;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
  }

}
