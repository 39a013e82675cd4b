/*
 * Static provision helper that gets the community-join repository from RepositoryModule for an API
 * service and fails if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiServiceFactory3 implements Factory<JoinCommunityRepository> {

    public static JoinCommunityRepository provide(NanaApiService service) {
        return Preconditions.checkNotNull(RepositoryModule.provideJoinCommunityRepository(service));
    }
}
