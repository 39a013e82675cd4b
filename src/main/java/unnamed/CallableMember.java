/*
 * Describes a callable declaration. It reports whether the declaration is inline, its value
 * parameters, its return type and an optional dispatch receiver.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CallableMember
extends DeclarationMember,
TypeParameterHolder {
    public boolean isInline();

    @NotNull
    public List<ValueParameterInfo> getValueParameters();

    @NotNull
    public ExtendedDescriptor getReturnType();

    public ReceiverInfo getDispatchReceiverParameter();

    final class DefaultImpls {
        /**
         * A null dispatch receiver means the member has none.
         */
        public static boolean hasDispatchReceiverParameter(@NotNull CallableMember member) {
            return member.getDispatchReceiverParameter() != null;
        }
    }
}
