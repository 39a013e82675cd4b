/*
 * Supplies UserPreferences by passing a Context from its provider to the ActivityModule's
 * provideUserPreferences method on each get(); the post-sound presenter factory takes the same
 * type as one of its inputs.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserPreferencesFactory
    implements Factory<UserPreferences> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideUserPreferencesFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // No caching happens here; a null result from the module throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideUserPreferencesFactory(module, contextProvider);
  }
}
