/*
 * Builds an ApiRepository from an API service and an auth provider through RepositoryModule, and
 * throws NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import dagger.internal.Factory;

public final class ApiRepositoryFactory3 implements Factory<ApiRepository> {

    public static ApiRepository provideRepository(NanaApiService nanaApiService, AuthProvider authProvider) {
        return Preconditions.checkNotNull(RepositoryModule.provideApiRepository(nanaApiService, authProvider));
    }

}
