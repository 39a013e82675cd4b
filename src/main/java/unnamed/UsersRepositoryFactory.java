/*
 * Dagger factory that yields an UnMuteUserUseCase, built by RepositoryModule.provideUserFetcher
 * from a UsersDataSource. create() wraps a provider, while newInstance builds the use case
 * directly from a data source.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.UsersDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UsersRepositoryFactory implements Factory<UnMuteUserUseCase> {
  public final Provider<UsersDataSource> usersDataSourceProvider;

  public UsersRepositoryFactory(Provider<UsersDataSource> usersDataSourceProvider) {
    this.usersDataSourceProvider = usersDataSourceProvider;
  }

  @Override
  public UnMuteUserUseCase get() {
    // A new UnMuteUserUseCase is built from a fresh provider lookup on each call.
    return newInstance(usersDataSourceProvider.get());
  }

  public static UsersRepositoryFactory create(Provider<UsersDataSource> usersDataSourceProvider) {
    return new UsersRepositoryFactory(usersDataSourceProvider);
  }

  public static UnMuteUserUseCase newInstance(UsersDataSource usersDataSource) {
    // checkNotNullFromProvides turns a null result from the module into an exception.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideUserFetcher(usersDataSource));
  }
}
