/*
 * Declares presenter callbacks for lifecycle events, paging by page number, refresh, list updates
 * and search results, on top of the retry and feed-click listener interfaces it extends.
 */
package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

public interface ApplauseSoundListPresenterContract extends NetworkErrorView.RetryListener, FeedClickListener {

    void onActivityCreated();

    void updateCommunityList(FeedListView feedListView, int error, boolean resume);

    void onResume();

    void onPause();

    void onDestroy();

    void onLoadMore(int page);

    void onRefresh();

    void showSearchResult(RestoreFeedState restoreFeedState);
}
