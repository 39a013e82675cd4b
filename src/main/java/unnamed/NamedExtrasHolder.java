/*
 * Exposes a non-null name paired with optional raw extra bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedExtrasHolder {
    @NonNull
    String getName();
    @Nullable
    byte[] getExtras();
}
