/*
 * Sets EditSoundActivity's mPresenter field from a Provider. Each injectMembers call asks the
 * provider for a value and assigns it.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.EditSoundInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSoundActivity_MembersInjector
    implements MembersInjector<EditSoundActivity> {
  private final Provider<EditSoundInterface.Presenter> mPresenterProvider;

  public EditSoundActivity_MembersInjector(
      Provider<EditSoundInterface.Presenter> mPresenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider passes silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditSoundActivity> create(
      Provider<EditSoundInterface.Presenter> mPresenterProvider) {
    return new EditSoundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditSoundActivity instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
