package unnamed;

import com.lorrevik.android.adapters.PlaylistDetailAdapter;
import com.lorrevik.android.model.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns playlist rows back into the feeds they show, in the same order.
 */
public final class FeedListUtils {

    private FeedListUtils() {
    }

    public static List<Feed> toFeedList(List<PlaylistDetailAdapter.FeedItem2> items) {
        List<Feed> feeds = new ArrayList<>();
        for (PlaylistDetailAdapter.FeedItem2 item : items) {
            feeds.add(item.getFeed());
        }
        return feeds;
    }
}
