package unnamed;

import com.lorrevik.android.model.CommunityList;

import java.util.List;

/** One page of communities, and whether another page can be loaded after it. */
public class CommunityListModel {

    private final List<CommunityList> communities;
    private final boolean hasMore;

    public CommunityListModel(List<CommunityList> communities, boolean hasMore) {
        this.communities = communities;
        this.hasMore = hasMore;
    }

    public List<CommunityList> getCommunities() {
        return communities;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /** Whether scrolling to the end loads more (another page follows). */
    public boolean isLoading() {
        return hasMore;
    }

    public boolean canLoadMore() {
        return hasMore;
    }

    public List<CommunityList> getItems() {
        return communities;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
