package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import dagger.internal.Factory;

public final class UserApiFactory implements Factory<ApiRepository> {
  /**
   * Wraps provideApiRepository in the not-null check before returning it.
   */
  public static ApiRepository provideInstance(NanaApiService proxy) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.provideApiRepository(proxy));
  }
}
