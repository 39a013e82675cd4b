/*
 * Dagger factory for a CampaignsPopupsUseCase: get() takes a CampaignsDataSourceNew from the
 * injected provider and passes it to the static provideCampaigns, which builds the use case
 * through RepositoryModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew;

public final class CampaignsProviderFactory implements Factory<CampaignsPopupsUseCase> {

    private final Provider<CampaignsDataSourceNew> campaignsDataSourceNewProvider;

    public CampaignsProviderFactory(Provider<CampaignsDataSourceNew> campaignsDataSourceNewProvider) {
        this.campaignsDataSourceNewProvider = campaignsDataSourceNewProvider;
    }

    @Override
    public CampaignsPopupsUseCase get() {
        return provideCampaigns(campaignsDataSourceNewProvider.get());
    }

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException if RepositoryModule
     * returns null, so callers never receive a null use case.
     */
    public static CampaignsPopupsUseCase provideCampaigns(CampaignsDataSourceNew campaignsDataSourceNew) {
        return Preconditions.checkNotNull(RepositoryModule.provideCampaignsPopupsUseCase(campaignsDataSourceNew));
    }
}
