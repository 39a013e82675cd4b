/*
 * Builds the CreateChannelUseCase that RepositoryModule.provideLatency returns from a
 * PartyDataSource, LatencyPreferences and DebugPreferences. The three providers are stored as
 * given. Each call to get pulls one fresh value from each provider, in parameter order, and passes
 * them to provideLatencyControl. That method passes the result through bc5.f. create is a static
 * alternative to the constructor.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;

public final class LatencyControlFactory implements xc2<CreateChannelUseCase> {
  public final nk5<PartyDataSource> partyDataSourceProvider;

  public final nk5<LatencyPreferences> latencyPreferencesProvider;

  public final nk5<DebugPreferences> debugPreferencesProvider;

  public LatencyControlFactory(
      nk5<PartyDataSource> partyDataSourceProvider,
      nk5<LatencyPreferences> latencyPreferencesProvider,
      nk5<DebugPreferences> debugPreferencesProvider) {
    this.partyDataSourceProvider = partyDataSourceProvider;
    this.latencyPreferencesProvider = latencyPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public CreateChannelUseCase get() {
    // The provider values are read anew on every call, so nothing is cached between calls to get.
    return provideLatencyControl(
        partyDataSourceProvider.get(), latencyPreferencesProvider.get(), debugPreferencesProvider.get());
  }

  public static LatencyControlFactory create(
      nk5<PartyDataSource> partyDataSourceProvider,
      nk5<LatencyPreferences> latencyPreferencesProvider,
      nk5<DebugPreferences> debugPreferencesProvider) {
    return new LatencyControlFactory(partyDataSourceProvider, latencyPreferencesProvider, debugPreferencesProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this method with no providers. It
   * does nothing beyond the RepositoryModule call and the bc5.f wrap.
   */
  public static CreateChannelUseCase provideLatencyControl(
      PartyDataSource partyDataSource,
      LatencyPreferences latencyPreferences,
      DebugPreferences debugPreferences) {
    return bc5.f(RepositoryModule.provideLatency(partyDataSource, latencyPreferences, debugPreferences));
  }
}
