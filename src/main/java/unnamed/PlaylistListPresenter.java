package unnamed;

import android.content.Intent;

import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.PlayListIntentType;

/**
 * Presenter of a user's playlist list (PlaylistFragment). It also receives the list's row taps
 * and the network error view's retries.
 */
public interface PlaylistListPresenter extends PlayListFeedAdapter.OnPlaylistClickListener,
        NetworkErrorView.RetryListener {

    void initialize(PlaylistListView view, int userId, PlayListIntentType intent);

    /**
     * Keeps the list's snapshot, taken when the view is destroyed, for onActivityCreated.
     */
    void attachRestoreView(PlaylistRestorable restorable);

    AnalyticsScreenNameType getScreenNameType();

    void onActivityCreated();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onPause();

    void onDestroy();

    void onRefresh();

    void onLoadMore(int page);

    void onClickButtonCreatePlaylist(String title, String description);
}
