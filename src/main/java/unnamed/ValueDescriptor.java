/*
 * Describes a value by its dispatch receiver, its annotations keyed by name, its source and its
 * type. DescriptorHelper resolves a class name from the descriptor's class descriptor.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ValueDescriptor {
    ClassName getDispatchReceiver();
    @NotNull
    Map<Name, ArgumentValue<?>> getAnnotations();
    @NotNull
    SourceElement getSource();
    @NotNull
    StateHolder2 getType();

    final class DescriptorHelper {
        public static ClassName resolveReceiver(@NotNull ValueDescriptor descriptor) {
            ClassDescriptor classDescriptor = DescriptorLookup.getClassDescriptor(descriptor);
            ClassName className = null;
            if (classDescriptor != null) {
                // A class descriptor that ErrorUtils.isError flags is dropped, so the result is
                // null for error classes as well as for a missing descriptor.
                if (ErrorUtils.isError(classDescriptor)) {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    className = DescriptorLookup.getClassName(classDescriptor);
                }
            }
            return className;
        }
    }
}
