/*
 * Builds a SendPlayEndPostUseCase from ApiModule.createRepository, and Dagger's
 * checkNotNullFromProvides rejects a null result by throwing.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import dagger.internal.Factory;

public final class RepositoryFactory2 implements Factory<SendPlayEndPostUseCase> {
    public static SendPlayEndPostUseCase provideRepository(NanaApiService apiService) {
        return Preconditions.checkNotNullFromProvides(ApiModule.createRepository(apiService));
    }
}
