/*
 * Holds one page of feeds and whether more pages follow; it keeps the given list reference as is.
 */
package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class FeedPage {

    private List<Feed> feeds;
    private boolean hasMore;

    public FeedPage(List<Feed> feeds, boolean hasMore) {
        this.feeds = feeds;
        this.hasMore = hasMore;
    }

    /**
     * Get the feeds.
     */
    public List<Feed> getFeeds() {
        return feeds;
    }

    public boolean isHasMore() {
        return hasMore;
    }

}
