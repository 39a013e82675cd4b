/*
 * Provider that, on each get, takes the current PartyDataSource and asks RepositoryModule for a
 * FileDownloadStarter built on it, rejecting a null result through ProvisionChecks. The static
 * methods use the same wiring without an instance.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import javax.inject.Provider;

public final class PartyFactory implements Provider2<FileDownloadStarter> {

    public final Provider<PartyDataSource> sourceProvider;

    public PartyFactory(Provider<PartyDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PartyFactory create(Provider<PartyDataSource> sourceProvider) {
        return new PartyFactory(sourceProvider);
    }

    public static FileDownloadStarter providePartyRepository(PartyDataSource partyDataSource) {
        return ProvisionChecks.checkNotNull(RepositoryModule.provideFileDownloadStarter(partyDataSource));
    }

    @Override
    public FileDownloadStarter get() {
        return providePartyRepository(sourceProvider.get());
    }
}
