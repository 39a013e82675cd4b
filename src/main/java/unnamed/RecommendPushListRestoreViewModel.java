package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the pushed recommendations list, taken when its view is destroyed and replayed once
 * when the view comes back.
 */
public class RecommendPushListRestoreViewModel {

    @NonNull
    private List<Feed> feedList;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;

    public RecommendPushListRestoreViewModel(@NonNull List<Feed> feedList) {
        this.feedList = new ArrayList<>(feedList);
    }

    @NonNull
    public List<Feed> getFeedList() {
        return feedList;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Drops the saved feeds once they are restored.
     */
    public void clear() {
        feedList = new ArrayList<>();
    }
}
