/*
 * Dagger factory that builds a MainAdManager from BillingPreferences by delegating to
 * MainAdManagerModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.ad.MainAdManager;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import javax.inject.Provider;

public final class MainAdManagerFactory implements Factory<MainAdManager> {

  public final Provider<BillingPreferences> billingPreferences;

  public MainAdManagerFactory(Provider<BillingPreferences> billingPreferences) {
    this.billingPreferences = billingPreferences;
  }

  @Override
  public MainAdManager get() {
    // The provider is resolved and the module called again on every get().
    return newInstance(billingPreferences.get());
  }

  public static MainAdManagerFactory create(Provider<BillingPreferences> billingPreferences) {
    return new MainAdManagerFactory(billingPreferences);
  }

  public static MainAdManager newInstance(BillingPreferences billingPreferences) {
    // checkNotNull turns a null result from the module into a NullPointerException here instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(MainAdManagerModule.provideMainAdManager(billingPreferences));
  }
}
