/*
 * Narrows HasSource so that getDescriptor is declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DescriptorProvider extends HasSource {
    @Override
    @NotNull
    VisitableDescriptor getDescriptor();
}
