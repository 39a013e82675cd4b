/*
 * Builds MovieUploadProgressStatusDataBaseRepository objects for dependency injection from two
 * providers, one for the upload data and one for the realtime database source. The providers are
 * stored at construction and read only inside get, so their values are resolved on each call
 * rather than when the factory is created.
 */
package com.lorrevik.android.data.source.repository;

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource;
import com.lorrevik.android.model.MovieUploadData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovieUploadProgressStatusDataBaseRepository_Factory implements Factory<MovieUploadProgressStatusDataBaseRepository> {
  private final Provider<MovieUploadData> movieUploadDataProvider;

  private final Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider;

  public MovieUploadProgressStatusDataBaseRepository_Factory(
      Provider<MovieUploadData> movieUploadDataProvider,
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    this.movieUploadDataProvider = movieUploadDataProvider;
    this.realtimeDatabaseDataSourceProvider = realtimeDatabaseDataSourceProvider;
  }

  public static MovieUploadProgressStatusDataBaseRepository_Factory create(
      Provider<MovieUploadData> movieUploadDataProvider,
      Provider<RealtimeDatabaseDataSource> realtimeDatabaseDataSourceProvider) {
    return new MovieUploadProgressStatusDataBaseRepository_Factory(movieUploadDataProvider, realtimeDatabaseDataSourceProvider);
  }

  public static MovieUploadProgressStatusDataBaseRepository newInstance(
      MovieUploadData movieUploadData, RealtimeDatabaseDataSource realtimeDatabaseDataSource) {
    return new MovieUploadProgressStatusDataBaseRepository(movieUploadData, realtimeDatabaseDataSource);
  }

  @Override
  public MovieUploadProgressStatusDataBaseRepository get() {
    // Arguments follow the constructor's order, upload data first and then the database source;
    // the two provider types differ, so swapping them would not compile.
    return newInstance(movieUploadDataProvider.get(), realtimeDatabaseDataSourceProvider.get());
  }
}
