package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Sound;

/** Presenter of a sound tab of the search result (SearchResultLatestPresenter for the latest sounds). */
public interface SearchResultPresenter extends FeedClickListener, NetworkErrorView.RetryListener {

    void attachView(SearchResultView view);

    void search(String keyword, boolean fromRecordTab, boolean historySearch);

    void onPartSelected(Sound.Part part);

    void loadMore(int index);

    /** The list shown when the view was left, shown again when the view comes back. */
    void restoreFromState(RestoreViewModel viewModelRestore);

    AnalyticsScreenNameType getScreenNameType();

    void onStart();

    void onResume();

    void onRefresh();

    void onPause();

    void onStop();

    void onDestroy();
}
