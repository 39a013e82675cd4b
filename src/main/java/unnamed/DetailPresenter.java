package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Presenter of the news page ({@link NewsDetailPresenter}): the page's web view and the sounds that
 * the page opens in the player.
 */
public interface DetailPresenter extends NetworkErrorView.RetryListener {

    void attachView(DetailView view, String url);

    /** The fragment's name for {@link #attachView}. */
    default void initialize(DetailView view, String url) {
        attachView(view, url);
    }

    /** The state to restore once the view is created again. */
    void setState(WebPageRestoreState pendingState);

    /** The fragment's name for {@link #setState}. */
    default void saveState(WebPageRestoreState state) {
        setState(state);
    }

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void onRetry();

    void onReceivePlaySoundFromBlobId(String blobId);

    void onReceivePlaySoundFromPostId(long postId);
}
