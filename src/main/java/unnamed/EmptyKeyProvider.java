/*
 * KeyProvider that always returns the immutable empty set, so it supplies no keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyKeyProvider implements KeyProvider {
   @Override
   @NonNull
   public Set<Key> getKeys() {
      return Collections.emptySet();
   }
}
