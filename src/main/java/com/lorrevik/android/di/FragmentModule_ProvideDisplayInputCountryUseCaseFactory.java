/*
 * Supplies a DisplayInputCountryUseCase built by FragmentModule.provideDisplayInputCountryUseCase
 * from the NanaApiService the stored provider returns. Construction only saves the module and the
 * provider. Each get() runs the module method again and throws a NullPointerException if it yields
 * null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplayInputCountryUseCaseFactory implements Factory<DisplayInputCountryUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplayInputCountryUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplayInputCountryUseCase get() {
    // Provider and module are both dereferenced here; with assertions off, a null stored in the
    // constructor fails at this point.
    return Preconditions
        .checkNotNull(
            module.provideDisplayInputCountryUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayInputCountryUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplayInputCountryUseCaseFactory(module, nanaApiServiceProvider);
  }
}
