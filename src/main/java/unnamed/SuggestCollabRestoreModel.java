package unnamed;

import com.lorrevik.android.adapters.SuggestCollabAdapter;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

/**
 * The rows that the record tab's suggestion list held when its view was destroyed, replayed once
 * when the view comes back. An empty list restores as a network error, so the list loads again.
 */
public class SuggestCollabRestoreModel {

    private final List<SuggestCollabAdapter.ListItem> itemList;
    private RestoreType restoreType;
    private boolean hasMore = false;

    public SuggestCollabRestoreModel(List<SuggestCollabAdapter.ListItem> itemList) {
        this.itemList = itemList;
        this.restoreType = itemList.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    public List<SuggestCollabAdapter.ListItem> getItemList() {
        return itemList;
    }

    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void clear() {
        itemList.clear();
    }
}
