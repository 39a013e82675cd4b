/*
 * Supplies Dagger with a PointExchangeMenuDataSource. get takes an API service from the provider
 * and passes it to the static provideDataSource.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.PointExchangeMenuDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PointExchangeMenuDataSourceFactory implements Factory<PointExchangeMenuDataSource> {
    public final Provider<NanaApiService> provider;

    public PointExchangeMenuDataSourceFactory(Provider<NanaApiService> provider) {
        this.provider = provider;
    }

    public static PointExchangeMenuDataSourceFactory create(Provider<NanaApiService> provider) {
        return new PointExchangeMenuDataSourceFactory(provider);
    }

    public static PointExchangeMenuDataSource provideDataSource(NanaApiService service) {
        // checkNotNullFromProvides throws if DataSourceFactory returns null.
        return Preconditions.checkNotNullFromProvides(DataSourceFactory.createPointExchangeMenuSource(service));
    }

    @Override
    public PointExchangeMenuDataSource get() {
        // The provider is queried on every call, and nothing is cached here.
        return provideDataSource(this.provider.get());
    }
}
