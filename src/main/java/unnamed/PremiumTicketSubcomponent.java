/*
 * Dagger Android injector for PremiumTicketFragment, with a nested factory interface that creates
 * it.
 */
package unnamed;

import com.lorrevik.android.common.premiumticket.PremiumTicketFragment;

import dagger.android.AndroidInjector;

public interface PremiumTicketSubcomponent
  extends AndroidInjector<PremiumTicketFragment>
{
  public static abstract interface Builder
    extends AndroidInjector.Factory<PremiumTicketFragment> {}
}
