package unnamed;

/** Static utility methods for {@code long} values. */
public final class LongUtils {
  /** Returns the greatest of the specified values. */
  public static long maxOf(long... values) {
    // The array must hold at least one value, because values[0] is read next.
    ArgumentChecks.checkArgument(values.length > 0);
    // Running maximum; e.g. {3, 9, 4} ends at 9.
    long min = values[0];
    for (int i = 1; i < values.length; ++i) {
      if (values[i] > min) {
        min = values[i];
      }
    }
    return min;
  }

  /**
   * Compares the two specified {@code long} values. The sign of the value returned is the same as
   * that of {@code ((Long) a).compareTo(b)}.
   *
   * @param a the first {@code long} to compare
   * @param b the second {@code long} to compare
   * @return -1 if {@code a} is less than {@code b}; 1 if {@code a} is greater than {@code b}; 0 if
   *     they are equal
   */
  public static int compareLongs(long a, long b) {
    // Compares directly instead of subtracting, so extreme values cannot overflow.
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  /**
   * Returns a hash code for a {@code long} value; compatible with {@code Long.hashCode()} in Java
   * SE 8, for which the argument would be autoboxed.
   */
  public static int hashLong(long value) {
    // Folds the high 32 bits into the low ones; e.g. 1L << 32 hashes to 1.
    return (int) (value ^ (value >>> 32));
  }
}
