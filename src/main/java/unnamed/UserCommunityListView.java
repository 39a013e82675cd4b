/*
 * Callbacks a presenter calls to show the joined-communities list: first and restored pages,
 * appended pages, the empty, network-error and progress states, read marks, and navigation to a
 * community.
 */
package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.CommunityList;

import java.util.List;

/** A user's joined communities, as its presenter drives the list. */
public interface UserCommunityListView extends NetworkErrorView.RetryListener {

    void markCommunityAsRead(int position);

    void showEmptyView();

    /**
     * hasNext says whether more pages remain.
     */
    void addItemList(List<CommunityList> list, boolean hasNext);

    void navigateToCommunityDetail(CommunityList community);

    void navigateToCommunityDetail(CommunityList community, long itemId, String title, String artist);

    void initialize(CommunityListModel page);

    void initializeForRestore(RestoreState restoreState);

    void showNetworkErrorView();

    void showInternetProgressDialog();

    void hideInternetProgressDialog();
}
