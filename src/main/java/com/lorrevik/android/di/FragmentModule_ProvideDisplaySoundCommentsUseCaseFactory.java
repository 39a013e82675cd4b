/*
 * Builds a DisplaySoundCommentsUseCase each time get is called, handing the module whatever
 * NanaApiService the provider returns at that moment. Both dependencies are fixed at construction
 * and never change afterwards.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDisplaySoundCommentsUseCaseFactory implements Factory<DisplaySoundCommentsUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideDisplaySoundCommentsUseCaseFactory(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    // These null checks only take effect when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public DisplaySoundCommentsUseCase get() {
    // The provider is resolved before the module method runs. A null result from that method is
    // rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDisplaySoundCommentsUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, so wiring code can build the factory without calling new.
   */
  public static Factory<DisplaySoundCommentsUseCase> create(
      FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new FragmentModule_ProvideDisplaySoundCommentsUseCaseFactory(
        module, nanaApiServiceProvider);
  }
}
