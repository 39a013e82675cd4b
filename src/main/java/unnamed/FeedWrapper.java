/*
 * Holds a single Feed, set at construction and returned by getFeed.
 */
package unnamed;

import com.lorrevik.android.model.Feed;

public class FeedWrapper {

    public Feed feed;

    public FeedWrapper(Feed feed) {
        this.feed = feed;
    }

    public Feed getFeed() {
        return feed;
    }
}
