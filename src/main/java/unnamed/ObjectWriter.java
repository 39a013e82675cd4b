/*
 * Serializes an object either onto a Writer, which may throw IOException, or into a returned
 * String.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface ObjectWriter {
    void write(@NonNull Object obj, @NonNull Writer writer) throws IOException;
    @NonNull String serialize(@NonNull Object obj);
}
