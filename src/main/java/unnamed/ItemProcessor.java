/*
 * Maps one non-null StateHolder2 to another, alongside a separate readiness check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemProcessor {
    boolean isReady();

    @NotNull
    StateHolder2 process(@NotNull StateHolder2 state);
}
