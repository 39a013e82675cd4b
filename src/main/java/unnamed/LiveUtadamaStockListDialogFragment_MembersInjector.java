/*
 * Injects the ViewModelProvider.Factory into the dialog fragment by assigning its field directly;
 * the value is stored as given, null included, and replaces any earlier one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment;

public final class LiveUtadamaStockListDialogFragment_MembersInjector
        implements MembersInjector<LiveUtadamaStockListDialogFragment> {
    public static void injectViewModelFactory(LiveUtadamaStockListDialogFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
