/*
 * Lookup interface keyed by ClassName: one method lists Subscription values, the other returns
 * ClassName values filtered through a Name predicate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MemberScopeProvider2 {

    @NotNull
    List<Subscription> getFunctionsFor(@NotNull ClassName fjDescriptor);

    @NotNull Collection<ClassName> getContributedDescriptors(@NotNull ClassName descriptor, @NotNull UnaryFunction<? super Name, Boolean> nameFilter);
}
