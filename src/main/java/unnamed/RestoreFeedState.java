/*
 * Holds a feed list, a position and a loading flag for restoring a screen, plus a restore type
 * that starts as MAIN unless the constructor receives an empty list, which makes it NETWORK_ERROR.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class RestoreFeedState {

    @NonNull
    public List<Feed> feeds;
    public int position;
    public boolean loading;
    @NonNull
    public RestoreType restoreType = RestoreType.MAIN;

    public RestoreFeedState(@NonNull List<Feed> feeds, int position) {
        this.feeds = feeds;
        this.position = position;
        // Only the constructor sets NETWORK_ERROR; later setFeeds or clearFeeds calls leave
        // restoreType unchanged.
        if (feeds.size() <= 0) {
            restoreType = RestoreType.NETWORK_ERROR;
        }
    }

    public void clearFeeds() {
        // Empties the list in place, so any other holder of the same list sees it emptied.
        feeds.clear();
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    @NonNull
    public List<Feed> getFeeds() {
        return feeds;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public void setFeeds(@NonNull List<Feed> feeds) {
        this.feeds = feeds;
    }
}
