/*
 * Process-wide singleton holding a set of ChangeListener objects, created lazily by getInstance.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ChangeListenerRegistry {

    public static volatile ChangeListenerRegistry instance;

    public final Set<ChangeListener> listeners = new HashSet<>();

    public static ChangeListenerRegistry getInstance() {
        // Double-checked locking: the volatile field publishes the built instance to other
        // threads, and the second check under the lock stops two threads from each creating one.
        ChangeListenerRegistry local = instance;
        if (local == null) {
            synchronized (ChangeListenerRegistry.class) {
               local = instance;
                if (local == null) {
                   instance = local = new ChangeListenerRegistry();
                }
            }
        }
        return local;
    }

    public Set<ChangeListener> getListeners() {
        synchronized (listeners) {
            // Returns a read-only view of the live set, not a copy, so later additions show
            // through it.
            return Collections.unmodifiableSet(listeners);
        }
    }
}
