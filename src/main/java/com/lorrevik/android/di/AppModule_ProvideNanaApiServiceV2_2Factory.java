/*
 * Supplies NanaApiServiceV2_2 by calling the AppModule's provideNanaApiServiceV2_2 method on each
 * get(); no provider inputs are needed.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNanaApiServiceV2_2Factory
    implements Factory<NanaApiServiceV2_2> {
  private final AppModule module;

  public AppModule_ProvideNanaApiServiceV2_2Factory(AppModule module) {
    // This check runs only with assertions enabled; a null module would otherwise fail with a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public NanaApiServiceV2_2 get() {
    return Preconditions.checkNotNull(
        module.provideNanaApiServiceV2_2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NanaApiServiceV2_2> create(AppModule module) {
    return new AppModule_ProvideNanaApiServiceV2_2Factory(module);
  }
}
