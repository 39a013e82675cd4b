/*
 * Dagger factory for UsersDataSource: each get() pulls one instance from each of three providers,
 * the API service, its V2_1 variant and the remote config source, and hands them in that order to
 * DataSourceFactory.createUsersSource. The static create builds the factory from providers, while
 * provideUsersDataSource works from ready instances; both lead to the same null check.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource;
import com.lorrevik.android.data.source.datasource.UsersDataSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UsersDataSourceFactory implements Factory<UsersDataSource> {
  public final Provider<NanaApiService> apiServiceProvider;

  public final Provider<NanaApiServiceV2_1> apiServiceV2Provider;

  public final Provider<RemoteConfigDataSource> remoteConfigProvider;

  public UsersDataSourceFactory(
      Provider<NanaApiService> apiServiceProvider,
      Provider<NanaApiServiceV2_1> apiServiceV2Provider,
      Provider<RemoteConfigDataSource> remoteConfigProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UsersDataSource get() {
    // Providers are resolved at call time, not at construction, so whether instances are shared
    // depends on their bindings.
    return provideUsersDataSource(
        apiServiceProvider.get(), apiServiceV2Provider.get(), remoteConfigProvider.get());
  }

  public static UsersDataSourceFactory create(
      Provider<NanaApiService> apiServiceProvider,
      Provider<NanaApiServiceV2_1> apiServiceV2Provider,
      Provider<RemoteConfigDataSource> remoteConfigProvider) {
    // Arguments are stored as given, with no null check on the providers.
    return new UsersDataSourceFactory(apiServiceProvider, apiServiceV2Provider, remoteConfigProvider);
  }

  public static UsersDataSource provideUsersDataSource(
      NanaApiService apiService,
      NanaApiServiceV2_1 apiServiceV2,
      RemoteConfigDataSource remoteConfigDataSource) {
    // Preconditions.checkNotNull throws a NullPointerException when the created source is null, so
    // no path here returns null.
    return Preconditions.checkNotNull(
        DataSourceFactory.createUsersSource(apiService, apiServiceV2, remoteConfigDataSource));
  }
}
