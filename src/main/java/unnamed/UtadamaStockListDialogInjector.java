/*
 * Injects the ViewModelProvider.Factory into UtadamaStockListDialogFragment by assigning its
 * viewModelFactory field directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListDialogFragment;

public final class UtadamaStockListDialogInjector
    implements MembersInjector<UtadamaStockListDialogFragment> {
  public static void injectViewModelFactory(
      UtadamaStockListDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
