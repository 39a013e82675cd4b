/*
 * Lifecycle source that calls onStart on each subscriber as soon as it is added; removal does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StartObserver implements LifecycleSource {

    @Override
    public void addSubscriber(@NonNull LifecycleSubscriber owner) {
        owner.onStart();
    }

    @Override
    public void removeSubscriber(@NonNull LifecycleSubscriber owner) {
    }
}
