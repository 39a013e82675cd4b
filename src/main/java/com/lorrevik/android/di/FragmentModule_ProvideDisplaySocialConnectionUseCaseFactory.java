/*
 * Supplies a DisplaySocialConnectionUseCase on demand by passing the NanaApiService from its
 * provider to the stored FragmentModule. The constructor only keeps both references. Each get call
 * resolves the provider again and asks the module again, so this object caches nothing itself.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplaySocialConnectionUseCaseFactory implements Factory<DisplaySocialConnectionUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplaySocialConnectionUseCaseFactory(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and fails later inside get.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplaySocialConnectionUseCase get() {
    // A null from the module becomes a NullPointerException with the message below, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideDisplaySocialConnectionUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor with these two arguments.
   */
  public static Factory<DisplaySocialConnectionUseCase> create(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplaySocialConnectionUseCaseFactory(
        module, nanaApiServiceProvider);
  }
}
