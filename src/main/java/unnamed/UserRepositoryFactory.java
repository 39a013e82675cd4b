/*
 * Dagger factory for CommunityRepository. Each get() resolves the NanaApiService and
 * UserPreferences providers and passes both to RepositoryModule.provideUserRepository.
 * checkNotNullFromProvides then throws if that method returns null, so get() never hands out null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<CommunityRepository> {
  private final Provider<NanaApiService> apiProvider;

  private final Provider<UserPreferences> prefsProvider;

  public UserRepositoryFactory(Provider<NanaApiService> apiProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CommunityRepository get() {
    return provideRepository(apiProvider.get(), prefsProvider.get());
  }

  /**
   * Static so generated code can build the repository without a factory instance.
   */
  public static CommunityRepository provideRepository(NanaApiService api, UserPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideUserRepository(api, prefs));
  }
}
