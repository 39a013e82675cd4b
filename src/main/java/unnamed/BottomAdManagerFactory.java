/*
 * Supplies a BottomAdManager to the Dagger graph by delegating to BottomAdModule with the billing
 * preferences and an executable factory.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.ad.BottomAdManager;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import dagger.internal.Factory;

public final class BottomAdManagerFactory implements Factory<BottomAdManager> {
  public static BottomAdManager provideBottomAdManager(BillingPreferences billingPreferences,
      Executable3 executableFactory) {
    // checkNotNullFromProvides throws if the module returns null, so no consumer is handed a null
    // manager.
    return Preconditions.checkNotNullFromProvides(BottomAdModule.provideBottomAdManager(billingPreferences, executableFactory));
  }
}
