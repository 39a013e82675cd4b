/*
 * Turns a provider of RealtimeDatabaseDataSource into LiveMetaDatabaseRepository instances for
 * dependency injection, constructing a new repository on every get.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveMetaDatabaseRepository_Factory implements Factory<LiveMetaDatabaseRepository> {
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public LiveMetaDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  /**
   * Wraps the provider without resolving it, so creating the factory has no effect on the data
   * source.
   */
  public static LiveMetaDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveMetaDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  public static LiveMetaDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveMetaDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveMetaDatabaseRepository get() {
    // Resolves the data source at this point and hands it to newInstance.
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
