/*
 * Null checks for arrays and their elements that name the first null index in the exception, plus
 * a typed array helper that delegates to ArrayFactory.newArray.
 */
package unnamed;

public final class ArrayChecks {
  /**
   * Ensures that an object reference is not null.
   */
  public static Object checkNotNull(Object obj, int i) {
    if (obj == null) {
      throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
    }
    return obj;
  }

  public static Object[] checkNotNullAll(Object... objArr) {
    return checkNotNullElements(objArr, objArr.length);
  }

  public static Object[] checkNotNullElements(Object[] objArr, int i) {
    // Checks only the first i elements; an i larger than the array length throws
    // ArrayIndexOutOfBoundsException.
    for (int i2 = 0; i2 < i; i2++) {
      checkNotNull(objArr[i2], i2);
    }
    return objArr;
  }

  public static <T> T[] copyOf(T[] tArr, int i) {
    return ArrayFactory.newArray(tArr, i);
  }
}
