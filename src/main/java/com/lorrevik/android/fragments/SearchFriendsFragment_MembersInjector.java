/*
 * Fills the presenter field of SearchFriendsFragment from a Dagger Provider. Each injectMembers
 * call asks the provider again, so the provider's scope decides whether fragments share one
 * presenter.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFriendsFragment_MembersInjector
    implements MembersInjector<SearchFriendsFragment> {

  private final Provider<SearchFriendsFragmentInterface.Presenter> mPresenterProvider;

  public SearchFriendsFragment_MembersInjector(
      Provider<SearchFriendsFragmentInterface.Presenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFriendsFragment> create(
      Provider<SearchFriendsFragmentInterface.Presenter> mPresenterProvider) {
    return new SearchFriendsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendsFragment instance) {
    // A null fragment is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  // Sets the same field as injectMembers, but without the null check on the instance.
  public static void injectMPresenter(
      SearchFriendsFragment instance,
      Provider<SearchFriendsFragmentInterface.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
