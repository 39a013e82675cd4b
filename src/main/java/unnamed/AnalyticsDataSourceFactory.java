package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.AnalyticsDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class AnalyticsDataSourceFactory implements Factory<AnalyticsDataSource> {
  /** Proxies {@link DataSourceFactory#createAnalyticsSource(NanaApiService)}. */
  public static AnalyticsDataSource provideAnalyticsDataSource(NanaApiService service) {
    // Builds the analytics data source from the API service, with a null result rejected here.
    return Preconditions.checkNotNullFromProvides(DataSourceFactory.createAnalyticsSource(service));
  }
}
