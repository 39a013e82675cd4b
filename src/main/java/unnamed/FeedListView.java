/*
 * Contract for a feed list screen. It covers first setup or restore, empty, error and progress
 * states, appending feeds, removing a deleted sound, and opening a profile or the player at a list
 * position.
 */
package unnamed;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

public interface FeedListView {

    void initialize(FeedPage param);

    void initializeForRestore(RestoreFeedState restoreFeedState);

    void initActionBar();

    void initViews();

    void showMyEmptyView();

    void showEmptyView();

    void showNetworkErrorView();

    void showProgressBar();

    void hideProgressBar();

    void addItemList(List<Feed> list, boolean itemChanged);

    void navigateToProfile(int userId);

    void openPlayer(List<Feed> feedList, int position, PlaybackRefererType playbackRefererType);

    void removeDeletedSound(DeleteSoundEvent soundEvent);

    boolean isVisible();
}
