/*
 * Declares a single-method callback that receives a non-null state of type StateT.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ValueCallback2<StateT> {
    void accept(@NonNull StateT state);
}
