/*
 * Callback that receives a LoadResult carrying a value of type T.
 */
package unnamed;

public interface ResultCallback<T> {
  void onResult(LoadResult<T> result);
}
