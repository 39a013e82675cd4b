/*
 * Provides a PostTwitterConnectionUseCase that the FragmentModule builds from the NanaApiService
 * its provider returns. Each get call repeats both steps, the provider lookup and then the module
 * call, with no caching in this class.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidePostTwitterConnectionUseCaseFactory implements Factory<PostTwitterConnectionUseCase> {
  private final FragmentModule module;

  /**
   * Holds the plain NanaApiService, not the V2_1 service. The type must match the module method's
   * parameter.
   */
  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvidePostTwitterConnectionUseCaseFactory(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public PostTwitterConnectionUseCase get() {
    // A null result is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePostTwitterConnectionUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostTwitterConnectionUseCase> create(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvidePostTwitterConnectionUseCaseFactory(
        module, nanaApiServiceProvider);
  }
}
