/*
 * Creates LiveBroadcasterDatabaseRepository objects for dependency injection, each backed by the
 * RealtimeDatabaseDataSource taken from the stored provider.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveBroadcasterDatabaseRepository_Factory implements Factory<LiveBroadcasterDatabaseRepository> {
  /**
   * Held as a provider rather than as the data source itself, so building the factory does not
   * force the data source to be created.
   */
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public LiveBroadcasterDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  public static LiveBroadcasterDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveBroadcasterDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  /**
   * Builds the repository directly from an already resolved data source, bypassing the provider.
   */
  public static LiveBroadcasterDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveBroadcasterDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveBroadcasterDatabaseRepository get() {
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
