/*
 * The static provide method passes the search module, the follow use case, the follow data source
 * and the tracking use case to ModuleProvisions.provideSearchResultUserPresenter and returns the
 * result through ProvisionChecks.checkNotNull.
 */
package unnamed;

public final class ProviderFactory5 implements Provider2<SearchResultUserPresenter> {

  public static SearchResultUserPresenter provide(SearchModule instance,
      FollowUserUseCase followFriendUseCase, FollowDataSource friendCache,
      FlurryTrackScreenEventUseCase trackInitializeUseCase) {
    return ProvisionChecks.checkNotNull(ModuleProvisions.provideSearchResultUserPresenter(instance, followFriendUseCase, friendCache, trackInitializeUseCase));
  }
}
