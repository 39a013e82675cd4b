package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Presenter of the play history (PlayHistoryFragment). It also receives the feed list's taps and
 * the network error view's retries.
 */
public interface PlayHistoryContract extends FeedClickListener, NetworkErrorView.RetryListener {

    void attachView(PlayHistoryView view);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void onRefresh();

    void onLoadMore(int page);

    /**
     * Keeps the list's snapshot, taken when the view is destroyed, for onActivityCreated.
     */
    void saveState(PlayHistoryState state);

    /** Asks the user to confirm clearing the history. */
    void onClearHistoryClick();

    /** Clears the history (the user confirmed). */
    void clearHistory();
}
