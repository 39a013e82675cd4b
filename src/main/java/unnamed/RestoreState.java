package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of a user's community list, taken when its view is destroyed and replayed once when
 * the view comes back.
 */
public class RestoreState {

    @NonNull
    private List<CommunityList> items;
    @NonNull
    private RestoreType restoreType;
    private boolean hasMore = false;

    public RestoreState(@NonNull List<CommunityList> items) {
        this.items = new ArrayList<>(items);
        // Nothing was loaded: the restore reloads instead of showing an empty list.
        this.restoreType = items.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<CommunityList> getItems() {
        return items;
    }

    public void setItems(@NonNull List<CommunityList> items) {
        this.items = items;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Whether further pages can be loaded after the saved communities.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Drops the saved communities once they are restored.
     */
    public void clear() {
        items = new ArrayList<>();
    }
}
