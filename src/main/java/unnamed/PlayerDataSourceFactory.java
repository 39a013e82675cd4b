/*
 * Dagger factory that builds a PlayerDataSource from an API service and player manager data. get()
 * pulls a fresh value from each provider and passes them to DataSourceFactory.createPlayerSource.
 * The static providePlayerDataSource does the same with values the caller already has. No scoping
 * is applied here, so each get() call invokes createPlayerSource again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lorrevik.android.data.source.datasource.PlayerDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.PlayerManagerData;

public final class PlayerDataSourceFactory implements Factory<PlayerDataSource> {
  public final Provider<NanaApiService> apiServiceProvider;

  public final Provider<PlayerManagerData> playerManagerProvider;

  public PlayerDataSourceFactory(
      Provider<NanaApiService> apiServiceProvider,
      Provider<PlayerManagerData> playerManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public PlayerDataSource get() {
    // checkNotNullFromProvides throws a NullPointerException if createPlayerSource returns null,
    // instead of letting a null be injected.
    return Preconditions
        .checkNotNullFromProvides(
            DataSourceFactory.createPlayerSource(
                apiServiceProvider.get(), playerManagerProvider.get()));
  }

  public static PlayerDataSourceFactory create(
      Provider<NanaApiService> apiServiceProvider,
      Provider<PlayerManagerData> playerManagerProvider) {
    return new PlayerDataSourceFactory(apiServiceProvider, playerManagerProvider);
  }

  /**
   * Lets callers skip the providers; the null check matches get(), so both paths reject a null
   * source the same way.
   */
  public static PlayerDataSource providePlayerDataSource(
      NanaApiService apiService, PlayerManagerData playerManager) {
    return Preconditions.checkNotNullFromProvides(DataSourceFactory.createPlayerSource(apiService, playerManager));
  }
}
