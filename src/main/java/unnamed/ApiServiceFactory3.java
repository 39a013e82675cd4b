package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiServiceFactory3 implements Provider2<JoinCommunityRepository> {

    /**
     * Each call asks RepositoryModule for the repository and passes it through checkNotNull.
     */
    public static JoinCommunityRepository provide(NanaApiService service) {
        return ProvisionChecks.checkNotNull(RepositoryModule.provideJoinCommunityRepository(service));
    }
}
