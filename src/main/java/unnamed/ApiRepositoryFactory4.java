package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiRepositoryFactory4 implements Provider2<KeywordSearchSource> {

    /**
     * Each call asks RepositoryModule for the source and passes it through checkNotNull.
     */
    public static KeywordSearchSource provide(NanaApiService service, AuthProvider authProvider) {
        return ProvisionChecks.checkNotNull(RepositoryModule.provideKeywordSearchSource(service, authProvider));
    }
}
