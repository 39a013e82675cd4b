/*
 * Dagger factory that supplies an AnalyticsDataSource. Each get() takes a NanaApiService from the
 * injected provider and hands it to DataSourceFactory.createAnalyticsSource, so callers receive
 * whatever that method builds for the current service.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lorrevik.android.data.source.datasource.AnalyticsDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class AnalyticsDataSourceFactory implements Factory<AnalyticsDataSource> {
  private final Provider<NanaApiService> serviceProvider;

  public AnalyticsDataSourceFactory(Provider<NanaApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsDataSource get() {
    return provideAnalyticsDataSource(serviceProvider.get());
  }

  /** Proxies {@link DataSourceFactory#createAnalyticsSource(NanaApiService)}. */
  public static AnalyticsDataSource provideAnalyticsDataSource(NanaApiService service) {
    // checkNotNullFromProvides throws instead of returning null, so a null source never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceFactory.createAnalyticsSource(service));
  }
}
