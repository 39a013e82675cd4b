package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.Playlist;

/**
 * A user's playlist list (PlaylistFragment) as PlaylistListPresenter drives it. Depending on how
 * it was opened, a tap opens the playlist or picks it (or one of its sounds) for the caller.
 */
public interface PlaylistListView {

    void initActionBar(@NonNull PlayListIntentType playListIntentType, boolean isOwn);

    void initViews();

    void initialize(@NonNull PlaylistData playlistData);

    void initializeForRestore(PlaylistRestorable restorable);

    void addItemList(@NonNull PlaylistData playlistData);

    void addCreatedPlaylist(Playlist playlist);

    void showProgressBar();

    void hideProgressBar();

    void showProgressDialog();

    void hideProgressDialog();

    void showNetworkErrorView();

    void showEmptyView();

    void showInternetErrorSnackBar();

    void showErrorSnackBar(String errorMessage);

    void showGeneralErrorSnackBar();

    void navigateToPlaylistDetail(int playlistId);

    void navigateToPlaylistDetailFromCommunity(int playlistId);

    void finishAfterSoundSelected(long postId, String composer, String postTitle);

    void finishAfterPlaylistSelected(int playlistId, String playlistTitle);

    /**
     * Whether the screen is currently shown (Fragment.isVisible()).
     */
    boolean isVisible();
}
