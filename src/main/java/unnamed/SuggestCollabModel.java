package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the record tab's suggestions: the user's collab-later sounds (first page only) and
 * the suggested instrumentals, and whether more pages follow.
 */
public class SuggestCollabModel {

    private final List<Feed> collabLaterFeedList;
    private final List<Feed> instrumentalSuggestFeedList;
    private final boolean hasMore;

    public SuggestCollabModel(List<Feed> collabLaterFeedList, List<Feed> instrumentalSuggestFeedList, boolean hasMore) {
        this.collabLaterFeedList = collabLaterFeedList;
        this.instrumentalSuggestFeedList = instrumentalSuggestFeedList;
        this.hasMore = hasMore;
    }

    public List<Feed> getCollabLaterFeedList() {
        return collabLaterFeedList;
    }

    public List<Feed> getInstrumentalSuggestFeedList() {
        return instrumentalSuggestFeedList;
    }

    /** Every feed of the page, collab-later ones first. */
    public List<Feed> getItems() {
        List<Feed> items = new ArrayList<>(collabLaterFeedList);
        items.addAll(instrumentalSuggestFeedList);
        return items;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
