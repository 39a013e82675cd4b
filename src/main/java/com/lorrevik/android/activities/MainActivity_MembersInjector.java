/*
 * Fills mPresenter on a MainActivity from a provider. create and the constructor only store the
 * provider, and each injectMembers call asks it for a presenter again. A null activity throws
 * NullPointerException.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.MainInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainInterface.Presenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainInterface.Presenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainInterface.Presenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
