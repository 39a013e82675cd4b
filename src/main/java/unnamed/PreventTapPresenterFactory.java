/*
 * Dagger factory whose static provide method hands the module, user and billing preferences and
 * PreventTap to ModuleProvisions.provideCommunityListView.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;

public final class PreventTapPresenterFactory
            implements Factory<ApplauseSoundListPresenterContract> {

  /**
   * Builds the ApplauseSoundListPresenterContract from the module and passes the result through
   * ProvisionChecks.checkNotNull before returning it.
   */
  public static ApplauseSoundListPresenterContract provide(
      CommunityListModule instance,
      UserPreferences userPrefs,
      BillingPreferences billingPreferences,
      PreventTap preventTap) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException when the module method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        ModuleProvisions.provideCommunityListView(instance, userPrefs, billingPreferences, preventTap));
  }
}
