/*
 * Dagger factory for DownloadPermissionDataSource: it holds a Provider of NanaApiService, and get
 * resolves that provider and hands the service to the static provide method. That method asks
 * DataSourceFactory for the data source and turns a null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class DownloadPermissionDataSourceFactory
        implements Factory<DownloadPermissionDataSource> {

    public final Provider<NanaApiService> serviceProvider2;

    public DownloadPermissionDataSourceFactory(Provider<NanaApiService> serviceProvider2) {
        this.serviceProvider2 = serviceProvider2;
    }

    public static DownloadPermissionDataSourceFactory create(Provider<NanaApiService> serviceProvider2) {
        return new DownloadPermissionDataSourceFactory(serviceProvider2);
    }

    public static DownloadPermissionDataSource provideDownloadPermissionDataSource(NanaApiService service) {
        return Preconditions.checkNotNull(DataSourceFactory.createDownloadPermissionSource(service));
    }

    @Override
    public DownloadPermissionDataSource get() {
        // The service provider is resolved on every call and DataSourceFactory is asked again;
        // nothing is cached in this class.
        return provideDownloadPermissionDataSource(serviceProvider2.get());
    }
}
