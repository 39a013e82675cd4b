/*
 * Factory that resolves the API service from its provider on each get and builds a
 * NewsFilterDataSource through DataSourceFactory. It fails through Preconditions when the result
 * is null. The static create and provide methods allow the same construction without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.NewsFilterDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class NewsFilterDataSourceFactory implements Factory<NewsFilterDataSource> {

    public final Provider<NanaApiService> apiServiceProvider;

    public NewsFilterDataSourceFactory(Provider<NanaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static NewsFilterDataSourceFactory create(Provider<NanaApiService> apiServiceProvider) {
        return new NewsFilterDataSourceFactory(apiServiceProvider);
    }

    public static NewsFilterDataSource provideNewsFilterDataSource(NanaApiService apiService) {
        return Preconditions.checkNotNull(DataSourceFactory.createNewsFilterSource(apiService));
    }

    @Override
    public NewsFilterDataSource get() {
        return provideNewsFilterDataSource(apiServiceProvider.get());
    }
}
