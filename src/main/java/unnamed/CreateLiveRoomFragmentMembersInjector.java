/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field.
 * It keeps no state and performs no null checks.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment;

public final class CreateLiveRoomFragmentMembersInjector implements MembersInjector<CreateLiveRoomFragment> {

  public static void injectViewModelFactory(CreateLiveRoomFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
