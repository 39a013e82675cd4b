/*
 * Tells a generic array pool how to measure, allocate and label int arrays.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayPool<int[]> {

  @Override
  public int getLength(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public int getMaxSize() {
    return 4; 
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

}
