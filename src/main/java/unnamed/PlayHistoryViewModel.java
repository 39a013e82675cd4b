package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * One loaded page of the play history: its feeds and whether another page may follow.
 */
public class PlayHistoryViewModel {

    @NonNull
    private final List<Feed> feeds;
    private final boolean hasNext;

    public PlayHistoryViewModel(@NonNull List<Feed> feeds, boolean hasNext) {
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
