/*
 * A members injector that sets the ViewModel factory field on a MuteUserListActivity by direct
 * assignment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.muteuserlist.MuteUserListActivity;

public final class MuteUserListInjector implements MembersInjector<MuteUserListActivity> {
  public static void injectViewModelFactory(
      MuteUserListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
