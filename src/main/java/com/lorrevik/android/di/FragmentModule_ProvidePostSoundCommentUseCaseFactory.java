/*
 * Creates a PostSoundCommentUseCase on each get call by passing the NanaApiServiceV2_1 from its
 * provider into the FragmentModule. Nothing is resolved at construction; the factory holds only
 * the module and the provider.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidePostSoundCommentUseCaseFactory implements Factory<PostSoundCommentUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  public FragmentModule_ProvidePostSoundCommentUseCaseFactory(
      FragmentModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    // These checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert nanaApiServiceV2_1Provider != null;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
  }

  @Override
  public PostSoundCommentUseCase get() {
    // If the module returns null, a NullPointerException with the message below is thrown instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(
        module.providePostSoundCommentUseCase(nanaApiServiceV2_1Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<PostSoundCommentUseCase> create(
      FragmentModule module, Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider) {
    return new FragmentModule_ProvidePostSoundCommentUseCaseFactory(
        module, nanaApiServiceV2_1Provider);
  }
}
