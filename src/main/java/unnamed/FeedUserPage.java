/*
 * One page of feed users plus a flag for whether more pages follow; the presenter reads both to
 * fill its list and track hasMore. The list reference is stored as given.
 */
package unnamed;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

public class FeedUserPage {

    public List<FeedUser> users;
    public boolean hasNext;

    public FeedUserPage(List<FeedUser> users, boolean hasNext) {
        this.users = users;
        this.hasNext = hasNext;
    }

    public List<FeedUser> getUsers() {
        return users;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
