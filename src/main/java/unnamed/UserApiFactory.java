/*
 * Dagger factory that yields an ApiRepository built by RepositoryModule from a NanaApiService,
 * fetched from its provider on each get().
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserApiFactory implements Factory<ApiRepository> {
  private final Provider<NanaApiService> proxyProvider;

  public UserApiFactory(Provider<NanaApiService> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ApiRepository get() {
    return provideInstance(proxyProvider.get());
  }

  public static ApiRepository provideInstance(NanaApiService proxy) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideApiRepository(proxy));
  }
}
