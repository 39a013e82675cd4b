package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for a class that will take some intermediate data type and
 * decode it into a Resource of some type.
 *
 * @param <T> The type of the intermediate data.
 * @param <Z> The type of the Resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * May return null instead of a resource, so callers must check the result. Read failures surface
   * as IOException.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
