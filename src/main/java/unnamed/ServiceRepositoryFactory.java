/*
 * Dagger factory for SearchRepository. get() pulls a NanaApiService and an AuthProvider from the
 * two stored providers, in that order, and passes both to
 * RepositoryModule.provideSearchRepository. create builds a factory from two providers. The static
 * provideRepository can be called directly when both instances are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory<SearchRepository> {
  public final Provider<NanaApiService> apiServiceProvider;

  public final Provider<AuthProvider> configProvider;

  public ServiceRepositoryFactory(Provider<NanaApiService> apiServiceProvider,
      Provider<AuthProvider> configProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchRepository get() {
    return provideRepository(apiServiceProvider.get(), configProvider.get());
  }

  public static ServiceRepositoryFactory create(Provider<NanaApiService> apiServiceProvider,
      Provider<AuthProvider> configProvider) {
    return new ServiceRepositoryFactory(apiServiceProvider, configProvider);
  }

  /** Proxies {@link RepositoryModule#provideSearchRepository(NanaApiService, AuthProvider)}. */
  public static SearchRepository provideRepository(NanaApiService apiService,
      AuthProvider config) {
    // Throws instead of handing out a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideSearchRepository(apiService, config));
  }
}
