/*
 * Provider that, on each get, takes the current PartyDataSource and asks RepositoryModule for a
 * PostLatencyUseCase built on it, rejecting a null result through ProvisionChecks. The static
 * methods use the same wiring without an instance.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.PartyDataSource;
import javax.inject.Provider;

public final class PartyStreamFactory implements Provider2<PostLatencyUseCase> {

    public final Provider<PartyDataSource> sourceProvider;

    public PartyStreamFactory(Provider<PartyDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PartyStreamFactory create(Provider<PartyDataSource> sourceProvider) {
        return new PartyStreamFactory(sourceProvider);
    }

    public static PostLatencyUseCase provideStream(PartyDataSource partyDataSource) {
        return ProvisionChecks.checkNotNull(RepositoryModule.providePostLatencyUseCase(partyDataSource));
    }

    @Override
    public PostLatencyUseCase get() {
        return provideStream(sourceProvider.get());
    }
}
