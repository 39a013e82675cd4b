/*
 * Writes the given ViewModelProvider.Factory straight into the SetupActivity's viewModelFactory
 * field, with no null check.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.activities.SetupActivity;

public final class SetupActivityMembersInjector implements MembersInjector<SetupActivity> {

  public static void injectViewModelFactory(SetupActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
