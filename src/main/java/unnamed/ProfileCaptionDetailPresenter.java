/*
 * Keeps the texts and URLs passed to initialize and hands them to the view once the activity is
 * created. As a scheme listener, it turns the blob id or post id of a caption link into a
 * single-sound request, then opens the player with that one feed. The disposable container decides
 * whether a request may start: openPlayer drops a request while the container is null, and onPause
 * disposes any request still running. Request errors go through ErrorHandler to a matching
 * snackbar.
 */
package unnamed;

import android.os.Bundle;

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
 * Presenter of the profile caption screen: shows the caption with the profile and cover pictures,
 * and opens the player for a sound that a link in the caption names. Requests run only between
 * onResume and onPause.
 */
public class ProfileCaptionDetailPresenter implements SchemeListener {

    private final PostSource postSource;
    private final BlobSoundUseCase blobSoundUseCase;
    /**
     * This is null until initialize is called, so the view calls outside the request callbacks
     * check it first.
     */
    @Nullable
    private ProfileCaptionDetailView view;
    /**
     * Non-null only from onResume to the next onPause, and null before the first onResume.
     */
    @Nullable
    private CompositeDisposable disposables = null;

    /**
     * Held from initialize until onActivityCreated passes them to the view.
     */
    private String title;
    private String message;
    private String profilePicUrl;
    private String coverUrl;

    public ProfileCaptionDetailPresenter(PostSource postSource, BlobSoundUseCase blobSoundUseCase) {
        this.postSource = postSource;
        this.blobSoundUseCase = blobSoundUseCase;
    }

    public void initialize(ProfileCaptionDetailView view, String title, String message, String profilePicUrl, String coverUrl) {
        this.view = view;
        this.title = title;
        this.message = message;
        this.profilePicUrl = profilePicUrl;
        this.coverUrl = coverUrl;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (view != null) {
            view.initViews(title, message, profilePicUrl, coverUrl);
        }
    }

    public void onResume() {
        // Reuses the existing container if onResume runs twice without a pause.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void onPause() {
        if (disposables != null) {
            // A disposed CompositeDisposable would dispose anything added later, so the reference
            // is dropped and onResume makes a fresh container.
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onParseFailed(@NonNull Scheme scheme) {
        // A caption link that cannot be parsed shows the general error, not the not-found one.
        if (view != null) {
            view.showGeneralErrorSnackbar();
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

    private void openPlayer(Single<FeedWrapper> sound) {
        // Outside the resume window, or without a view, the request is never subscribed, so
        // nothing is fetched.
        if (disposables == null || view == null) {
            return;
        }
        view.showProgressBar();
        // The fetch runs on the io scheduler and the result arrives on the main thread, where the
        // view is touched. doFinally hides the progress bar after success, error or disposal.
        disposables.add(sound
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideProgressBar();
                    }
                })
                .subscribe(feedWrapper -> {
                    // The player gets a one-item list with start index 0, so it plays exactly this
                    // sound.
                    List<Feed> feeds = new ArrayList<>();
                    feeds.add(feedWrapper.getFeed());
                    view.openPlayerScreen(feeds, 0, PlaybackRefererType.PROFILE_CAPTION_DETAIL);
                }, throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        view.showErrorSnackbar(errorMessage);
                    }

                    @Override
                    public void onNetworkError(ErrorHandler.ErrorType errorType) {
                        view.showInternetErrorSnackbar();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                        view.showGeneralErrorSnackbar();
                    }

                    @Override
                    public void onNotFound() {
                        view.showNotFoundSoundSnackBar();
                    }
                })));
    }
}
