package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * What the instrumental search page keeps across a view rebuild: its feeds, the state it showed
 * (list, empty or network error) and whether more pages follow.
 */
public class SearchPostsViewModelRestore {

    @NonNull
    private List<Feed> feeds;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;
    private boolean hasNext;

    public SearchPostsViewModelRestore(@NonNull List<Feed> feeds) {
        this.feeds = feeds;
    }

    @NonNull
    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(@NonNull List<Feed> feeds) {
        this.feeds = feeds;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public void setHasLastNextItem(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /** Drops the kept feeds once they have been shown again. */
    public void clear() {
        feeds = new ArrayList<>();
    }
}
