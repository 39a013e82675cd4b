/*
 * Static helpers that assign the view model and user preferences fields of a
 * LiveCandidateListActivity.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListActivity;
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListViewModel;

public final class LiveCandidateListActivityMembersInjector implements
        ia4<LiveCandidateListActivity> {
    /**
     * Writes the field directly, replacing any earlier value; nothing here checks for null or
     * calls order between the two helpers.
     */
    public static void injectLiveCandidateListViewModel(final LiveCandidateListActivity instance, final LiveCandidateListViewModel _liveCandidateListViewModel) {
        instance.liveCandidateListViewModel = _liveCandidateListViewModel;
    }

    public static void injectUserPreferences(final LiveCandidateListActivity instance, final UserPreferences _userPreferences) {
        instance.userPreferences = _userPreferences;
    }
}
