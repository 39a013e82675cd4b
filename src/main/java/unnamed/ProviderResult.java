package unnamed;

import com.lorrevik.android.adapters.RecommendedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * Presenter of the sign-up screen that recommends users to follow (RecommendedUserFragment). It
 * also receives the list's follow toggles and the network error view's retries.
 */
public interface ProviderResult extends RecommendedUserListAdapter.OnUserItemClickListener,
        NetworkErrorView.RetryListener {

    void attachView(RecommendedUsersView view);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroyView();

    /**
     * Follows the users of the list that are marked as following, then moves on to the main
     * screen.
     */
    void followSelectedUsers(List<FeedUser> users);

    /**
     * Skips following and moves on to the main screen.
     */
    void onNotFollowClick();
}
