/*
 * Supplies LiveCandidateDatabaseRepository instances for dependency injection by reading a
 * RealtimeDatabaseDataSource from its provider and passing it to the repository's constructor.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveCandidateDatabaseRepository_Factory implements Factory<LiveCandidateDatabaseRepository> {
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public LiveCandidateDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static LiveCandidateDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveCandidateDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  public static LiveCandidateDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveCandidateDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveCandidateDatabaseRepository get() {
    // Each call resolves the provider again and returns a separate repository; whether those
    // repositories share one data source depends on what the provider returns, not on this
    // factory.
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
