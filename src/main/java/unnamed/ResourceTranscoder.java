package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * @param <Z>  The type of resource that will be transcoded.
 * @param <R>  The type of resource that will be produced.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * The result may be null, so callers must check it before use.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
