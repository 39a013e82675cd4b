/*
 * Sets ChangeEmailFragment's public mPresenter field from a Provider each time injectMembers is
 * called; whether each call yields a new presenter depends on the provider's binding.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.ChangeEmailInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<ChangeEmailInterface.Presenter> mPresenterProvider;

  public ChangeEmailFragment_MembersInjector(Provider<ChangeEmailInterface.Presenter> mPresenterProvider) {
    // The assert checks for a null provider only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<ChangeEmailInterface.Presenter> mPresenterProvider) {
    return new ChangeEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
