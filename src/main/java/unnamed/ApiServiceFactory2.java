package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiServiceFactory2 implements Factory<PlaylistRepository2> {
  /**
   * Returns the playlist repository that RepositoryModule builds.
   */
  public static PlaylistRepository2 provideApiService(NanaApiService nanaApiService) {
    return Preconditions.checkNotNull(RepositoryModule.providePlaylistRepository(nanaApiService));
  }
}
