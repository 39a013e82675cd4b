/*
 * Abstract segment with int width and height, long start and end millis, and a label that may be
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class MediaSegment {
  public abstract int getWidth();
  public abstract int getHeight();
  public abstract long getStartMillis();
  public abstract long getEndMillis();
  @Nullable public abstract String getLabel();
}
