package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.ChannelSubmenu;

import java.util.HashMap;

/**
 * Presenter of a sound list opened from a feed URL (a channel submenu, a sound feed or a search):
 * it loads the pages and restores the list when the view comes back.
 */
public interface SoundListPresenter extends FeedClickListener, NetworkErrorView.RetryListener {

    void init(ChannelFeedView view, ChannelSubmenu.Type type, @Nullable String feedUrl,
              @Nullable HashMap<String, String> queries);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onRefresh();

    /** The next page of a search, from the number of feeds already shown. */
    void loadSearchPage(int offset);

    /** The next page of a sound feed, older than the oldest post shown. */
    void loadSoundFeedPage(long maxPostId);

    void loadNextPage(int offset);

    /** The list shown when the view was left, shown again when the view comes back. */
    void saveState(SavedState savedState);

    void onDestroy();
}
