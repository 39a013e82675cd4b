package unnamed;

import org.jetbrains.annotations.NotNull;

/** A {@link su2} whose {@code s} returns an {@link su2.a} of this type. */
public interface ChildFragmentSubcomponent extends su2 {


    /**
     * Narrows the inherited return type so the result is typed to this subcomponent.
     */
    @NotNull
    @Override
    su2.a<? extends ChildFragmentSubcomponent> s();
}
