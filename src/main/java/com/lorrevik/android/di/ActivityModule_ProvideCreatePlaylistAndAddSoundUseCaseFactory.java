/*
 * Dagger factory for CreatePlaylistAndAddSoundUseCase. Each get() resolves NanaApiService from its
 * provider and passes it to provideCreatePlaylistAndAddSoundUseCase, which constructs a new
 * implementation every time.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCreatePlaylistAndAddSoundUseCaseFactory
    implements Factory<CreatePlaylistAndAddSoundUseCase> {
  private final ActivityModule module;

  /**
   * Resolved per get() call, so the service instance used depends on how that provider is bound,
   * not on this factory.
   */
  private final Provider<NanaApiService> nanaApiServiceProvider;

  public ActivityModule_ProvideCreatePlaylistAndAddSoundUseCaseFactory(
      ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public CreatePlaylistAndAddSoundUseCase get() {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCreatePlaylistAndAddSoundUseCase(nanaApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePlaylistAndAddSoundUseCase> create(
      ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
    return new ActivityModule_ProvideCreatePlaylistAndAddSoundUseCaseFactory(
        module, nanaApiServiceProvider);
  }
}
