package unnamed;

import android.content.Intent;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

/** Presenter of the Twitter friends list of the find-friends screen (TwitterFriendListPresenter). */
public interface SearchFriendTwitterPresenter extends NetworkErrorView.RetryListener,
        FeedUserListAdapter.UserItemClickListener {

    void setView(FeedUserListView view);

    /** The list shown when the view was left, shown again when the view comes back. */
    void restoreState(FeedUserListState state);

    void onActivityCreated();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onStop();

    void onDestroy();

    void onRefresh();

    void onLoadMore(int page);
}
