package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiServiceFactory2 implements Provider2<PlaylistRepository2> {
  /**
   * Returns the playlist repository that RepositoryModule builds.
   */
  public static PlaylistRepository2 provideApiService(NanaApiService nanaApiService) {
    return Preconditions3.checkNotNull(RepositoryModule.providePlaylistRepository(nanaApiService));
  }
}
