/*
 * Builds AppsFlyerAnalytics on demand. Each get() call takes a fresh Context from contextProvider
 * and hands it to provideAppsFlyerAnalytics, which asks AppModule for the instance and passes the
 * result through PreconditionChecks.checkNotNull before returning it.
 */
package unnamed;

import android.content.Context;

import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;

public final class AppsFlyerAnalyticsFactory implements xc2<AppsFlyerAnalytics> {
  public final nk5<Context> contextProvider;

  public AppsFlyerAnalyticsFactory(nk5<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerAnalytics get() {
    return provideAppsFlyerAnalytics(contextProvider.get());
  }

  public static AppsFlyerAnalyticsFactory create(nk5<Context> contextProvider) {
    return new AppsFlyerAnalyticsFactory(contextProvider);
  }

  public static AppsFlyerAnalytics provideAppsFlyerAnalytics(Context context) {
    return PreconditionChecks.checkNotNull(AppModule.provideAppsFlyerAnalytics(context));
  }
}
