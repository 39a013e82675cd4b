/*
 * Declares what DescendantPresenterImpl asks of the list screen. First-page and restored lists go
 * to initialize and initializeForRestore, and later pages to addItemList. Progress, empty and
 * network-error states, player and profile navigation, and deleted-sound events each map to one
 * call.
 */
package unnamed;

import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

/** The list of collaborations made on a post, as its presenter drives it. */
public interface DescendantView {

    void initActionBar();

    void initViews();

    void initialize(DescendantListViewModel listState);

    void initializeForRestore(DescendantListViewModel viewModel);

    void addItemList(DescendantListViewModel listState);

    void showProgressBar();

    void hideProgressBar();

    void showEmptyView();

    void showNetworkErrorView();

    void openPlayer(List<Feed> list, int position, PlaybackRefererType playbackRefererType);

    void navigateToProfile(int userId);

    void removeDeletedSound(DeleteSoundEvent event);

    AnalyticsScreenNameType getScreenNameType();
}
