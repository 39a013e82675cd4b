/*
 * Produces a DisplayNewsUseCase by calling FragmentModule.provideDisplayNewsUseCase with the
 * NanaApiService obtained from the stored provider. The factory keeps only those two references.
 * Each get() repeats the module call and rejects a null return with a NullPointerException.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayNewsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplayNewsUseCaseFactory implements Factory<DisplayNewsUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplayNewsUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplayNewsUseCase get() {
    // No result is memoised, so two calls to get() produce two separate module calls.
    return Preconditions
        .checkNotNull(
            module.provideDisplayNewsUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayNewsUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplayNewsUseCaseFactory(module, nanaApiServiceProvider);
  }
}
