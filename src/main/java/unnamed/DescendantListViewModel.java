package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

/**
 * Snapshot of the descendant list, taken when its view is destroyed and replayed once when the
 * view comes back.
 */
public class DescendantListViewModel {

    @NonNull
    private final List<Feed> items;
    private final int index;
    @NonNull
    private RestoreType restoreType;
    private boolean hasMore = false;

    /**
     * @param items the feeds the list held
     * @param index the adapter's next advertisement position
     */
    public DescendantListViewModel(@NonNull List<Feed> items, int index) {
        this.items = items;
        this.index = index;
        // Nothing was loaded: the restore reloads instead of showing an empty list.
        this.restoreType = items.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<Feed> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
