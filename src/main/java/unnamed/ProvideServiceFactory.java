package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ProvideServiceFactory implements Provider2<NanaService> {
  /**
   * Builds the service from the API and passes it through checkNotNullFromProvides.
   */
  public static NanaService provideService(NanaApiService api) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.provideService(api));
  }
}
