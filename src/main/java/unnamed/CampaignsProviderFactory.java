package unnamed;

import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew;

/**
 * This is a static provider. RepositoryModule builds the instance, which is passed through
 * checkNotNull before it is returned.
 */
public final class CampaignsProviderFactory implements Provider2<CampaignsPopupsUseCase> {

    public static CampaignsPopupsUseCase provideCampaigns(CampaignsDataSourceNew campaignsDataSourceNew) {
        return Preconditions3.checkNotNull(RepositoryModule.provideCampaignsPopupsUseCase(campaignsDataSourceNew));
    }
}
