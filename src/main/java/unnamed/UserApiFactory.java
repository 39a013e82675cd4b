package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import dagger.internal.Factory;

public final class UserApiFactory implements Factory<ApiRepository> {
  /**
   * Wraps provideApiRepository in the not-null check before returning it.
   */
  public static ApiRepository provideInstance(NanaApiService proxy) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideApiRepository(proxy));
  }
}
