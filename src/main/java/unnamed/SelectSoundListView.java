package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

/** The list of the user's own or applauded sounds, from which one is chosen. */
public interface SelectSoundListView {

    void initialize(SelectSoundListData data);

    void addItemList(List<Feed> feeds, boolean hasMore);

    void showProgressBar();

    void hideProgressBar();

    void showNetworkErrorView();

    void showEmptyViewForMySoundList();

    void showEmptyViewForApplauseSoundList();

    /** Hands the chosen sound back to the screen that asked for it. */
    void finishAfterFeedSelected(long selectedPostId, String artist, String title);
}
