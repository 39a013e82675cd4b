/*
 * Creates LiveNotificationDatabaseRepository instances for dependency injection; the stored
 * provider yields the RealtimeDatabaseDataSource that each new repository receives through its
 * constructor.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveNotificationDatabaseRepository_Factory implements Factory<LiveNotificationDatabaseRepository> {
  /**
   * Final and set once in the constructor, so a factory always draws from the same provider.
   */
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public LiveNotificationDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  public static LiveNotificationDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveNotificationDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  /**
   * Lets callers skip the provider when they already have the data source; get delegates here
   * after resolving it.
   */
  public static LiveNotificationDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveNotificationDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveNotificationDatabaseRepository get() {
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
