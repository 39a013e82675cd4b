/*
 * Produces a TrackingService. get() asks the held provider for a TrackingDataSource on every call,
 * so nothing is cached here, and hands it to provideTrackingService.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.TrackingDataSource;

public final class TrackingServiceFactory implements Factory<TrackingService> {
  public final DependencyProvider<TrackingDataSource> trackingDataSourceProvider;

  public TrackingServiceFactory(DependencyProvider<TrackingDataSource> trackingDataSourceProvider) {
    this.trackingDataSourceProvider = trackingDataSourceProvider;
  }

  @Override
  public TrackingService get() {
    return provideTrackingService(trackingDataSourceProvider.get());
  }

  public static TrackingServiceFactory create(DependencyProvider<TrackingDataSource> trackingDataSourceProvider) {
    return new TrackingServiceFactory(trackingDataSourceProvider);
  }

  /**
   * Builds the service through RepositoryModule.createTrackingService and passes it to
   * checkNotNullFromProvides, so a null service fails immediately. It can be called without a
   * factory instance.
   */
  public static TrackingService provideTrackingService(TrackingDataSource trackingDataSource) {
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.createTrackingService(trackingDataSource));
  }
}
