package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

/** One page of the sounds to choose from, and whether more pages follow. */
public class SelectSoundListData {

    private final List<Feed> feeds;
    private final boolean hasMore;

    public SelectSoundListData(List<Feed> feeds, boolean hasMore) {
        this.feeds = feeds;
        this.hasMore = hasMore;
    }

    public List<Feed> getFeeds() {
        return feeds;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
