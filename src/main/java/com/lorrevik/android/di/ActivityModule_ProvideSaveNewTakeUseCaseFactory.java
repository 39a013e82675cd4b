/*
 * Supplies a SaveNewTakeUseCase by passing the OrmaDatabaseProvider from its provider to the
 * ActivityModule's provideSaveNewTakeUseCase method on each get() call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.usecase.SaveNewTakeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSaveNewTakeUseCaseFactory
    implements Factory<SaveNewTakeUseCase> {
  private final ActivityModule module;

  /**
   * Despite its name this field is a Provider wrapping the database type, and get() unwraps it
   * once per call.
   */
  private final Provider<OrmaDatabaseProvider> ormaDatabaseProvider;

  public ActivityModule_ProvideSaveNewTakeUseCaseFactory(ActivityModule module,
      Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
  }

  @Override
  public SaveNewTakeUseCase get() {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSaveNewTakeUseCase(ormaDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveNewTakeUseCase> create(ActivityModule module,
      Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
    return new ActivityModule_ProvideSaveNewTakeUseCaseFactory(module, ormaDatabaseProvider);
  }
}
