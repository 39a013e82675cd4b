/*
 * Dagger members injector that assigns the presenter straight into the fragment field, so that
 * field must be visible from this package.
 */
package unnamed;

import com.lorrevik.android.fragments.InputEmailFragment;

public final class InputEmailFragmentMembersInjector implements MembersInjector<InputEmailFragment> {
  public static void injectMPresenter(InputEmailFragment instance,
      InputEmailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
