/*
 * Sets the presenter field of an ApplauseSoundListFragment directly, as the members injector for
 * that fragment.
 */
package unnamed;

import com.lorrevik.android.fragments.ApplauseSoundListFragment;

public final class ApplauseSoundListFragmentMembersInjector implements MembersInjector<ApplauseSoundListFragment> {

  public static void injectMPresenter(
        ApplauseSoundListFragment instance, ApplauseSoundListPresenterContract mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
