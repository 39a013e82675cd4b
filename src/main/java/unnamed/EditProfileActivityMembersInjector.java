/*
 * Static helpers that assign an EditProfileActivity's presenter and ViewModel factory by writing
 * its fields directly, so those fields must stay visible to this class.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.activities.EditProfileActivity;

public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {

  public static void injectMPresenter(EditProfileActivity instance, EditProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModelFactory(
      EditProfileActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
