/*
 * Hands out a DisplaySearchFriendUseCase that FragmentModule.provideDisplaySearchFriendUseCase
 * builds from the NanaApiService the stored provider yields. Construction records the module and
 * the provider. Each get() calls the module method anew and throws a NullPointerException carrying
 * the quoted message when it returns null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplaySearchFriendUseCaseFactory implements Factory<DisplaySearchFriendUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplaySearchFriendUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplaySearchFriendUseCase get() {
    // The service provider is consulted on every call, so any scoping of the service decides
    // whether successive use cases share one instance.
    return Preconditions
        .checkNotNull(
            module.provideDisplaySearchFriendUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplaySearchFriendUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplaySearchFriendUseCaseFactory(module, nanaApiServiceProvider);
  }
}
