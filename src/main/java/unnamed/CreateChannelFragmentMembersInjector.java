/*
 * Static injection helper that assigns a ViewModelProvider.Factory directly to a
 * CreateChannelFragment's viewModelFactory field, keeping no state and checking neither argument
 * for null.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.party.ui.createchannel.CreateChannelFragment;

public final class CreateChannelFragmentMembersInjector
        implements InstanceInjector<CreateChannelFragment>{
    public static void injectViewModelFactory(CreateChannelFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
