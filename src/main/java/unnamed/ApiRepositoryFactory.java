/*
 * Supplies a CommunityRepository made by RepositoryModule from the NanaApiService field and passed
 * through bc5.f. get reads the field injected by @Inject, so injection must run before get is
 * called.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

import javax.inject.Inject;

/**
 * Provides the {@link CommunityRepository}.
 */

public final class ApiRepositoryFactory implements xc2<CommunityRepository> {
    @Override
    public CommunityRepository get() {
        // provideRepository is static and takes the service as an argument, so code can call it
        // without an instance of this factory.
        return provideRepository(nanaApiService);
    }

    @Inject
    NanaApiService nanaApiService;

    public ApiRepositoryFactory() {
    }

    public static CommunityRepository provideRepository(final NanaApiService nanaApiService) {
        return bc5.f(RepositoryModule.provideCommunityRepository(nanaApiService));
    }
}
