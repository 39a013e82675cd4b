/*
 * Fills NewsFragment's presenter field from a Dagger Provider; create builds the injector and
 * injectMembers does the assignment.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.NewsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsInterface.Presenter> mPresenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsInterface.Presenter> mPresenterProvider) {
    // This assert is checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsInterface.Presenter> mPresenterProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
