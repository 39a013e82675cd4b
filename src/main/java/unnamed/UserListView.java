/*
 * Presenter-side contract for a user list screen. It also handles item clicks and network retries,
 * receives its view and state callback, and follows lifecycle, paging and refresh events.
 */
package unnamed;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

public interface UserListView
        extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.RetryListener
{
    void attachView(SearchFriendPopularView view);

    void setCallback(FeedUserListState state);

    void onActivityCreated();
    void onDestroy();
    void onLoadMore(int page);
    void onRefresh();
    void onStart();
    void onStop();
}
