/*
 * Sets CommentFragment's mPresenter field from a Dagger Provider. Each injectMembers call calls
 * get() again, so whether fragments share a presenter depends on how that provider is scoped.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.CommentFragmentInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector
    implements MembersInjector<CommentFragment> {
  private final Provider<CommentFragmentInterface.Presenter> mPresenterProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentFragmentInterface.Presenter> mPresenterProvider) {
    // This assert only checks anything when assertions are enabled; otherwise a null provider is
    // accepted here and fails later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentFragmentInterface.Presenter> mPresenterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Rejects a null fragment before it touches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
