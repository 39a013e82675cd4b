/*
 * Abstract base whose only state is a public name field annotated non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class NamedEntry {

  @NonNull public String name;
}
