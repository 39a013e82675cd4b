package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class UserRepositoryFactory implements Provider2<CommunityRepository> {
  /**
   * Builds the user repository from the API and preferences and passes it through
   * checkNotNullFromProvides.
   */
  public static CommunityRepository provideRepository(NanaApiService api, UserPreferences prefs) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.provideUserRepository(api, prefs));
  }
}
