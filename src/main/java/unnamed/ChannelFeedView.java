/*
 * Contract a channel feed screen fulfils so other code can drive it: progress and empty or
 * network-error states, action bar and per-submenu-type view setup, opening the player or a
 * profile, and loading, restoring, appending or pruning feed lists.
 */
package unnamed;

import com.lorrevik.android.model.ChannelSubmenu;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

public interface ChannelFeedView {

    void showProgressBar();

    void hideProgressBar();

    void initActionBar();

    void initViews(ChannelSubmenu.Type type);

    void openPlayer(List<Feed> feeds, int position, PlaybackRefererType type);

    void showNetworkErrorView();

    void showEmptyView();

    void navigateToProfile(int userId);

    void initialize(FeedList savedState);

    void initializeForRestore(SavedState savedState);

    void addFeedList(FeedList savedState);

    void removeDeletedSound(DeleteSoundEvent event);
}
