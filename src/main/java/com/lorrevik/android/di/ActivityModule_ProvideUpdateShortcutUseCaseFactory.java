/*
 * Supplies an UpdateShortcutUseCase by passing a Context from its provider to the ActivityModule's
 * provideUpdateShortcutUseCase method; each get() repeats that call, as the factory stores no
 * instance.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.usecase.UpdateShortcutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdateShortcutUseCaseFactory
    implements Factory<UpdateShortcutUseCase> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideUpdateShortcutUseCaseFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    // These asserts check only with assertions enabled; a null that slips through here fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateShortcutUseCase get() {
    // A null use case from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUpdateShortcutUseCase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateShortcutUseCase> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideUpdateShortcutUseCaseFactory(module, contextProvider);
  }
}
