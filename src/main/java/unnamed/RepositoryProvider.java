/*
 * Supplies an ApiRepository that RepositoryModule builds from a NanaApiService, and throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class RepositoryProvider implements Factory<ApiRepository> {
    public static ApiRepository provideRepository(NanaApiService nanaApiService) {
        return Preconditions.checkNotNull(RepositoryModule.provideApiRepository(nanaApiService));
    }
}
