package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of a follow or follower list, taken when its view is destroyed and replayed once when
 * the view comes back.
 */
public class FollowListRestoreState {

    @NonNull
    private List<FeedUser> users;
    @NonNull
    private RestoreType restoreType;
    private boolean hasNext = false;

    public FollowListRestoreState(@NonNull List<FeedUser> users) {
        this.users = new ArrayList<>(users);
        // Nothing was loaded: the restore reloads instead of showing an empty list.
        this.restoreType = users.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<FeedUser> getUsers() {
        return users;
    }

    public void setUsers(@NonNull List<FeedUser> users) {
        this.users = users;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Whether further pages can be loaded after the saved users.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Drops the saved users once they are restored.
     */
    public void clear() {
        users = new ArrayList<>();
    }
}
