/*
 * Produces a PointExchangeDataSource from a stored NanaApiService wrapper. get resolves the
 * wrapper and passes the service to providePointExchangeDataSource. That method builds the source
 * with DataSourceFactory.createPointExchangeSource and returns it through bc5.f.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PointExchangeDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class PointExchangeDataSourceFactory implements xc2<PointExchangeDataSource> {
  public final nk5<NanaApiService> apiServiceProvider;

  /**
   * Stores the wrapper only; no service is requested until get runs.
   */
  public PointExchangeDataSourceFactory(nk5<NanaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PointExchangeDataSourceFactory create(nk5<NanaApiService> apiServiceProvider) {
    return new PointExchangeDataSourceFactory(apiServiceProvider);
  }

  public static PointExchangeDataSource providePointExchangeDataSource(NanaApiService apiService) {
    return bc5.f(DataSourceFactory.createPointExchangeSource(apiService));
  }

  @Override
  public PointExchangeDataSource get() {
    return providePointExchangeDataSource(apiServiceProvider.get());
  }
}
