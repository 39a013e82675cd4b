/*
 * Injects a SearchFriendTwitterPresenter into a SearchFriendTwitterFragment by assigning its
 * mPresenter field directly, without a null check.
 */
package unnamed;

import com.lorrevik.android.fragments.SearchFriendTwitterFragment;

public final class SearchFriendTwitterFragmentMembersInjector implements MembersInjector<SearchFriendTwitterFragment> {

  public static void injectMPresenter(SearchFriendTwitterFragment instance,
      SearchFriendTwitterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
