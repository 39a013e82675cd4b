/*
 * Keeps a weakly held set of image targets and forwards start, stop and destroy to each one. The
 * set is backed by a WeakHashMap, so a target that nothing else references can drop out without
 * removeListener. The dispatch loops iterate the list that BitmapUtils.snapshot returns instead of
 * the live set.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerHub implements LifecycleListener {
    public final Set<ImageTarget<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<ImageTarget<?>, Boolean>());

    public void clearListeners() {
        listeners.clear();
    }

    @NonNull
    public List<ImageTarget<?>> getListeners() {
        return BitmapUtils.snapshot(listeners);
    }

    public void addListener(@NonNull ImageTarget<?> target) {
        listeners.add(target);
    }

    public void removeListener(@NonNull ImageTarget<?> target) {
        listeners.remove(target);
    }

    @Override
    public void onDestroy() {
        for (ImageTarget<?> target : BitmapUtils.snapshot(listeners)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (ImageTarget<?> target : BitmapUtils.snapshot(listeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (ImageTarget<?> target : BitmapUtils.snapshot(listeners)) {
            target.onStop();
        }
    }
}
