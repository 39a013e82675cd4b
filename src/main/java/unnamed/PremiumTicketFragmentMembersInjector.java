/*
 * Dagger members injector: injectViewModelFactory writes the given ViewModelProvider factory
 * straight into the fragment's viewModelFactory field.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.common.premiumticket.PremiumTicketFragment;

public final class PremiumTicketFragmentMembersInjector
    implements MembersInjector<PremiumTicketFragment> {

  public static void injectViewModelFactory(PremiumTicketFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
