/*
 * Presents a news detail web page: attachView supplies the view and url, onActivityCreated
 * prepares the view and then either loads the url or applies a saved state, and two handlers fetch
 * a sound by blob id or by post id and open the player with it. Sound requests run on the io
 * scheduler, deliver on the main thread and are held in a CompositeDisposable that exists only
 * between onResume and onPause, so requests made while paused are dropped. A progress bar is shown
 * before each request and hidden in doFinally, and ErrorHandler routes any failure to one of four
 * snackbars.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

public class NewsDetailPresenter implements DetailPresenter {

    /**
     * Set by attachView and cleared to null in onDestroy.
     */
    public DetailView view;
    public PostSource postRepository;
    public BlobSoundUseCase soundRepository;

    /**
     * A saved page state waiting to be applied; restoreState consumes it once and then clears it.
     */
    @Nullable
    public WebPageRestoreState pendingState = null;
    /**
     * Non-null only between onResume and onPause; both play-sound handlers check it first and do
     * nothing while it is null.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    /**
     * The page address handed to the view on every load and every retry.
     */
    public String url;
    public BillingPreferences billingPreferences;

    /**
     * The view and url are not known yet; attachView must run before onActivityCreated or
     * loadPage, because both dereference view.
     */
    public NewsDetailPresenter(PostSource postRepository, BlobSoundUseCase soundRepository, BillingPreferences billingPreferences) {
        this.postRepository = postRepository;
        this.soundRepository = soundRepository;
        this.billingPreferences = billingPreferences;
    }

    /**
     * Must be set before onActivityCreated for restoreState to see it, since restoreState is only
     * reached from there.
     */
    @Override
    public void setState(WebPageRestoreState pendingState) {
        this.pendingState = pendingState;
    }

    @Override
    public void attachView(DetailView view, String url) {
        this.view = view;
        this.url = url;
    }

    public final void loadPage() {
        view.loadWebView(url);
    }

    @Override
    public void onActivityCreated() {
        // The action bar and view are prepared before restoreState, so a restore or a page load
        // runs against an initialised view.
        view.initActionBar();
        view.initView();
        restoreState();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onPause() {
        // Disposing cancels in-flight sound requests; a disposed CompositeDisposable cannot take
        // new work, so the field is nulled and onResume creates a fresh one.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        // Requests arriving while paused are ignored rather than queued.
        if (disposables == null) return;
        view.showProgressBar();
        // The fetch runs on the io scheduler, and its callbacks are delivered on the Android main
        // thread.
        disposables.add(soundRepository.getSound(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewOf(NewsDetailPresenter.this).hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedWrapper>() {
                    @Override
                    public void accept(@NonNull FeedWrapper feedWrapper) throws Exception {
                        // The single fetched feed is wrapped in a one-element list and played from
                        // index 0.
                        List<Feed> feedList = new ArrayList<>();
                        feedList.add(feedWrapper.getFeed());
                        viewOf(NewsDetailPresenter.this).openPlayerScreen(feedList, 0, PlaybackRefererType.NEWS_DETAIL);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // ErrorHandler picks one callback for the throwable, and each callback
                        // maps to a different snackbar on the view.
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onErrorMessage(String message) {
                                viewOf(NewsDetailPresenter.this).showErrorSnackBar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                viewOf(NewsDetailPresenter.this).showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                viewOf(NewsDetailPresenter.this).showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                viewOf(NewsDetailPresenter.this).showNotFoundSoundSnackBar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        // Same flow as onReceivePlaySoundFromBlobId, except that the sound comes from
        // postRepository by post id.
        if (disposables == null) return;
        view.showProgressBar();
        disposables.add(postRepository.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewOf(NewsDetailPresenter.this).hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedWrapper>() {
                    @Override
                    public void accept(@NonNull FeedWrapper feedWrapper) throws Exception {
                        List<Feed> feedList = new ArrayList<>();
                        feedList.add(feedWrapper.getFeed());
                        viewOf(NewsDetailPresenter.this).openPlayerScreen(feedList, 0, PlaybackRefererType.NEWS_DETAIL);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onErrorMessage(String message) {
                                viewOf(NewsDetailPresenter.this).showErrorSnackBar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                viewOf(NewsDetailPresenter.this).showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                viewOf(NewsDetailPresenter.this).showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                viewOf(NewsDetailPresenter.this).showNotFoundSoundSnackBar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void onResume() {
        // Creates a container only when none exists, so a repeated onResume keeps the current one
        // and its running requests.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads the url from scratch.
        loadPage();
    }

    public final void restoreState() {

        // With no saved state, the page loads normally.
        if (pendingState == null) {
            loadPage();
            return;
        }
        // MAIN hands the saved state to the view instead of loading the url, and NETWORK_ERROR
        // reloads the url through onRetry; any other restore type only clears the state.
        switch (pendingState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(pendingState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }
        // Clearing the state means it is applied once; a later onActivityCreated loads the page
        // fresh.
        pendingState = null;
    }

    /**
     * Reads view at the time of each call, so the anonymous callbacks get whatever view is
     * attached then, which is null after onDestroy.
     */
    public static DetailView viewOf(NewsDetailPresenter presenter) {
        return presenter.view;
    }

}
