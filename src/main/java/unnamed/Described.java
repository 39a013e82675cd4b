/*
 * Narrows Proto's descriptor to a non-null VisitableDescriptor and adds a non-null type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Described extends Proto {
  @Override @NotNull VisitableDescriptor getDescriptor();
  @NotNull StateHolder2 getType();
}
