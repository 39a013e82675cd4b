/*
 * The dialog calls attachView with the post, then onResume, then loadPlaylists, and calls
 * onLoadMore while it scrolls. Each page goes through load, which takes the playlists from
 * fetchPage and either replaces or extends the view's list. A tap posts the sound to the chosen
 * playlist. onPause cancels every running request, and detachView turns any later callback into a
 * no-op. All failures reach the view through ErrorHandler, which picks the view's message, network
 * or general error call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.network.response.PlaylistResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the add-to-playlist dialog: lists the signed-in user's playlists page by page and
 * adds the sound to the one tapped. Requests run only between onResume and onPause.
 */
public class AddToPlaylistPresenter implements PlayListFeedAdapter.OnPlaylistClickListener {

    /**
     * This is the limit sent with each request and the full-page test: 20 results mean more may
     * follow, and 7 mean the end.
     */
    private static final int PAGE_SIZE = 20;

    private final NanaApiServiceV2_1 playlistService;
    private final NanaApiService apiService;
    private final UserPreferences userPreferences;
    @Nullable
    private AddToPlaylistView view;
    /**
     * Null while paused; onResume recreates it, and load creates it on demand.
     */
    @Nullable
    private CompositeDisposable disposables = null;
    /**
     * The sound that each playlist tap adds; it is set by attachView.
     */
    private long postId;
    /** Keeps a second page request from starting while one runs. */
    private boolean loading = false;

    public AddToPlaylistPresenter(Context context) {
        userPreferences = UserPreferences.getInstance(context);
        playlistService = NetworkManager.getServiceV21(context);
        apiService = NetworkManager.getServiceV2(context);
    }

    public void attachView(AddToPlaylistView view, long postId) {
        this.view = view;
        this.postId = postId;
    }

    public void detachView() {
        view = null;
    }

    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void onPause() {
        if (disposables != null) {
            // A disposed composite cannot take new work, so it is dropped and made again on
            // resume.
            disposables.dispose();
            disposables = null;
        }
        // Cleared here too, so the next page can be requested after resuming.
        loading = false;
    }

    /** The first page; it replaces whatever the list shows. */
    public void loadPlaylists() {
        load(0);
    }

    /** The page after the given number of playlists already shown. */
    public void onLoadMore(int offset) {
        load(offset);
    }

    private void load(int offset) {
        // A call made while a page is loading is dropped, not queued.
        if (view == null || loading) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loading = true;
        view.showProgressBar();
        disposables.add(fetchPage(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    if (view != null) {
                        view.hideProgressBar();
                    }
                })
                .subscribe(data -> {
                    if (view == null) {
                        return;
                    }
                    // The offset is the count already shown: after 20 playlists, onLoadMore(20)
                    // asks for items 20 to 39, which are appended.
                    if (offset == 0) {
                        view.initialize(data);
                    } else {
                        view.addItemList(data);
                    }
                }, this::showError));
    }

    /** One page of the user's playlists; a full page means more may follow. */
    private Single<PlaylistData> fetchPage(int offset) {
        return playlistService.getUsersUserPlaylists(userPreferences.getUserId(), PAGE_SIZE, offset, 1)
                .map(responses -> {
                    List<Playlist> playlists = new ArrayList<>();
                    for (PlaylistResponse response : responses) {
                        playlists.add(PlaylistCreateRepository.toPlaylist(response));
                    }
                    // A page of 20 passes true as the second argument, and a page of 7 passes
                    // false.
                    return new PlaylistData(playlists, playlists.size() >= PAGE_SIZE, true);
                });
    }

    @Override
    public void onPlaylistClick(Playlist playlist) {
        // A missing composite means the dialog is paused, so the tap is ignored.
        if (view == null || disposables == null) {
            return;
        }
        view.showInternetProgress();
        disposables.add(apiService.postPlaylistsPlaylistIdAddPostId(playlist.getPlaylistId(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideInternetProgress();
                    }
                })
                .subscribe(() -> {
                    if (view != null) {
                        view.showRegisteredToPlaylistSuccessDialog();
                    }
                }, this::showError));
    }

    private void showError(Throwable throwable) {
        if (view == null) {
            return;
        }
        // Kept in a local so the callbacks keep using this view even if the field is cleared
        // later.
        final AddToPlaylistView target = view;
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String message) {
                target.showErrorResponseError(message);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                target.showNoInternetError();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                target.showGeneralError();
            }
        });
    }
}
