/*
 * Dagger-style factory that builds an ApiRepository on each get() by taking a NanaApiService from
 * the held provider and passing it through newInstance to RepositoryModule.provideApiRepository;
 * create() wraps a provider in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class ApiRepositoryFactory2 implements Factory<ApiRepository> {
    @Override
    public ApiRepository get() {
        return newInstance(apiServiceProvider.get());
    }

    public final Provider<NanaApiService> apiServiceProvider;

    public ApiRepositoryFactory2(Provider<NanaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static ApiRepository newInstance(NanaApiService apiService) {
        // A null result from the module throws NullPointerException here instead of entering the
        // graph.
        return Preconditions.checkNotNull(RepositoryModule.provideApiRepository(apiService));
    }

    public static ApiRepositoryFactory2 create(Provider<NanaApiService> apiServiceProvider) {
        return new ApiRepositoryFactory2(apiServiceProvider);
    }
}
