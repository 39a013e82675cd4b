/*
 * Injects a presenter into a SettingsPreferenceFragment: the injector holds a provider and, for
 * each injected instance, sets the fragment's mPresenter from provider.get(). Whether each call
 * gets a new presenter or a shared one depends on how the provider is scoped.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.SettingsPreferenceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPreferenceFragment_MembersInjector implements MembersInjector<SettingsPreferenceFragment> {
  private final Provider<SettingsPreferenceInterface.Presenter> mPresenterProvider;

  public SettingsPreferenceFragment_MembersInjector(Provider<SettingsPreferenceInterface.Presenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider is stored
    // and only fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(Provider<SettingsPreferenceInterface.Presenter> mPresenterProvider) {
      return new SettingsPreferenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    // A null fragment is rejected here with a clear message instead of an NPE on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mPresenter must not be private and is set only once
    // injectMembers has been called.
    instance.mPresenter = mPresenterProvider.get();
  }
}
