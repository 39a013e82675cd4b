/*
 * Holds a feed user list for a screen, along with a has-more flag and a RestoreType that starts as
 * MAIN.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class FeedUserListState {
    @NonNull
    public List<FeedUser> feedUsers;
    public boolean hasMore;
    @NonNull
    public RestoreType restoreType = RestoreType.MAIN;

    public FeedUserListState(@NonNull List<FeedUser> feedUser) {
        this.feedUsers = feedUser;
        // An empty list at construction marks the state as NETWORK_ERROR. A later setFeedUsers or
        // setUsers does not change restoreType.
        if (feedUser.size() <= 0) {
            restoreType = RestoreType.NETWORK_ERROR;
        }
    }

    /**
     * Empties the list in place, so every other holder of this same list object also sees it
     * empty. restoreType is left as it is.
     */
    public void clearFeedUsers() {
        feedUsers.clear();
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    @NonNull
    public List<FeedUser> getFeedUsers() {
        return feedUsers;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean hasMoreItems() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public void setFeedUsers(@NonNull List<FeedUser> feedUsers) {
        this.feedUsers = feedUsers;
    }

    // The names below are the ones MemberListPresenter and CommunityMemberListFragment use:
    // changed is hasMore, users is feedUsers.
    public void setChanged(boolean changed) {
        this.hasMore = changed;
    }

    public boolean isChanged() {
        return hasMore;
    }

    @NonNull
    public List<FeedUser> getUsers() {
        return feedUsers;
    }

    public void setUsers(@NonNull List<FeedUser> users) {
        this.feedUsers = users;
    }

    /**
     * Does the same as clearFeedUsers.
     */
    public void clear() {
        feedUsers.clear();
    }
}
