/*
 * Dagger factory for NanaService: each get() reads the API from its provider and passes it to
 * RepositoryModule.provideService, and checkNotNullFromProvides throws if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ProvideServiceFactory implements Factory<NanaService> {
  private final Provider<NanaApiService> apiProvider;

  public ProvideServiceFactory(Provider<NanaApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NanaService get() {
    return provideService(apiProvider.get());
  }
  /**
   * Static so generated code can call it without building a factory.
   */
  public static NanaService provideService(NanaApiService api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideService(api));
  }
}
