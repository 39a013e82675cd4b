/*
 * Dagger factory that builds a Repository by passing an Api from its provider to RepositoryModule,
 * then checks the result is not null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory5 implements Factory<Repository> {
  public final Provider<Api> provider;

  public RepositoryFactory5(Provider<Api> provider) {
    this.provider = provider;
  }

  @Override
  public Repository get() {
    // The provider is read on each call, so this factory caches nothing itself.
    return provideRepository(provider.get());
  }

  public static RepositoryFactory5 create(Provider<Api> provider) {
    return new RepositoryFactory5(provider);
  }

  public static Repository provideRepository(Api api) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideRepository(api));
  }
}
