package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.ChannelSubmenu;
import com.lorrevik.android.model.Feed;

import java.util.HashMap;
import java.util.List;

/**
 * One loaded page of the home feed: its submenus (sections of sounds), in display order.
 */
public class HomeFeedViewModel {

    /**
     * One submenu: a titled section of sounds that also opens a full sound list. What the list
     * shows depends on the type: a sound list by id, a search, or a sound feed tab.
     */
    public static class HomeFeedSubmenuItem {
        @NonNull
        private final ChannelSubmenu.Type type;
        private final String id;
        private final String title;
        @Nullable
        private final String query;
        @Nullable
        private final HashMap<String, String> tags;
        @NonNull
        private List<Feed> feedList;

        public HomeFeedSubmenuItem(@NonNull ChannelSubmenu.Type type, String id, String title,
                                   @Nullable String query, @Nullable HashMap<String, String> tags,
                                   @NonNull List<Feed> feedList) {
            this.type = type;
            this.id = id;
            this.title = title;
            this.query = query;
            this.tags = tags;
            this.feedList = feedList;
        }

        @NonNull
        public ChannelSubmenu.Type getType() {
            return type;
        }

        /** Key of the sound list (or feed tab) the submenu opens. */
        public String getId() {
            return id;
        }

        /** The section's title. */
        public String getTitle() {
            return title;
        }

        /** The search text of a search submenu. */
        @Nullable
        public String getQuery() {
            return query;
        }

        /** Extra search conditions (name to value); may be null or empty. */
        @Nullable
        public HashMap<String, String> getTags() {
            return tags;
        }

        /** The sounds shown in the section. */
        @NonNull
        public List<Feed> getFeedList() {
            return feedList;
        }

        public void setFeedList(@NonNull List<Feed> feedList) {
            this.feedList = feedList;
        }
    }

    @NonNull
    private final List<HomeFeedSubmenuItem> items;
    private final boolean hasMore;

    public HomeFeedViewModel(@NonNull List<HomeFeedSubmenuItem> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @NonNull
    public List<HomeFeedSubmenuItem> getItems() {
        return items;
    }

    /**
     * Whether another page of submenus can be loaded.
     */
    public boolean hasMore() {
        return hasMore;
    }
}
