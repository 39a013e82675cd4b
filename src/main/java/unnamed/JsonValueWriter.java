/*
 * Declares a chained writer: writing a name or a boolean returns the writer and may throw
 * IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonValueWriter {

  @NonNull
  JsonValueWriter writeName(@Nullable String name) throws IOException;

  @NonNull
  JsonValueWriter writeValue(boolean value) throws IOException;
}
