/*
 * Supplies a DisplayEmailUseCase by passing the NanaApiService from the stored provider to
 * FragmentModule.provideDisplayEmailUseCase. The constructor records both references. Each get()
 * makes a fresh module call and turns a null result into a NullPointerException with the quoted
 * message.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplayEmailUseCaseFactory implements Factory<DisplayEmailUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplayEmailUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplayEmailUseCase get() {
    // The service is resolved per call, so the use case receives whatever instance the provider
    // currently supplies.
    return Preconditions
        .checkNotNull(
            module.provideDisplayEmailUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayEmailUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplayEmailUseCaseFactory(module, nanaApiServiceProvider);
  }
}
