package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the home feed, taken when its view is destroyed and replayed once when the view
 * comes back.
 */
public class HomeFeedRestoreViewModel {

    @NonNull
    private List<HomeFeedSectionAdapter.FeedSectionItem> items;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;
    private boolean hasMore = false;

    public HomeFeedRestoreViewModel(@NonNull List<HomeFeedSectionAdapter.FeedSectionItem> items) {
        this.items = items;
    }

    @NonNull
    public List<HomeFeedSectionAdapter.FeedSectionItem> getItems() {
        return items;
    }

    public void setItems(@NonNull List<HomeFeedSectionAdapter.FeedSectionItem> items) {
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
     * Whether another page of submenus can be loaded after the saved ones.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Drops the saved sections once they are restored.
     */
    public void clear() {
        items = new ArrayList<>();
    }
}
