/*
 * Operations a caller uses to drive a sound list screen. The screen is set up from a
 * HomeFeedViewModel or a restored view model. The caller adds submenu items, shows or hides the
 * progress bar, and shows empty or network-error views. It also navigates to sound lists in three
 * variants, opens the player at an index of a feed list and removes a deleted sound.
 */
package unnamed;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

public interface SoundListView {
    void addSubmenuList(List<HomeFeedViewModel.HomeFeedSubmenuItem> list, boolean submenuItemShowMore);

    void hideProgressBar();

    void initialize(HomeFeedViewModel viewModel);

    void initializeForRestore(HomeFeedRestoreViewModel restoreViewModel);

    void navigateToSoundList(HomeFeedViewModel.HomeFeedSubmenuItem submenuItem);

    void navigateToSoundListForSearch(HomeFeedViewModel.HomeFeedSubmenuItem submenuItem);

    void navigateToSoundListForSoundFeed(HomeFeedViewModel.HomeFeedSubmenuItem submenuItem);

    void openPlayer(List<Feed> soundList, int itemIndex, PlaybackRefererType playbackRefererType);

    void removeDeletedSound(DeleteSoundEvent event);

    void showEmptyView();

    void showNetworkErrorView();

    void showProgressBar();
}
