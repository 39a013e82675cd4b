/*
 * Static helper that assigns the given ViewModelProvider.Factory straight to the fragment's
 * viewModelFactory field; the value is stored as given, null included.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistFragment;

public abstract class SoundReservationPlaylistFragmentMembersInjector implements MembersInjector<SoundReservationPlaylistFragment> {
    public static void injectViewModelFactory(SoundReservationPlaylistFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
