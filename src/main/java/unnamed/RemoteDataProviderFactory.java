/*
 * Dagger factory that supplies a TakeQuery by passing an API service, setup preferences, user
 * preferences and share-to-Twitter preferences to RepositoryModule.provideTakeQuery. The
 * constructor and create only store four providers, and nothing is resolved until get. Each call
 * to get pulls one value from each provider, and the factory keeps no cached result.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemoteDataProviderFactory implements Factory<TakeQuery> {
  public final Provider<NanaApiService> apiServiceProvider;
  public final Provider<SetupPreferences> repositoryProvider;
  public final Provider<UserPreferences> userPreferencesProvider;
  public final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

  public RemoteDataProviderFactory(
      Provider<NanaApiService> apiServiceProvider,
      Provider<SetupPreferences> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
  }

  public static RemoteDataProviderFactory create(
      Provider<NanaApiService> apiServiceProvider,
      Provider<SetupPreferences> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider) {
    return new RemoteDataProviderFactory(
        apiServiceProvider,
        repositoryProvider,
        userPreferencesProvider,
        shareTwitterPreferencesProvider);
  }

  /**
   * Static path that builds the object from dependencies that are already resolved, so callers
   * need no providers.
   */
  public static TakeQuery provide(
      NanaApiService apiService,
      SetupPreferences repo,
      UserPreferences userPreferences,
      ShareTwitterPreferences shareTwitterPreferences) {
    // Dagger's checkNotNull throws NullPointerException if the module method returns null, so this
    // method never hands out null.
    return Preconditions.checkNotNull(
        RepositoryModule.provideTakeQuery(
            apiService, repo, userPreferences, shareTwitterPreferences));
  }

  @Override
  public TakeQuery get() {
    // Java evaluates arguments left to right, so the four providers are asked in field order on
    // each call.
    return provide(
        apiServiceProvider.get(),
        repositoryProvider.get(),
        userPreferencesProvider.get(),
        shareTwitterPreferencesProvider.get());
  }
}
