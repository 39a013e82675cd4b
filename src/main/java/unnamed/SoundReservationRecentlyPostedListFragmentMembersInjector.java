/*
 * Performs Dagger member injection for SoundReservationRecentlyPostedListFragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListFragment;

public final class SoundReservationRecentlyPostedListFragmentMembersInjector implements MembersInjector<SoundReservationRecentlyPostedListFragment> {
    /**
     * Writes the given factory straight into the fragment's field without any null check. The
     * field must be visible from this package.
     */
    public static void injectViewModelFactory(SoundReservationRecentlyPostedListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
