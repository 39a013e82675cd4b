/*
 * Dagger provider method for the follow-list presenter. It passes both follow repositories, the
 * follow use case and the data source to ProviderFactory3.provideFollowerList, and returns the
 * result after Preconditions3.checkNotNull.
 */
package unnamed;

public final class ProvideFollowListPresenterFactory implements Provider2<FollowListContractPresenter> {
  public static FollowListContractPresenter provideFollowListPresenter(FollowerRepository followerRepository,
      FollowingRepository followingRepository, FollowUserUseCase followUserUseCase,
      FollowDataSource followDataSource) {
    return Preconditions3.checkNotNull(ProviderFactory3.provideFollowerList(followerRepository, followingRepository, followUserUseCase, followDataSource));
  }

}
