/*
 * Named, annotated descriptor that accepts a visitor and exposes original and substituted forms.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VisitableDescriptor extends Named, Annotated {

    <R, D> R accept(DescriptorVisitor<R, D> v, D data);
    @NotNull VisitableDescriptor getOriginal();
    VisitableDescriptor substitute();
}
