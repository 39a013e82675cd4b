/*
 * Supplies the repository built by RepositoryModule.provideCommunityRepository from the service
 * and user preferences, throwing NullPointerException through Preconditions.checkNotNull when that
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class RepositoryFactory3 implements Factory<CommunityListRepository> {
  public static CommunityListRepository provideRepository(NanaApiService nanaApiService,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(RepositoryModule.provideCommunityRepository(nanaApiService, userPreferences));
  }
}
