/*
 * Presenter contract for a community list screen. It covers lifecycle hooks, refresh, paging by
 * offset and opening a community's detail. Retry from the network error view and item callbacks
 * come from its parent interfaces.
 */
package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityListType;

public interface CommunityListContractPresenter extends NetworkErrorView.RetryListener, CommunityItemListener {
    AnalyticsScreenNameType getScreenNameType();

    void onActivityCreated();

    void onPageSelected();

    void onRefresh();

    void onLoadMore(int offset);

    void showCommunities(CommunityListContractView list, CommunityListType type);

    void onStart();

    void onStop();

    void showCommunityDetail(CommunityListState data);

    void onDestroy();
}
