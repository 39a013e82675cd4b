/*
 * Yields a DeleteTwitterConnectionUseCase by calling
 * FragmentModule.provideDeleteTwitterConnectionUseCase with the NanaApiService the stored provider
 * returns. Only the module and the provider are held. Each get() repeats the module call and
 * throws a NullPointerException carrying the quoted message if that call returns null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeleteTwitterConnectionUseCaseFactory implements Factory<DeleteTwitterConnectionUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDeleteTwitterConnectionUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DeleteTwitterConnectionUseCase get() {
    // The null check covers the module's return value only; a provider that throws propagates its
    // exception unchanged.
    return Preconditions
        .checkNotNull(
            module.provideDeleteTwitterConnectionUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteTwitterConnectionUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDeleteTwitterConnectionUseCaseFactory(module, nanaApiServiceProvider);
  }
}
