/*
 * Looks up the sound that a caption link points to and hands it to the player. The screen attaches
 * through setPresenter, which also has it build its views. onResume and onPause open and close the
 * CompositeDisposable that each lookup joins. Both link handlers pass their Single to openPlayer,
 * which shows progress, fetches off the main thread, and then opens the player or shows the snack
 * bar ErrorHandler picks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.Scheme;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the playlist caption screen: shows the caption and opens the player for a sound
 * that a link in it names, by post id or blob id. Requests run only between onResume and onPause.
 */
public class ImageViewerViewImpl implements ImageViewerView {

    private final PostSource postSource;
    private final BlobSoundUseCase blobSoundUseCase;
    @Nullable
    private PlaylistCaptionDetailView view;
    /**
     * Null outside onResume to onPause, so a link tapped while paused starts no request.
     */
    @Nullable
    private CompositeDisposable disposables = null;

    public ImageViewerViewImpl(PostSource postSource, BlobSoundUseCase blobSoundUseCase) {
        this.postSource = postSource;
        this.blobSoundUseCase = blobSoundUseCase;
    }

    @Override
    public void setPresenter(PlaylistCaptionDetailView view) {
        this.view = view;
        view.initViews();
    }

    @Override
    public void onResume() {
        // A second onResume without an onPause between keeps the existing container and its
        // running lookups.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Disposing cancels a lookup in flight, and its doFinally still runs, so the progress
            // bar is hidden.
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onClickImgClose() {
        if (view != null) {
            view.onBackPressed();
        }
    }

    @Override
    public void onParseFailed(@NonNull Scheme scheme) {
        if (view != null) {
            view.showGeneralErrorSnackBar();
        }
    }

    @Override
    public void onReceivePlaySoundFromBlobId(@NonNull String blobId) {
        openPlayer(blobSoundUseCase.getSound(blobId));
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        openPlayer(postSource.getPost(postId));
    }

    /**
     * Both link kinds end here, so the progress, threading and error handling are shared.
     */
    private void openPlayer(Single<FeedWrapper> sound) {
        if (disposables == null || view == null) {
            return;
        }
        view.showProgressBar();
        disposables.add(sound
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideProgressBar();
                    }
                })
                .subscribe(feedWrapper -> {
                    // The player gets a one-sound list opened at index 0.
                    List<Feed> feeds = new ArrayList<>();
                    feeds.add(feedWrapper.getFeed());
                    view.openPlayerScreen(feeds, 0, PlaybackRefererType.PLAYLIST_CAPTION_DETAIL);
                }, throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onErrorMessage(String message) {
                        view.showErrorSnackBar(message);
                    }

                    @Override
                    public void onNetworkError(ErrorHandler.ErrorType errorType) {
                        view.showNoInternetSnackBar();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                        view.showGeneralErrorSnackBar();
                    }

                    @Override
                    public void onNotFound() {
                        view.showNotFoundSoundSnackBar();
                    }
                })));
    }
}
