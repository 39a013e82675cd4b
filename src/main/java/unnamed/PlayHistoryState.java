package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the play history list, taken when its view is destroyed and replayed once when the
 * view comes back.
 */
public class PlayHistoryState {

    @NonNull
    private List<Feed> feeds;
    private final int offsetIndex;
    @NonNull
    private RestoreType restoreType;
    private boolean hasMore = false;

    /**
     * @param feeds       the feeds the list held
     * @param offsetIndex the adapter's next advertisement position
     */
    public PlayHistoryState(@NonNull List<Feed> feeds, int offsetIndex) {
        this.feeds = feeds;
        this.offsetIndex = offsetIndex;
        // Nothing was loaded: the restore reloads instead of showing an empty list.
        this.restoreType = feeds.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(@NonNull List<Feed> feeds) {
        this.feeds = feeds;
    }

    public int getOffsetIndex() {
        return offsetIndex;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Whether further pages can be loaded after the saved feeds.
     */
    public boolean hasNext() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Drops the saved feeds once they are restored.
     */
    public void clear() {
        feeds = new ArrayList<>();
    }
}
