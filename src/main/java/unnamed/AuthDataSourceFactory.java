/*
 * Static provider that gets an ApiDataSource for a NanaApiService from DataSourceFactory;
 * Preconditions.checkNotNull throws NullPointerException if none is returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public abstract class AuthDataSourceFactory implements Factory<ApiDataSource> {

    public static ApiDataSource provideDataSource(NanaApiService service) {
        return Preconditions.checkNotNull(DataSourceFactory.createApiDataSource(service));
    }
}
