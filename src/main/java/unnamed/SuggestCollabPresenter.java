package unnamed;

import com.lorrevik.android.adapters.SuggestCollabAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

/** Presenter of the record tab's suggestion list (SuggestCollabLaterPresenter). */
public interface SuggestCollabPresenter extends SuggestCollabAdapter.Listener, NetworkErrorView.RetryListener {

    void attachView(SuggestCollabView view);

    void onActivityCreated();

    void onStart();

    void onStop();

    void onDestroy();

    void onRefresh();

    void onLoadMore(int page);

    void removeFromCollabLater(long contentId, int position);

    /** The list shown when the view was left, shown again when the view comes back. */
    void restore(SuggestCollabRestoreModel restoreState);
}
