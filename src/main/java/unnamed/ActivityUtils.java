/*
 * Adds a fragment to a container in one committed transaction.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Puts a screen's first fragment into its container. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragment(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerId) {
        // The fragment's simple class name is its tag; commit only schedules the transaction.
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
