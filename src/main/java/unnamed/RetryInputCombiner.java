/*
 * Merges an old input and a new result into a possibly null input.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface RetryInputCombiner<TInput, TResult> {
    @Nullable
    TInput combine(TInput oldObject, TResult newObject);
}
