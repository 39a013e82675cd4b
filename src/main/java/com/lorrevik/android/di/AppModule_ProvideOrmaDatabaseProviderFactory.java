/*
 * Supplies the OrmaDatabaseProvider by passing a Context from its provider to the AppModule's
 * provideOrmaDatabaseProvider method on each get(); the ActivityModule save-take factory takes
 * this same type as input.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrmaDatabaseProviderFactory
    implements Factory<OrmaDatabaseProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOrmaDatabaseProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmaDatabaseProvider get() {
    // The factory caches nothing itself; a null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrmaDatabaseProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrmaDatabaseProvider> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOrmaDatabaseProviderFactory(module, contextProvider);
  }
}
