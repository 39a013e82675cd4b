package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class UserRepositoryFactory implements Factory<CommunityRepository> {
  /**
   * Builds the user repository from the API and preferences and passes it through
   * checkNotNullFromProvides.
   */
  public static CommunityRepository provideRepository(NanaApiService api, UserPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideUserRepository(api, prefs));
  }
}
