/*
 * Supplies a CommunityMembersPresenter that CommunityModule builds from a query, a follow use case
 * and a follow data source, and passes the result through Preconditions.checkNotNull.
 */
package unnamed;

/**
 * {@link ProviderFactory} for {@link CommunityMembersPresenter}.
 *
 */
public final class FeedViewModelFactory implements ProviderFactory<CommunityMembersPresenter> {

    public static CommunityMembersPresenter provide(CommunityMemberQuery communityMemberQuery,
                                    FollowUserUseCase followUseCase,
                                    FollowDataSource followRepository) {
        return Preconditions.checkNotNull(CommunityModule
                .provideCommunityMembers(communityMemberQuery, followUseCase, followRepository));
    }
}
