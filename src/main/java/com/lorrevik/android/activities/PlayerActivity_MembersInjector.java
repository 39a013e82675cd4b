/*
 * Fills mPresenter on a PlayerActivity from a provider. create and the constructor only store the
 * provider, and each injectMembers call asks it for a presenter again. A null activity throws
 * NullPointerException.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.PlayerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector
    implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerInterface.Presenter> mPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<PlayerInterface.Presenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerInterface.Presenter> mPresenterProvider) {
    return new PlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
