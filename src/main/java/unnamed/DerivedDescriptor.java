/*
 * An ExtendedDescriptor that also exposes the supertype it derives from.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DerivedDescriptor extends ExtendedDescriptor {

  @NotNull
  public ExtendedDescriptor getSupertype();
}
