package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * One loaded page of the friend feed: its feeds and whether a further page can be loaded.
 */
public class FeedListResult {

    @NonNull
    private final List<Feed> feeds;
    private final boolean hasNext;

    public FeedListResult(@NonNull List<Feed> feeds, boolean hasNext) {
        this.feeds = feeds;
        this.hasNext = hasNext;
    }

    @NonNull
    public List<Feed> getFeeds() {
        return feeds;
    }

    public boolean hasNext() {
        return hasNext;
    }

    /** The fragment's name for {@link #hasNext}. */
    public boolean hasMore() {
        return hasNext;
    }
}
