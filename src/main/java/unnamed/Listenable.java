/*
 * Lets callers register callbacks that each receive a Result carrying a value of type T.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Listenable<T> {

  interface ResultCallback<T> {
    void onResult(Result<T> result);
  }


  void addCallback(@NonNull ResultCallback<T> resultCallback);
}
