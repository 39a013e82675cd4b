/*
 * Descriptor that exposes a non-null source element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface HasSource extends VisitableDescriptor {
    @NotNull
    SourceElement getSource();
}
