/*
 * Injects the ViewModelProvider.Factory by writing it straight into the activity's
 * viewModelFactory field.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;

public final class SubscriptionPortalActivityMembersInjector implements MembersInjector<SubscriptionPortalActivity> {
  public static void injectViewModelFactory(SubscriptionPortalActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
