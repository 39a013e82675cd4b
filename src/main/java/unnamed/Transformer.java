/*
 * Base for steps that turn one TransformRequest into another, never returning null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class Transformer {
   @NotNull
   public abstract TransformRequest transform(@NotNull TransformRequest request);
}
