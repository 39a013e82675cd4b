/*
 * Supplies SetupPreferences by handing a Context from its provider to the ActivityModule's
 * provideSetupPreferences method; the factory itself keeps no instance, so every get() calls the
 * module again.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.util.SetupPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSetupPreferencesFactory
    implements Factory<SetupPreferences> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideSetupPreferencesFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    // These asserts only run with assertions enabled; if they are off, a null is stored and fails
    // later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSetupPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupPreferences> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideSetupPreferencesFactory(module, contextProvider);
  }
}
