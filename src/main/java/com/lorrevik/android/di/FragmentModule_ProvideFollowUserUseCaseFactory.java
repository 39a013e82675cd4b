/*
 * Produces a FollowUserUseCase through the FragmentModule, feeding it the NanaApiServiceV2_1
 * instance from its provider. The service type is the V2_1 one, so a change to the module method's
 * parameter type needs a matching change to this provider.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.FollowUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideFollowUserUseCaseFactory implements Factory<FollowUserUseCase> {
  private final FragmentModule module;

  /**
   * Resolved on every get call rather than at construction, so the service is fetched only when a
   * use case is requested.
   */
  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  public FragmentModule_ProvideFollowUserUseCaseFactory(
      FragmentModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    assert module != null;
    this.module = module;
    assert nanaApiServiceV2_1Provider != null;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
  }

  @Override
  public FollowUserUseCase get() {
    // Rejects a null module result with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFollowUserUseCase(nanaApiServiceV2_1Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUserUseCase> create(
      FragmentModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    return new FragmentModule_ProvideFollowUserUseCaseFactory(module, nanaApiServiceV2_1Provider);
  }
}
