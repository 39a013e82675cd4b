/*
 * Supplies NanaApiServiceV2_1 by calling the AppModule's provideNanaApiServiceV2_1 method each
 * time get() runs; the factory holds only the module reference.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNanaApiServiceV2_1Factory
    implements Factory<NanaApiServiceV2_1> {
  private final AppModule module;

  public AppModule_ProvideNanaApiServiceV2_1Factory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NanaApiServiceV2_1 get() {
    // Calls the module again on every request, and a null return throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNanaApiServiceV2_1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NanaApiServiceV2_1> create(AppModule module) {
    return new AppModule_ProvideNanaApiServiceV2_1Factory(module);
  }
}
