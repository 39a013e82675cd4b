package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

import java.util.List;

/**
 * Presenter of the playlist detail screen (PlaylistDetailFragment). Retries come from the
 * network error view.
 */
public interface PlaylistDetailPresenter extends NetworkErrorView.RetryListener {

    /**
     * @param isSelectMode true when a sound is picked from the playlist instead of played
     */
    void start(PlaylistDetailView view, int playlistId, boolean isSelectMode);

    /**
     * Replays a saved snapshot, if there is one.
     */
    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * Saves the screen when its view is destroyed: the header texts as shown and the rows.
     */
    void saveState(String title, String description, String soundCount, PlaylistRestoreState restoreState);

    void onClickUserIcon();

    void onClickMoreOption();

    void onClickEditPlaylist();

    /**
     * Asks the user to confirm the deletion.
     */
    void onClickDeletePlaylist();

    /**
     * Deletes the playlist (the deletion was confirmed).
     */
    void deletePlaylist();

    void onClickShare();

    void onClickCopyUrl();

    void onDescriptionClicked();

    void onPlaySound(int position);

    /**
     * Saves the edited title and description with the current order of sounds.
     */
    void savePlaylist(String title, String description, List<Long> postIds);

    /**
     * Saves a new order of the sounds.
     */
    void updateSoundOrder(List<Long> postIds);

    /**
     * Removes the sound at position; postIds are the playlist's sounds before the removal.
     */
    void deleteSound(List<Long> postIds, int position);
}
