package unnamed;

import com.lorrevik.android.data.source.datasource.PlayerDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.PlayerManagerData;

public final class PlayerDataSourceFactory implements BindingFactory<PlayerDataSource> {
  public final InstanceSource<NanaApiService> apiServiceProvider;

  public final InstanceSource<PlayerManagerData> playerManagerProvider;

  public PlayerDataSourceFactory(
      InstanceSource<NanaApiService> apiServiceProvider,
      InstanceSource<PlayerManagerData> playerManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  /**
   * Resolves both sources and calls createPlayerSource on every get(); nothing is kept here, so
   * any reuse is up to the sources and the factory.
   */
  @Override
  public PlayerDataSource get() {
    return ProvisionChecks
        .checkProvided(
            DataSourceFactory.createPlayerSource(
                apiServiceProvider.get(), playerManagerProvider.get()));
  }

  public static PlayerDataSourceFactory create(
      InstanceSource<NanaApiService> apiServiceProvider,
      InstanceSource<PlayerManagerData> playerManagerProvider) {
    return new PlayerDataSourceFactory(apiServiceProvider, playerManagerProvider);
  }

  /**
   * Same construction as get() for callers already holding both instances; keep the two paths in
   * step.
   */
  public static PlayerDataSource providePlayerDataSource(
      NanaApiService apiService, PlayerManagerData playerManager) {
    return ProvisionChecks.checkProvided(DataSourceFactory.createPlayerSource(apiService, playerManager));
  }
}
