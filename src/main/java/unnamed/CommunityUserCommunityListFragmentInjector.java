package unnamed;

import com.lorrevik.android.fragments.CommunityUserCommunityListFragment;

public final class CommunityUserCommunityListFragmentInjector implements
    MembersInjector<CommunityUserCommunityListFragment> {

  /**
   * Assigns the presenter directly into the fragment's mPresenter field.
   */
  public static void injectPresenter(CommunityUserCommunityListFragment instance,
      CommunityListView5 presenter) {
    instance.mPresenter = presenter;
  }
}
