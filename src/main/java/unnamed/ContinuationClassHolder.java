/*
 * Holds one shared ClassName for the experimental coroutines Continuation type, exposed through a
 * static field and a getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContinuationClassHolder {
    @NotNull
    public static final ClassName continuationClassName = new ClassName("kotlin.coroutines.experimental.Continuation");

    public static final ClassName getContinuationClassName() {
        return continuationClassName;
    }
}
