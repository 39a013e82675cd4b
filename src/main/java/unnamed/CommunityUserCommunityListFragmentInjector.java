/*
 * Injects a UserCommunityListPresenter by assigning it directly to the fragment's mPresenter
 * field. The method is static, so no injector instance is needed.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityUserCommunityListFragment;

public final class CommunityUserCommunityListFragmentInjector implements
    MembersInjector<CommunityUserCommunityListFragment> {

  public static void injectPresenter(CommunityUserCommunityListFragment instance,
      UserCommunityListPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
