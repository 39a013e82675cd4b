/*
 * Dagger provider method for UserListView: builds it with
 * ProviderFactory3.provideSearchFriendPopular from the search repository, follow use case and data
 * source.
 */
package unnamed;

public final class ProvideUserListViewFactory implements Provider2<UserListView> {
  public static UserListView provideUserListView(SearchRepository searchRepository,
      FollowUserUseCase followUserUseCase, FollowDataSource followDataSource) {
    return Preconditions3.checkNotNull(ProviderFactory3.provideSearchFriendPopular(searchRepository, followUserUseCase, followDataSource));
  }

}
