package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.adapters.NewsAdapter;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the news list (headers, notices and news rows), taken when its view is destroyed
 * and replayed once when the view comes back.
 */
public class NewsRestoreState {

    @NonNull
    private List<NewsAdapter.ListEntry> newsList;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;
    private boolean hasMore = false;

    public NewsRestoreState(@NonNull List<NewsAdapter.ListEntry> newsList) {
        this.newsList = newsList;
    }

    /**
     * The rows of the list, in display order.
     */
    @NonNull
    public List<NewsAdapter.ListEntry> getNewsList() {
        return newsList;
    }

    public void setNewsList(@NonNull List<NewsAdapter.ListEntry> newsList) {
        this.newsList = newsList;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Whether further news can be loaded after the saved rows.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Drops the saved rows once they are restored.
     */
    public void release() {
        newsList = new ArrayList<>();
    }
}
