package unnamed;

import com.lorrevik.android.adapters.NewsAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.NewsScreenType;

/**
 * Presenter of the news screen (NewsFragment). It also receives the list's taps and the network
 * error view's retries.
 */
public interface NewsPresenterContract extends NewsAdapter.OnNewsEventListener, NetworkErrorView.RetryListener {

    void attachView(NewsView view, NewsScreenType screenType);

    /**
     * The view exists; isJoiningPremium tells whether the user has premium (the filter's premium
     * dialog is set up accordingly). Replays a saved snapshot, if any.
     */
    void onViewCreated(boolean isJoiningPremium);

    void onStart();

    void onStop();

    void onDestroy();

    void onRefresh();

    /**
     * Loads the news older than newsId.
     */
    void onLoadMore(long newsId);

    /**
     * Keeps the list's snapshot, taken when the view is destroyed, for onViewCreated.
     */
    void onRestoreState(NewsRestoreState state);

    void onReceivePlaySoundFromPostId(long postId);

    void onReceivePlaySoundFromBlobId(String blobId);
}
