package unnamed;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Presenter of a community's member list (CommunityMemberListFragment). It also receives the
 * list's follow and profile taps and the network error view's retries.
 */
public interface MemberListActions extends FeedUserListAdapter.UserItemClickListener,
        NetworkErrorView.RetryListener {

    void attachView(MemberListView view);

    /**
     * Shows the members of the community; replays a saved snapshot, if any.
     */
    void start(int communityId);

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * Loads the members after the first offset ones.
     */
    void onLoadMore(int offset);

    /**
     * Keeps the list's snapshot, taken when the view is destroyed, for the next start.
     */
    void restoreState(FeedUserListState state);
}
