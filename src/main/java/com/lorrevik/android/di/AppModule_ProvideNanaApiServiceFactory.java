/*
 * Supplies NanaApiService by calling the AppModule's provideNanaApiService method on every get();
 * it needs no inputs besides the module.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNanaApiServiceFactory implements Factory<NanaApiService> {
  private final AppModule module;

  public AppModule_ProvideNanaApiServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NanaApiService get() {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNanaApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NanaApiService> create(AppModule module) {
    return new AppModule_ProvideNanaApiServiceFactory(module);
  }
}
