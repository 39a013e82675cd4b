package unnamed;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.UserRelationType;

/**
 * Presenter of a follow or follower list ({@link UserRelationListPresenter}); it also hears the list's
 * rows and the retry of the network error view. The screen calls some steps by other names.
 */
public interface FollowListContractPresenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.Listener {

    void init(FollowListView view, int userId, boolean isOwnProfile, UserRelationType relationType);

    void restoreState(FollowListRestoreState state);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void onProfileClick(int newsFeedUserId);

    void onLoadMore(int offset);

    void onRefresh();

    AnalyticsScreenNameType getScreenNameType();

    default void onCreate(FollowListView view, int userId, boolean isOwnProfile, UserRelationType relationType) {
        init(view, userId, isOwnProfile, relationType);
    }

    /** The view is going; its state is kept for the next one. */
    default void onDestroyView(FollowListRestoreState state) {
        restoreState(state);
    }

    @Override
    default void onUserClick(int userId) {
        onProfileClick(userId);
    }
}
