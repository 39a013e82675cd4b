/*
 * Adapts an ExoPlayer DataSource.Factory to DataSourceFactory2; createDataSource ignores its flags
 * and always calls the wrapped no-argument method.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DataSourceFactoryWrapper implements DataSourceFactory2 {
  public final DataSource.Factory factory;

  public DataSourceFactoryWrapper(DataSource.Factory factory) {
    this.factory = factory;
  }

  @Override
  public DataSource createDataSource(int flags) {
    return factory.createDataSource();
  }
}
