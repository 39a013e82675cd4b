/*
 * Operations a play-history screen exposes: two initialize entry points (from a
 * PlayHistoryViewModel or a restored PlayHistoryState), appending feed pages, clearing and
 * removing items, progress and empty states, error messages, and navigation to the player or a
 * profile.
 */
package unnamed;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

public interface PlayHistoryView {

    void initialize(PlayHistoryViewModel page);

    void initializeForRestore(PlayHistoryState state);

    void initActionBar();

    void initViews();

    void addItemList(List<Feed> feedList, boolean hasMore);

    void clearPlayHistory();

    void removeDeletedSound(DeleteSoundEvent deleteSoundEvent);

    void showProgressBar();

    void hideProgressBar();

    /**
     * Takes the whole feed list with the chosen position and referer type rather than a single
     * item.
     */
    void openPlayer(List<Feed> feedList, int position, PlaybackRefererType type);

    void showEmptyView();

    void showInternetErrorSnackBar();

    void showNetworkErrorView();

    void showGeneralErrorSnackBar();

    void showErrorSnackBar(String errorMessage);

    void navigateToProfile(int userId);

    void showConfirmClearPlayHistoryDialog();

    boolean isVisible();
}
