package unnamed;

/**
 * A {@link SeekMap} implementation that seeks using index data.
 */
public final class IndexSeekMap implements SeekMap {

  public final boolean seekable;
  public final long[] offsets;
  public final long[] timesUs;
  public final long durationUs;

  /**
   * @param offsets The offset of each seek point.
   * @param timesUs The time of each seek point, in microseconds.
   * @param durationUs The duration of the media stream, in microseconds.
   */
  public IndexSeekMap(long[] offsets, long[] timesUs, long durationUs) {
    UserDetailBottomSheetSubcomponentImpl.checkArgument(offsets.length == timesUs.length);
    int length = timesUs.length;
    // An empty index makes the map unseekable, and getSeekPoints then always answers with the
    // start point.
    seekable = length > 0;
    // When the first point is after time 0, the arrays grow by one so slot 0 stays 0/0 from new
    // long[]. Times [5, 9] become [0, 5, 9].
    if (seekable && timesUs[0] > 0) {
      // Add a leading seek point at time 0 with offset 0.
      this.offsets = new long[length + 1];
      this.timesUs = new long[length + 1];
      System.arraycopy(offsets, 0, this.offsets, 1, length);
      System.arraycopy(timesUs, 0, this.timesUs, 1, length);
    } else {
      // The caller's arrays are kept without a copy, so later changes to them show through here.
      this.offsets = offsets;
      this.timesUs = timesUs;
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return seekable;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    if (!seekable) {
      return new SeekMap.SeekPoints(SeekPoint.START);
    }

    int index =
        Util.binarySearchFloor(
            timesUs,
            timeUs,
            true,
            true);
    SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
    // An exact hit or the last point gives one seek point. Otherwise the floor point and the next
    // one bracket timeUs.
    if (seekPoint.timeUs == timeUs || index == timesUs.length - 1) {
      return new SeekMap.SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
      return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
    }
  }
}
