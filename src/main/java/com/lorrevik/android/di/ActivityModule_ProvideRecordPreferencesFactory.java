/*
 * Supplies RecordPreferences by taking a Context from its provider and passing it to the
 * ActivityModule's provideRecordPreferences method each time get() is called; nothing is cached
 * here.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.util.RecordPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRecordPreferencesFactory
    implements Factory<RecordPreferences> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideRecordPreferencesFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordPreferences get() {
    // The context is fetched fresh from its provider on every call, and a null result from the
    // module fails fast with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPreferences> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideRecordPreferencesFactory(module, contextProvider);
  }
}
