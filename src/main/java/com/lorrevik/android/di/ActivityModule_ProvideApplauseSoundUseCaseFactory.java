/*
 * Dagger factory that yields an ApplauseSoundUseCase by resolving NanaApiServiceV2_1 from its
 * provider and passing it to ActivityModule.provideApplauseSoundUseCase. The module and provider
 * are fixed at construction, and each get() builds a new use case because the module method
 * constructs one each time.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideApplauseSoundUseCaseFactory
    implements Factory<ApplauseSoundUseCase> {
  private final ActivityModule module;

  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  public ActivityModule_ProvideApplauseSoundUseCaseFactory(
      ActivityModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    // These asserts check the arguments only when JVM assertions are enabled; otherwise a null is
    // stored and fails later in get().
    assert module != null;
    this.module = module;
    assert nanaApiServiceV2_1Provider != null;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
  }

  @Override
  public ApplauseSoundUseCase get() {
    // The API service is fetched at each call, not at construction. A null from the module method
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApplauseSoundUseCase(nanaApiServiceV2_1Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplauseSoundUseCase> create(
      ActivityModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    return new ActivityModule_ProvideApplauseSoundUseCaseFactory(
        module, nanaApiServiceV2_1Provider);
  }
}
