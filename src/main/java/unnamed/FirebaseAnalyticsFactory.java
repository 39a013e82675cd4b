/*
 * Provides FirebaseAnalytics by asking the context provider for a Context on every get and passing
 * it to DependencyProvider.getFirebaseAnalytics. The result goes through
 * Preconditions3.checkNotNull, and nothing is cached here.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Provider2<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions3.checkNotNull(DependencyProvider.getFirebaseAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }
}
