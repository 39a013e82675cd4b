/*
 * Dagger factory for CheckServiceUpdateUseCase. It holds only the module, since the provider
 * method takes no arguments, and each get() returns what provideCheckServiceUpdateUseCase builds.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCheckServiceUpdateUseCaseFactory
    implements Factory<CheckServiceUpdateUseCase> {
  private final ActivityModule module;

  public ActivityModule_ProvideCheckServiceUpdateUseCaseFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CheckServiceUpdateUseCase get() {
    // A null from the module method raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCheckServiceUpdateUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckServiceUpdateUseCase> create(ActivityModule module) {
    return new ActivityModule_ProvideCheckServiceUpdateUseCaseFactory(module);
  }
}
