/*
 * Static provision helper that builds a NotificationRepository from an API service and setup
 * preferences through RepositoryModule, throwing if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class RepositoryFactory implements Factory<NotificationRepository> {
  /** Proxies {@link RepositoryModule#provideNotificationRepository(NanaApiService, SetupPreferences)}. */
  public static NotificationRepository provideRepository(NanaApiService apiService,
      SetupPreferences setupPreferences) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideNotificationRepository(apiService, setupPreferences));
  }
}
