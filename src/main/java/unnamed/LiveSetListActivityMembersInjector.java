/*
 * Static helpers that each write one dependency straight into a field of a LiveSetListActivity:
 * the view model, the user preferences or the finish manager. No value is checked for null, and
 * the helpers do not depend on one another, so any order works.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.liveimprove.setlist.LiveSetListActivity;
import com.lorrevik.android.liveimprove.setlist.LiveSetListViewModel;

public final class LiveSetListActivityMembersInjector implements MembersInjector<LiveSetListActivity> {

  public static void injectLiveSetListViewModel(LiveSetListActivity instance, LiveSetListViewModel liveSetListViewModel) {
    instance.liveSetListViewModel = liveSetListViewModel;
  }

  public static void injectUserPreferences(LiveSetListActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectLiveFinishManager(LiveSetListActivity instance, LiveFinishManager liveFinishManager) {
    instance.liveFinishManager = liveFinishManager;
  }
}
