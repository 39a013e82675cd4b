package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * One loaded page of a sound list: its feeds and whether a further page can be loaded.
 */
public class FeedList {

    @NonNull
    private final List<Feed> feeds;
    private final boolean hasNext;

    public FeedList(@NonNull List<Feed> feeds, boolean hasNext) {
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
}
