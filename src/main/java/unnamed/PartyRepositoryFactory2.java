/*
 * Dagger factory for PartyRepository. get takes a PartyDataSource from the provider and passes it
 * to provideRepository, which builds the repository through RepositoryModule and throws if that
 * returns null.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PartyRepositoryFactory2 implements Factory<PartyRepository> {

    public final Provider<PartyDataSource> dataSourceProvider;

    public PartyRepositoryFactory2(Provider<PartyDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static PartyRepositoryFactory2 create(Provider<PartyDataSource> dataSourceProvider) {
        return new PartyRepositoryFactory2(dataSourceProvider);
    }

    /**
     * Can be called directly, without a factory instance, when a data source is already at hand.
     */
    public static PartyRepository provideRepository(PartyDataSource dataSource) {
        return Preconditions.checkNotNull(RepositoryModule.providePartyRepository(dataSource));

    }

    @Override
    public PartyRepository get() {
        return provideRepository(dataSourceProvider.get());
    }

}
