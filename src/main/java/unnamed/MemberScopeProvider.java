/*
 * Declares hooks that append functions, constructors and properties for a class descriptor into
 * caller-supplied collections, and that return lists of function and property names for a
 * descriptor. The nested Companion holds one shared instance and an empty ListMemberScope.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MemberScopeProvider {

	@NotNull
	Companion COMPANION = Companion.INSTANCE;

	/**
	 * Results are appended to collector rather than returned, so one collection can gather output
	 * across several calls.
	 */
	void collectFunctions(@NotNull ClassDescriptor descriptor, @NotNull Name name, @NotNull Collection<ChildFragmentSubcomponent> collector);

	void collectConstructors(@NotNull ClassDescriptor descriptor, @NotNull List<ConstructorDescriptor> collector);

	@NotNull
	List<Name> getFunctionNames(@NotNull ClassDescriptor descriptor);

	void collectProperties(@NotNull ClassDescriptor descriptor, @NotNull Name name, @NotNull Collection<ChildFragmentSubcomponent> collector);

	@NotNull
	List<Name> getPropertyNames(@NotNull ClassDescriptor descriptor);

	public static final class Companion {
		@NotNull
		public static final ListMemberScope EMPTY = new ListMemberScope(CollectionUtils.emptyList());
		public static final MemberScopeProvider.Companion INSTANCE = new MemberScopeProvider.Companion();

		@NotNull
		public final ListMemberScope getEmpty() {
			return EMPTY;
		}
	}
}
