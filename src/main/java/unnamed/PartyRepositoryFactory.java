/*
 * Provider2 implementation that yields a PartyRepository. get() takes a PartyDataSource from the
 * stored provider and passes it to RepositoryModule.providePartyRepository. The result is then
 * passed through Preconditions3.checkNotNullFromProvides.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import javax.inject.Provider;

public final class PartyRepositoryFactory implements Provider2<PartyRepository> {
  public final Provider<PartyDataSource> sourceProvider;

  public PartyRepositoryFactory(Provider<PartyDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PartyRepository get() {
    return provideRepository(sourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the data-source provider.
   */
  public static PartyRepositoryFactory create(Provider<PartyDataSource> sourceProvider) {
    return new PartyRepositoryFactory(sourceProvider);
  }

  /** Proxies {@link RepositoryModule#providePartyRepository(PartyDataSource)}. */
  public static PartyRepository provideRepository(PartyDataSource source) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.providePartyRepository(source));
  }
}
