/*
 * Holds the state needed to restore a feed user list: the users shown, whether more are loading,
 * and which restore mode applies.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class FeedUserState {

    @NonNull
    public RestoreType restoreType = RestoreType.MAIN;

    @NonNull
    public List<FeedUser> feedUsers;

    public boolean loadingMore;

    public FeedUserState(@NonNull List<FeedUser> feedUsers) {
        this.feedUsers = feedUsers;

        // An empty list at construction switches the restore type to NETWORK_ERROR. setFeedUsers
        // does not recompute it later.
        if (feedUsers.size() <= 0) {
            restoreType = RestoreType.NETWORK_ERROR;
        }
    }

    public void clearFeedUsers() {
        // The list is cleared in place, so any other holder of the same list sees it empty. The
        // restore type is left unchanged.
        this.feedUsers.clear();
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    @NonNull
    public List<FeedUser> getFeedUsers() {
        return feedUsers;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public void setFeedUsers(@NonNull List<FeedUser> feedUsers) {
        this.feedUsers = feedUsers;
    }
}
