package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.CommunitySearchResultTab;

/**
 * Presenter of a community search result list tab. As a NetworkErrorView.RetryListener it also
 * receives retries from the error view. Page numbers flow through onLoadMore.
 */
public interface CommunitySearchResultListPresenter extends NetworkErrorView.RetryListener {

    void saveState(CommunityListState state);

    void onDestroy();

    void onStart();

    void onStop();

    void onPageSelected();

    void onRefresh();

    void onLoadMore(int pageNumber);

    void attachView(@NonNull CommunitySearchResultView view);

    void onCommunityClick(int position, CommunityList communityList);

    void showSearchResults(CommunitySearchResultTab communityType, String query, int page);

    AnalyticsScreenNameType getScreenNameType();
}
