/*
 * Produces a ResetPasswordUseCase on demand, asking the FragmentModule to build it from the
 * NanaApiService returned by the stored provider. No value is kept between calls; each get repeats
 * the provider lookup and the module call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideResetPasswordUseCaseFactory(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    // With assertions disabled, a null argument is not caught here and fails only when get runs.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Rejects a null from the module with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideResetPasswordUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordUseCase> create(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideResetPasswordUseCaseFactory(module, nanaApiServiceProvider);
  }
}
