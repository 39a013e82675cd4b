package unnamed;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

/** Presenter of the user tab of the search result (SearchUserPresenter). */
public interface SearchResultUserPresenter extends FeedUserListAdapter.UserItemClickListener,
        NetworkErrorView.RetryListener {

    void attachView(SearchResultUserView view);

    void search(String keyword, boolean isFromRecordTab, boolean isHistorySearch);

    void loadMore(List<FeedUser> currentList);

    /** The list shown when the view was left, shown again when the view comes back. */
    void restore(SearchUserViewModelRestore viewModelRestore);

    AnalyticsScreenNameType getScreenNameType();

    void onStart();

    void onResume();

    void onRefresh();

    void onPause();

    void onStop();

    void onDestroy();
}
