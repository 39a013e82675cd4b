/*
 * Fills mPresenter on a LoginActivity from a provider. create and the constructor only store the
 * provider, and every injectMembers call asks it for a presenter again. A null activity throws
 * NullPointerException.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.LoginInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<LoginInterface.Presenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginInterface.Presenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginInterface.Presenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
