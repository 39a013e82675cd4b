/*
 * Creates a DisplayHomeUseCase by giving FragmentModule an Android Context taken from its
 * provider. The module and provider are stored at construction. Every get() repeats the module
 * call and rejects a null result with a NullPointerException.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.usecase.DisplayHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplayHomeUseCaseFactory implements Factory<DisplayHomeUseCase> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideDisplayHomeUseCaseFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayHomeUseCase get() {
    // The Context is read from the provider at each call, so which Context the use case holds
    // depends entirely on that provider's binding.
    return Preconditions
        .checkNotNull(
            module.provideDisplayHomeUseCase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayHomeUseCase> create(FragmentModule module, Provider<Context> contextProvider) {
    return new FragmentModule_ProvideDisplayHomeUseCaseFactory(module, contextProvider);
  }
}
