/*
 * Supplies a PostFacebookConnectionUseCase by handing the FragmentModule an Android Context and a
 * NanaApiService, each from its own provider. Both are looked up on every get call and nothing is
 * cached here.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidePostFacebookConnectionUseCaseFactory implements Factory<PostFacebookConnectionUseCase> {
  private final FragmentModule module;

  /**
   * Requested again on every get call, so the module receives whatever Context the provider
   * returns at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvidePostFacebookConnectionUseCaseFactory(
      FragmentModule module,
      Provider<Context> contextProvider,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public PostFacebookConnectionUseCase get() {
    // The Context is resolved before the service, matching the module method's parameter order. A
    // null use case raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostFacebookConnectionUseCase(
            contextProvider.get(), nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, keeping the same argument order.
   */
  public static Factory<PostFacebookConnectionUseCase> create(
      FragmentModule module,
      Provider<Context> contextProvider,
      Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvidePostFacebookConnectionUseCaseFactory(
        module, contextProvider, nanaApiServiceProvider);
  }
}
