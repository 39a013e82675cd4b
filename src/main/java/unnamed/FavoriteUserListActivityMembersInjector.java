/*
 * Dagger members injector for FavoriteUserListActivity; its static method writes the given
 * ViewModelProvider.Factory straight into the activity's viewModelFactory field.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.favoriteuserlist.FavoriteUserListActivity;

public final class FavoriteUserListActivityMembersInjector implements MembersInjector<FavoriteUserListActivity> {
  public static void injectViewModelFactory(FavoriteUserListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
