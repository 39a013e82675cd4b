/*
 * Exposes a state snapshot along with a flag telling whether initialization has happened.
 */
package unnamed;

public interface Initializable {
    StateSnapshot getState();

    boolean isInitialized();
}
