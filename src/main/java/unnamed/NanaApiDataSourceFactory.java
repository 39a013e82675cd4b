/*
 * Supplies a DataSource by passing a NanaApiService to RepositoryModule.createDataSource and
 * returning that result through bc5.f.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class NanaApiDataSourceFactory implements xc2<DataSource> {
  public static DataSource provideDataSource(NanaApiService apiService) {
    return bc5.f(RepositoryModule.createDataSource(apiService));
  }
}
