/*
 * Supplies BillingPreferences. get takes a Context from the stored provider on each call and
 * passes it to provideBillingPreferences. That method builds the object with DependencyProvider
 * and passes the result through bc5.f.
 */
package unnamed;

import android.content.Context;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;

public final class BillingPreferencesFactory implements xc2<BillingPreferences> {
  public final nk5<Context> contextProvider;

  public BillingPreferencesFactory(nk5<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingPreferences get() {
    return provideBillingPreferences(contextProvider.get());
  }

  /**
   * A static alternative to the constructor that stores the provider exactly as given.
   */
  public static BillingPreferencesFactory create(nk5<Context> contextProvider) {
    return new BillingPreferencesFactory(contextProvider);
  }

  public static BillingPreferences provideBillingPreferences(Context context) {
    return bc5.f(DependencyProvider.getBillingPreferences(context));
  }
}
