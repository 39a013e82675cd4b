/*
 * Supplies ShareTwitterPreferences by passing a Context from its provider to the ActivityModule's
 * provideShareTwitterPreferences method on each get(); the same type is one of the inputs to the
 * post-sound presenter factory.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.util.ShareTwitterPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideShareTwitterPreferencesFactory
    implements Factory<ShareTwitterPreferences> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideShareTwitterPreferencesFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareTwitterPreferences get() {
    // Calls the module anew per request; a null result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideShareTwitterPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareTwitterPreferences> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideShareTwitterPreferencesFactory(module, contextProvider);
  }
}
