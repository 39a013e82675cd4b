/*
 * Holds the given list itself, without the copy the restore snapshot makes, so later changes to
 * that list show here.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * The instrumentals recommended by one push.
 */
public class RecommendPushListViewModel {

    @NonNull
    private final List<Feed> feedList;

    public RecommendPushListViewModel(@NonNull List<Feed> feedList) {
        this.feedList = feedList;
    }

    @NonNull
    public List<Feed> getFeedList() {
        return feedList;
    }
}
