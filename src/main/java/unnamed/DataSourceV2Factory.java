/*
 * Static provider that builds a ConnectTwitterUseCase from a NanaApiServiceV2_1 through
 * RepositoryModule; Preconditions.checkNotNull throws NullPointerException if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;

public abstract class DataSourceV2Factory implements Factory<ConnectTwitterUseCase> {

    public static ConnectTwitterUseCase provideDataSource(NanaApiServiceV2_1 service) {
        return Preconditions.checkNotNull(RepositoryModule.provideConnectTwitterUseCase(service));
    }
}
