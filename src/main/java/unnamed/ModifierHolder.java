/*
 * Code element exposing its visibility and its abstract, final and external flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModifierHolder extends CodeElement {
    @NotNull
    AccessVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isExternal();
}
