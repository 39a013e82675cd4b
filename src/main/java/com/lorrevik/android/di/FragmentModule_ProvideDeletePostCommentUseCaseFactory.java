/*
 * Hands out DeletePostCommentUseCase instances built by FragmentModule from a NanaApiService that
 * the stored provider yields on each request. The constructor keeps the module and the provider.
 * get() performs the module call every time and refuses a null result with a NullPointerException.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeletePostCommentUseCaseFactory implements Factory<DeletePostCommentUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDeletePostCommentUseCaseFactory(FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DeletePostCommentUseCase get() {
    // Nothing is kept between calls, so two get() calls return whatever two module calls produce.
    return Preconditions
        .checkNotNull(
            module.provideDeletePostCommentUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletePostCommentUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDeletePostCommentUseCaseFactory(module, nanaApiServiceProvider);
  }
}
