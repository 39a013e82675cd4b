/*
 * Static provider that builds a community-list presenter from a repository via ProviderFactory3,
 * passing the result through Preconditions3.checkNotNull.
 */
package unnamed;

public final class ProvideMemberRepositoryFactory
        implements Provider2<CommunityListContractPresenter> {

    public static CommunityListContractPresenter provideMemberRepository(CommunityListRepository communityRepository) {
        return Preconditions3.checkNotNull(ProviderFactory3.provideCommunityItems(communityRepository));
    }
}
