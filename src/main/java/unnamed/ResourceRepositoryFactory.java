/*
 * Dagger factory producing a RecordingApi. On each call, get pulls a NanaApiService and a
 * ResourceProvider from their providers and hands both through provideRepository to
 * RepositoryModule.provideRecordingApi.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.util.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceRepositoryFactory implements Factory<RecordingApi> {

    private final Provider<NanaApiService> mNanaApiProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    public ResourceRepositoryFactory(
            Provider<NanaApiService> mNanaApiProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        this.mNanaApiProvider = mNanaApiProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public RecordingApi get() {
        return provideRepository(mNanaApiProvider.get(), resourceProviderProvider.get());
    }

    /**
     * Usable without a factory instance. A null from RepositoryModule raises NullPointerException,
     * so callers always receive a non-null RecordingApi.
     */
    public static RecordingApi provideRepository(
            NanaApiService mNanaApi,
            ResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(RepositoryModule.provideRecordingApi(mNanaApi, resourceProvider));
    }

}
