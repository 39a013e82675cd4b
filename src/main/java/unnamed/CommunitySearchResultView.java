/*
 * Declares the search result list's display steps: a first page or a restored state, appended
 * pages with a more-to-load flag, read marks by position, detail navigation, and progress,
 * refresh, empty and error states.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityList;

import java.util.List;

/** The community search result list, as the community search presenter drives it. */
public interface CommunitySearchResultView {

    void addCommunityList(List<CommunityList> list, boolean canLoadMore);

    void cancelSwipeRefreshLayout();

    void hideProgressBar();

    void initialize(CommunityListModel communityListModel);

    void initializeForRestore(CommunityListState state);

    void markAsRead(int communityPosition);

    void navigateToCommunityDetail(@NonNull CommunityList community);

    void showEmptyView();

    void showNetworkErrorView();

    void showProgressBar(boolean alwaysShow);
}
