/*
 * Descriptor that exposes a non-null TypeValue and returns a SubstitutableDescriptor after
 * applying a Kotlin TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface SubstitutableDescriptor extends Descriptor {
    @NotNull
    TypeValue getValue();

    SubstitutableDescriptor substitute(@NotNull TypeSubstitutor substitutor);

}
