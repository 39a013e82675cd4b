/*
 * Creates a DeleteFacebookConnectionUseCase through
 * FragmentModule.provideDeleteFacebookConnectionUseCase, passing it the NanaApiService read from
 * the stored provider. Construction only records the module and the provider. Every get() repeats
 * the module call, and a null result ends in a NullPointerException instead of being returned.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeleteFacebookConnectionUseCaseFactory implements Factory<DeleteFacebookConnectionUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDeleteFacebookConnectionUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DeleteFacebookConnectionUseCase get() {
    // The provider is read inside get() rather than in the constructor, so the service is not
    // resolved until a use case is first requested.
    return Preconditions
        .checkNotNull(
            module.provideDeleteFacebookConnectionUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteFacebookConnectionUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDeleteFacebookConnectionUseCaseFactory(module, nanaApiServiceProvider);
  }
}
