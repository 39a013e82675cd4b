/*
 * Declares two lookups: a single contributed entry by name and location, and descriptors filtered
 * by kind and by name. DefaultImpls fills in omitted filter arguments from a bit mask and then
 * delegates to the interface method.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface DescriptorContributor {
    ContributedEntry getContributedEntry(@NotNull Name name, @NotNull LookupLocation location);

    @NotNull
    Collection<VisitableDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull UnaryFunction<? super Name, Boolean> nameFilter);

    final class DefaultImpls {
        /**
         * Each set bit in mask marks an argument the caller left out. Bit 1 selects the default
         * kind filter and bit 2 the all-names filter, so mask 3 replaces both. A non-null handler
         * is rejected.
         */
        public static Collection getContributedDescriptors(DescriptorContributor scope, DescriptorKindFilter kindFilter, UnaryFunction nameFilter, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            } else {
                if ((mask & 1) != 0) {
                  kindFilter = DescriptorKindFilter.DEFAULT;
                }

                if ((mask & 2) != 0) {
                  nameFilter = MemberScope.Companion.getAllNameFilter();
                }

                return scope.getContributedDescriptors(kindFilter, nameFilter);
            }
        }
    }
}
