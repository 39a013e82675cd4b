/*
 * Static provision helper that gets the keyword search source from RepositoryModule for an API
 * service and auth provider, and rejects a null result through Preconditions.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiRepositoryFactory4 implements Factory<KeywordSearchSource> {

    public static KeywordSearchSource provide(NanaApiService service, AuthProvider authProvider) {
        return Preconditions.checkNotNull(RepositoryModule.provideKeywordSearchSource(service, authProvider));
    }
}
