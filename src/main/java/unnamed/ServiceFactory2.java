/*
 * Dagger factory that builds a new BackgroundSyncWorker from four providers.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceFactory2 implements ScopedProvider<BackgroundSyncWorker> {
  public final Provider<Executor> executorProvider;

  public final Provider<SyncService> serviceProvider;

  public final Provider<SyncRepository> repositoryProvider;

  public final Provider<Clock> clockProvider;

  public ServiceFactory2(Provider<Executor> executorProvider,
      Provider<SyncService> serviceProvider, Provider<SyncRepository> repositoryProvider,
      Provider<Clock> clockProvider) {
    this.executorProvider = executorProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * create only stores the providers; nothing is built until get() is called.
   */
  public static ServiceFactory2 create(Provider<Executor> executorProvider,
      Provider<SyncService> serviceProvider, Provider<SyncRepository> repositoryProvider,
      Provider<Clock> clockProvider) {
    return new ServiceFactory2(executorProvider, serviceProvider, repositoryProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a worker without going through
   * providers.
   */
  public static BackgroundSyncWorker newInstance(Executor executor, SyncService service,
      SyncRepository repository, Clock clock) {
    return new BackgroundSyncWorker(executor, service, repository, clock);
  }

  @Override
  public BackgroundSyncWorker get() {
    // Each provider is queried on every call, so whether a dependency is shared depends on that
    // provider, while the worker itself is always new.
    return newInstance(executorProvider.get(), serviceProvider.get(), repositoryProvider.get(), clockProvider.get());
  }
}
