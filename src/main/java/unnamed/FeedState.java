package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the friend feed, taken when its view is destroyed and replayed once when the view
 * comes back.
 */
public class FeedState {

    @NonNull
    private List<Feed> feedList;
    private final int cursor;
    @NonNull
    private RestoreType restoreType;
    private boolean hasNext = false;
    private boolean pendingRepost = false;

    /**
     * @param feedList the feeds the list held
     * @param cursor   the adapter's next advertisement position
     */
    public FeedState(@NonNull List<Feed> feedList, int cursor) {
        this.feedList = feedList;
        this.cursor = cursor;
        // Nothing was loaded: the restore reloads instead of showing an empty list.
        this.restoreType = feedList.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<Feed> getFeedList() {
        return feedList;
    }

    public void setFeedList(@NonNull List<Feed> feedList) {
        this.feedList = feedList;
    }

    public int getCursor() {
        return cursor;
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
    public boolean hasMore() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean isPendingRepost() {
        return pendingRepost;
    }

    public void setPendingRepost(boolean pendingRepost) {
        this.pendingRepost = pendingRepost;
    }

    /**
     * Drops the saved feeds once they are restored.
     */
    public void clear() {
        feedList = new ArrayList<>();
    }
}
