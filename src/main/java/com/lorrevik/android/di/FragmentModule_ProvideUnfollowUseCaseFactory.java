/*
 * Creates the unfollow use case by taking one versioned API service from its provider and passing
 * it to the module on every get call. Nothing is cached, and a null result raises a
 * NullPointerException.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.UnfollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentModule_ProvideUnfollowUseCaseFactory implements Factory<UnfollowUserUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  public FragmentModule_ProvideUnfollowUseCaseFactory(
      FragmentModule module,
      Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {  
    assert module != null;
    this.module = module;
    assert nanaApiServiceV2_1Provider != null;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
  }

  @Override
  public UnfollowUserUseCase get() {
    // The API provider is asked once per call, so the use case gets whatever instance that
    // provider returns at that moment.
    UnfollowUserUseCase provided = module.provideUnfollowUseCase(nanaApiServiceV2_1Provider.get());
    // Rejects a null from the module before it is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnfollowUserUseCase> create(FragmentModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {  
    return new FragmentModule_ProvideUnfollowUseCaseFactory(module, nanaApiServiceV2_1Provider);
  }
}
