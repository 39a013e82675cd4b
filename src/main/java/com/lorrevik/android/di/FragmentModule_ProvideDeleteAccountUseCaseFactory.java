/*
 * Supplies a DeleteAccountUseCase that FragmentModule builds from the NanaApiService its provider
 * returns at call time. The module and the provider are stored once. Each get() calls the module
 * method again and throws a NullPointerException if it returns null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDeleteAccountUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The service is looked up on every call, so the use case gets whatever instance the service
    // provider hands out at that moment.
    return Preconditions
        .checkNotNull(
            module.provideDeleteAccountUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAccountUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDeleteAccountUseCaseFactory(module, nanaApiServiceProvider);
  }
}
