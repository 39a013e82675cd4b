/*
 * Supplies an UnApplauseSoundUseCase by passing the NanaApiServiceV2_1 instance from its provider
 * to the ActivityModule's provideUnApplauseSoundUseCase method on each get().
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.UnApplauseSoundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnApplauseSoundUseCaseFactory
    implements Factory<UnApplauseSoundUseCase> {
  private final ActivityModule module;

  /**
   * This use case depends on the V2_1 service type, not the plain NanaApiService that the put-post
   * factory uses, so the two are bound separately.
   */
  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  public ActivityModule_ProvideUnApplauseSoundUseCaseFactory(ActivityModule module,
      Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceV2_1Provider != null;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
  }

  @Override
  public UnApplauseSoundUseCase get() {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnApplauseSoundUseCase(nanaApiServiceV2_1Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnApplauseSoundUseCase> create(ActivityModule module,
      Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    return new ActivityModule_ProvideUnApplauseSoundUseCaseFactory(module, nanaApiServiceV2_1Provider);
  }
}
