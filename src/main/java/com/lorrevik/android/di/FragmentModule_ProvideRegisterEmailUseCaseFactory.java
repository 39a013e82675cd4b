/*
 * Supplies a RegisterEmailUseCase by calling the FragmentModule with the NanaApiService from its
 * provider. The module and provider are set once in the constructor and read on every get call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.RegisterEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideRegisterEmailUseCaseFactory implements Factory<RegisterEmailUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideRegisterEmailUseCaseFactory(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    // These null checks work only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public RegisterEmailUseCase get() {
    // The service is fetched first and then the module is called. A null use case becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegisterEmailUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as calling new with these two arguments.
   */
  public static Factory<RegisterEmailUseCase> create(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideRegisterEmailUseCaseFactory(module, nanaApiServiceProvider);
  }
}
