/*
 * Holds one global mutable debug switch, false until code sets it.
 */
package unnamed;

@Deprecated
public class DebugFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
