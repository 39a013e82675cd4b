package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class RepositoryProvider implements Provider2<ApiRepository> {
    /**
     * Delegates to RepositoryModule, and no factory instance is needed.
     */
    public static ApiRepository provideRepository(NanaApiService nanaApiService) {
        return Preconditions3.checkNotNull(RepositoryModule.provideApiRepository(nanaApiService));
    }
}
