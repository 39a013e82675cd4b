package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * A callable member that is declared, a fake override, delegated or synthesized.
 */
public interface CallableMemberDescriptor extends Overridable, DeclarationDescriptor {

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        /**
         * Only FAKE_OVERRIDE is not real. Delegated and synthesized members count as real.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }

    @NotNull
    @Override
    Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();
    /**
     * Replaces the overridden descriptors reported by getOverriddenDescriptors().
     */
    void setOverriddenDescriptors(@NotNull Collection<? extends CallableMemberDescriptor> collection);

    @NotNull
    Kind getKind();

    /** Creates a copy of this member with the given parameters. */
    @NotNull
    CallableMemberDescriptor newCopyBuilder(VisitableDescriptor containingDeclaration, Modality modality, Visibility visibility, Kind kind, boolean copyOverrides);

    @NotNull
    CallableMemberDescriptor getOriginal();
}
