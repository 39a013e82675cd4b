/*
 * Supplies a PutPostsForPostIDUseCase by passing the API service from its provider to the
 * ActivityModule's providePutPostsForPostIDUseCase method on each get().
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePutPostsForPostIDUseCaseFactory
    implements Factory<PutPostsForPostIDUseCase> {
  private final ActivityModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public ActivityModule_ProvidePutPostsForPostIDUseCaseFactory(ActivityModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    // These asserts only check when assertions are enabled; otherwise a null is kept and surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public PutPostsForPostIDUseCase get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // handed to the caller.
    return Preconditions.checkNotNull(
        module.providePutPostsForPostIDUseCase(nanaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PutPostsForPostIDUseCase> create(ActivityModule module,
      Provider<NanaApiService> nanaApiServiceProvider) {
    return new ActivityModule_ProvidePutPostsForPostIDUseCaseFactory(module, nanaApiServiceProvider);
  }
}
