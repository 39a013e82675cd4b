/*
 * Callbacks a playlist detail screen offers its driving code: progress dialogs and bars, menus and
 * confirmation dialogs, navigation to a profile, caption or share screen, sound list updates,
 * playback by position, snackbar errors, and setup from a fresh or restored state.
 */
package unnamed;

import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.List;

public interface PlaylistDetailView {

    void showProgressDialog();
    void dismissProgressDialog();
    void showPlaylistPopupMenu(boolean isPlaylistPublic);
    void updateSoundList();

    void navigateToProfile(int userId);
    void navigateToPlaylistCaptionDetail(String caption);

    void finishForSelectedSound(int soundId);

    boolean isVisible();
    boolean isPlayerFragmentContainerVisible();
    /**
     * receivedPos is a list position, paired with the referer type recorded for playback.
     */
    void playSound(int receivedPos, PlaybackRefererType playbackReferer);
    void refreshGlobalQueueIdList(List<GlobalQueueId> globalQueueIdACList);
    void removeDeletedSound(DeleteSoundEvent event);
    void showErrorForSnackbar(String errorMessage);
    void showGeneralErrorForSnackbar();
    void showNotInternetConnectionErrorForSnackbar();
    /**
     * Takes a list position, whereas updateSoundListAfterDeleted takes a sound id.
     */
    void deletedSound(int position);
    void showConfirmDeletePlaylistDialog(int playlistId);
    void updateSoundListAfterDeleted(long soundId);
    void showDeletedPlaylistDialog();
    void showEditPlaylistDialog(String title, String description);
    void updatedPlaylist(String title, String description);
    void showPlaylistNotFoundDialog();
    void onBackPressed();
    void copyPlaylistUrl(String playlistUrl);
    void navigateToShare(PlaylistDetailState.PlaylistDetailStateBuilder playlistDetailStateBuilder);
    void initialize(PlaylistDetailState playlistDetailState);
    /**
     * Restore path, taking PlaylistRestoreState instead of the PlaylistDetailState used by
     * initialize.
     */
    void initializeForRestore(PlaylistRestoreState state);
    void showProgressBar();
    void hideProgressBar();
    void showNetworkErrorView();
}
