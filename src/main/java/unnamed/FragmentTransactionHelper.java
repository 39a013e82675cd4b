package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Builds the transaction that swaps the fragment in a container; the caller commits it. */
public final class FragmentTransactionHelper {

    private FragmentTransactionHelper() {
    }

    public static FragmentTransaction replace(@NonNull FragmentManager manager, @IdRes int containerId,
                                              @NonNull Fragment fragment, String tag) {
        return manager.beginTransaction().replace(containerId, fragment, tag);
    }
}
