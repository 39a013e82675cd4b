/*
 * Injects the create-community presenter by writing it straight into the fragment's mPresenter
 * field.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityCreateFragment;

public final class CommunityCreateFragmentMembersInjector implements MembersInjector<CommunityCreateFragment> {
  public static void injectMPresenter(CommunityCreateFragment instance, CreateCommunityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
