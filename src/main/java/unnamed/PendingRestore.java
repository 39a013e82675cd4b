package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.adapters.CommunityDetailAdapter;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the community detail screen, taken when its view is destroyed and replayed once when
 * the view comes back: the rows, the community and which layout to restore.
 */
public class PendingRestore {

    @NonNull
    private List<CommunityDetailAdapter.ListItem> itemList;
    private final boolean member;
    @Nullable
    private CommunityList communityList = null;
    @NonNull
    private RestoreType type = RestoreType.MAIN;

    /**
     * @param member whether the viewer was a member when the snapshot was taken
     */
    public PendingRestore(@NonNull List<CommunityDetailAdapter.ListItem> itemList, boolean member) {
        this.itemList = new ArrayList<>(itemList);
        this.member = member;
    }

    @NonNull
    public List<CommunityDetailAdapter.ListItem> getItemList() {
        return itemList;
    }

    /**
     * Sets which layout the restore shows: MAIN replays the rows, NETWORK_ERROR reloads and
     * DELETED leaves the screen.
     */
    public void restore(@NonNull RestoreType type) {
        this.type = type;
    }

    @NonNull
    public RestoreType getType() {
        return type;
    }

    /**
     * Attaches the loaded community; a MAIN restore needs it.
     */
    public void restoreCommunity(@NonNull CommunityList communityList) {
        this.communityList = communityList;
    }

    public CommunityList getCommunityList() {
        return communityList;
    }

    /**
     * Whether the viewer was a member when the snapshot was taken.
     */
    public boolean isMember() {
        return member;
    }

    /**
     * Drops the saved rows once the snapshot is restored.
     */
    public void release() {
        itemList = new ArrayList<>();
        communityList = null;
    }
}
