/*
 * Binding factory that produces a LoadSearchSuggestListUseCase from an API service. get() reads
 * the service from its InstanceSource and hands it to
 * RepositoryModule.createLoadSearchSuggestListUseCase, rejecting a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase;

public final class RemoteRepositoryFactory implements BindingFactory<LoadSearchSuggestListUseCase> {
  public final InstanceSource<NanaApiService> apiServiceProvider;

  public RemoteRepositoryFactory(InstanceSource<NanaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoadSearchSuggestListUseCase get() {
    // A null use case from the module makes this throw a NullPointerException rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.createLoadSearchSuggestListUseCase(apiServiceProvider.get()));
  }

  public static RemoteRepositoryFactory create(InstanceSource<NanaApiService> apiServiceProvider) {
    return new RemoteRepositoryFactory(apiServiceProvider);
  }

  /**
   * Same creation and null check as get(), but with a service the caller supplies directly.
   */
  public static LoadSearchSuggestListUseCase provideRepository(NanaApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.createLoadSearchSuggestListUseCase(apiService));
  }
}
