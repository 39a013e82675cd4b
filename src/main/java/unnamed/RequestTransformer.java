package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Used to transform a request.
 */

public abstract class RequestTransformer {

    /**
     * Must return a non-null request for a non-null input.
     */
    @NotNull
    public abstract Request2 transform(@NotNull Request2 request);
}
