/*
 * Dagger members injector for ChangePasswordFragment: holds a presenter provider and, on
 * injectMembers, writes one presenter from it into the fragment's mPresenter field.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.ChangePasswordInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector
    implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordInterface.Presenter> mPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordInterface.Presenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordInterface.Presenter> mPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Rejects null with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
