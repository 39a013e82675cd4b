/*
 * Supplies DownloadPermissionRepository instances to dependency injection by taking the API
 * service from its provider and passing it to the repository constructor; each get call builds a
 * new repository.
 */
package com.lorrevik.android.data.source.repository;

import com.lorrevik.android.data.source.remote.NanaApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadPermissionRepository_Factory implements Factory<DownloadPermissionRepository> {
  private final Provider<NanaApiService> nanaApiServiceProvider;

  public DownloadPermissionRepository_Factory(Provider<NanaApiService> nanaApiServiceProvider) {
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  public static DownloadPermissionRepository_Factory create(Provider<NanaApiService> nanaApiServiceProvider) {
    return new DownloadPermissionRepository_Factory(nanaApiServiceProvider);
  }

  /**
   * Lets code that already holds a NanaApiService build the repository without going through a
   * provider.
   */
  public static DownloadPermissionRepository newInstance(NanaApiService nanaApiService) {
    return new DownloadPermissionRepository(nanaApiService);
  }

  @Override
  public DownloadPermissionRepository get() {
    return newInstance(nanaApiServiceProvider.get());
  }
}
