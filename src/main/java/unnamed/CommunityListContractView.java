/*
 * Declares what the community list shows on its presenter's command: a first page or a restored
 * state, appended pages with whether more can load, read marks, detail navigation, and empty,
 * error and progress states.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.lorrevik.android.model.CommunityList;
import java.util.List;

/** The community list as its presenter ({@link CommunityListPresenter}) drives it. */
public interface CommunityListContractView {

    void addItemList(@NonNull List<CommunityList> communities, boolean isLoading);

    void hideInternetProgressDialog();

    void initialize(@NonNull CommunityListModel listModel);

    void initializeForRestore(@NonNull CommunityListState viewModel);

    void markCommunityAsRead(int communityId);

    void navigateToCommunityDetail(@NonNull CommunityList communityList);

    void showEmptyView();

    void showInternetProgressDialog(boolean isVisibility);

    void showNetworkErrorView();
}
