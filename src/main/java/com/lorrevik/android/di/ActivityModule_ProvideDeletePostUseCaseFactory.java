/*
 * Dagger factory for DeletePostUseCase. get() resolves NanaApiService from its provider, passes it
 * to provideDeletePostUseCase, and rejects a null result. create() is a static shortcut for the
 * constructor.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeletePostUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeletePostUseCaseFactory
    implements Factory<DeletePostUseCase> {
  private final ActivityModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public ActivityModule_ProvideDeletePostUseCaseFactory(
      ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DeletePostUseCase get() {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeletePostUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletePostUseCase> create(
      ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new ActivityModule_ProvideDeletePostUseCaseFactory(module, nanaApiServiceProvider);
  }
}
