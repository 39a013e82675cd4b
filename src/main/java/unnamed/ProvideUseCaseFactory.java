/*
 * Dagger provides helper that builds a FeedUserListPresenter through
 * ProviderFactory3.provideApplauseFollow and passes the result to
 * Preconditions3.checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvideUseCaseFactory implements Factory<FeedUserListPresenter> {
  public static FeedUserListPresenter provide(ApplauseUseCase applause,
      FollowUserUseCase followUserUseCase, FollowDataSource followDataSource) {
    return Preconditions3.checkNotNullFromProvides(ProviderFactory3.provideApplauseFollow(applause, followUserUseCase, followDataSource));
  }
}
