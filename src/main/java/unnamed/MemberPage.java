package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * One loaded page of a community's members.
 */
public class MemberPage {

    @NonNull
    private final List<FeedUser> members;
    private final boolean hasMore;

    public MemberPage(@NonNull List<FeedUser> members, boolean hasMore) {
        this.members = members;
        this.hasMore = hasMore;
    }

    @NonNull
    public List<FeedUser> getMembers() {
        return members;
    }

    /**
     * Whether another page of members can be loaded.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    // Names the applause and follow lists use for the same page.
    @NonNull
    public List<FeedUser> getFeedUsers() {
        return members;
    }

    @NonNull
    public List<FeedUser> getUsers() {
        return members;
    }

    public boolean hasNext() {
        return hasMore;
    }
}
