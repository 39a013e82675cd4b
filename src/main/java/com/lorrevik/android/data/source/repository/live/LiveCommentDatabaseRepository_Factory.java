/*
 * Builds LiveCommentDatabaseRepository objects for dependency injection from a provider of
 * RealtimeDatabaseDataSource, deferring the lookup of that source until get is called.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveCommentDatabaseRepository_Factory implements Factory<LiveCommentDatabaseRepository> {
  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  /**
   * The provider must not be null; it is dereferenced only in get, so a null here would fail later
   * there with a NullPointerException.
   */
  public LiveCommentDatabaseRepository_Factory(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  public static LiveCommentDatabaseRepository_Factory create(
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new LiveCommentDatabaseRepository_Factory(realtimeDatabaseDataSourceProvider);
  }

  /**
   * Shared by get, so both ways of building go through the same constructor call.
   */
  public static LiveCommentDatabaseRepository newInstance(
      RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new LiveCommentDatabaseRepository(realtimeDatabaseDataSource);
  }

  @Override
  public LiveCommentDatabaseRepository get() {
    return newInstance(realtimeDatabaseDataSourceProvider.get());
  }
}
