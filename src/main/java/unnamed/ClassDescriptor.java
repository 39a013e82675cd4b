/*
 * Declares an interface of accessors that extends two other interfaces and carries no state or
 * logic of its own. Implementations decide how each value is produced, and every method marked
 * NotNull must not return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor extends v50, f60 {
    h50 A();

    @NotNull
    ea4 E(@NotNull zn7 substitutor);

    boolean F0();

    @NotNull
    vs5 G0();

    @NotNull
    ea4 Q();

    q58<bv6> R();

    @NotNull
    ea4 U();

    @NotNull
    List<vs5> W();

    boolean Y();

    @NotNull
    ClassDescriptor a();

    @Override
    @NotNull
    yb1 b_5();

    boolean b0();

    boolean g0();

    @Override
    @NotNull
    hn1 getVisibility();

    @NotNull
    s50 h();

    boolean isInline();

    @NotNull
    Collection<h50> j();

    @NotNull
    ea4 j0();

    ClassDescriptor k0();

    @Override
    @NotNull
    bv6 o();

    @Override
    @NotNull
    List<mn7> p();

    @Override
    @NotNull
    hc4 q();

    @NotNull
    Collection<ClassDescriptor> w();
}
