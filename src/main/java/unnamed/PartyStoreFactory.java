/*
 * Provider2 implementation that builds a ChannelDataSource from a PartyDataSource. get() reads the
 * source from the stored provider and hands it to RepositoryModule.provideChannelDataSource,
 * passing the result through Preconditions3.checkNotNullFromProvides. No caching happens here, so
 * each get() repeats both calls.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import javax.inject.Provider;

public final class PartyStoreFactory implements Provider2<ChannelDataSource> {
  public final Provider<PartyDataSource> sourceProvider;

  public PartyStoreFactory(Provider<PartyDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ChannelDataSource get() {
    return provideStore(sourceProvider.get());
  }

  public static PartyStoreFactory create(Provider<PartyDataSource> sourceProvider) {
    return new PartyStoreFactory(sourceProvider);
  }

  /** Proxies {@link RepositoryModule#provideChannelDataSource(PartyDataSource)}. */
  public static ChannelDataSource provideStore(PartyDataSource source) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.provideChannelDataSource(source));
  }
}
