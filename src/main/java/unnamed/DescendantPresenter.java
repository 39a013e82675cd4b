package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

/** Presenter of the list of collaborations made on a post; it also hears the list's taps. */
public interface DescendantPresenter extends FeedClickListener, NetworkErrorView.RetryListener {

    void attachView(DescendantView view, long postId);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onLoadMore(int offset);

    /** Keeps the list of the destroyed view for the next one. */
    void saveState(DescendantListViewModel state);

    void onDestroy();
}
