/*
 * Two-argument callback returning nothing that may throw IOException; both arguments non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ThrowingBiConsumer<TValue, TContext>{
    void accept(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
