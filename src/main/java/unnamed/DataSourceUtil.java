package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class DataSourceUtil {

    /**
     * Closes the {@link com.google.android.exoplayer2.upstream.a}, suppressing any {@link IOException} that
     * occurs.
     *
     * @param dataSource The dataSource to close, or {@code null}.
     */
    public static void closeQuietly(@Nullable com.google.android.exoplayer2.upstream.a dataSource) {
        // A null argument does nothing. Only IOException is swallowed, so runtime exceptions from
        // close still propagate.
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Ignore.
        }
    }
}
