package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class RepositoryFactory3 implements Provider2<CommunityRepository2> {
  /**
   * Builds the community repository from the API service and the stored user preferences.
   */
  public static CommunityRepository2 provideRepository(NanaApiService nanaApiService,
      UserPreferences userPreferences) {
    return Preconditions3.checkNotNull(RepositoryModule.provideCommunityRepository(nanaApiService, userPreferences));
  }
}
