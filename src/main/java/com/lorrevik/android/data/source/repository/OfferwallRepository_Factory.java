/*
 * Hands out OfferwallRepository instances for dependency injection, building each one from
 * whatever NanaApiService the stored provider returns at the moment get is called.
 */
package com.lorrevik.android.data.source.repository;

import com.lorrevik.android.data.source.remote.NanaApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferwallRepository_Factory implements Factory<OfferwallRepository> {
  private final Provider<NanaApiService> nanaApiServiceProvider;

  public OfferwallRepository_Factory(Provider<NanaApiService> nanaApiServiceProvider) {
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  public static OfferwallRepository_Factory create(Provider<NanaApiService> nanaApiServiceProvider) {
    // Equivalent to the public constructor; it only wraps the given provider in a new factory.
    return new OfferwallRepository_Factory(nanaApiServiceProvider);
  }

  public static OfferwallRepository newInstance(NanaApiService nanaApiService) {
    return new OfferwallRepository(nanaApiService);
  }

  @Override
  public OfferwallRepository get() {
    return newInstance(nanaApiServiceProvider.get());
  }
}
