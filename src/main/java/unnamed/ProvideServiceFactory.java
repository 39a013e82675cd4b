package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ProvideServiceFactory implements Factory<NanaService> {
  /**
   * Builds the service from the API and passes it through checkNotNullFromProvides.
   */
  public static NanaService provideService(NanaApiService api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideService(api));
  }
}
