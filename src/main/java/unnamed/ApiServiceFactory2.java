/*
 * Supplies the repository built by RepositoryModule.providePlaylistRepository from the given
 * service, throwing NullPointerException through Preconditions.checkNotNull when it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ApiServiceFactory2 implements Factory<CreatePlaylistWithSoundsUseCase> {
  public static CreatePlaylistWithSoundsUseCase provideApiService(NanaApiService nanaApiService) {
    return Preconditions.checkNotNull(RepositoryModule.providePlaylistRepository(nanaApiService));
  }
}
