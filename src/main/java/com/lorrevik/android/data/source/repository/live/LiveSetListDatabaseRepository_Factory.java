/*
 * Produces LiveSetListDatabaseRepository objects for dependency injection, each constructed around
 * the RealtimeDatabaseDataSource that the stored provider returns.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveSetListDatabaseRepository_Factory implements Factory<LiveSetListDatabaseRepository> {
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public LiveSetListDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  /**
   * Same as the constructor; neither resolves the provider, so the data source is first requested
   * in get.
   */
  public static LiveSetListDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveSetListDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  public static LiveSetListDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveSetListDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveSetListDatabaseRepository get() {
    // One provider lookup and one new repository per call.
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
