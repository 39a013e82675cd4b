package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

/**
 * Yields a NotificationRepository, built only through the static method from the API service and
 * setup preferences.
 */
public final class RepositoryFactory implements Provider2<NotificationRepository> {
  /** Proxies {@link RepositoryModule#provideNotificationRepository(NanaApiService, SetupPreferences)}. */
  public static NotificationRepository provideRepository(NanaApiService apiService,
      SetupPreferences setupPreferences) {
    return Preconditions3.checkNotNullFromProvides(RepositoryModule.provideNotificationRepository(apiService, setupPreferences));
  }
}
