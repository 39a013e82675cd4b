package unnamed;

import com.lorrevik.android.fragments.ApplauseSoundListFragment;

/**
 * Injector for ApplauseSoundListFragment; it only assigns the presenter field.
 */
public final class ApplauseSoundListFragmentMembersInjector implements ia4<ApplauseSoundListFragment> {

  public static void injectMPresenter(
        ApplauseSoundListFragment instance, ApplauseSoundListPresenter mPresenter) {
    // Assigned directly with no null check, so a null presenter is stored as is.
    instance.mPresenter = mPresenter;
  }
}
