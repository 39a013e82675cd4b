/*
 * Dagger-style factory that supplies a FeedSoundRepository on each get() by passing the provider's
 * NanaApiService to RepositoryModule.provideFeedSoundRepository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class FeedSoundRepositoryFactory implements Factory<FeedSoundRepository> {
    @Override
    public FeedSoundRepository get() {
        return provideFeedSoundRepository(apiServiceProvider.get());
    }

    private final Provider<NanaApiService> apiServiceProvider;

    public FeedSoundRepositoryFactory(Provider<NanaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static FeedSoundRepository provideFeedSoundRepository(NanaApiService apiService) {
        // Throws NullPointerException if the module returns null instead of handing null on.
        return Preconditions.checkNotNull(RepositoryModule.provideFeedSoundRepository(apiService));
    }
}
