/*
 * Backs a news screen built on a WebView. It loads the given URL when the network is available,
 * shows and hides a progress bar on page events, and decides in shouldOverrideUrlLoading which
 * links stay in the WebView and which go to the view's link handler. It also fetches a sound by
 * post id or blob id through two display use cases and opens the player with a one-item feed list,
 * or shows a deleted-sound dialog when the sound is missing. Requests live in a
 * CompositeDisposable that exists from onResume until onPause. onCreate must run first because it
 * supplies the view and the URL.
 */
package com.lorrevik.android.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.lorrevik.android.data.Scheme;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.NewsHeaderInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class NewsHeaderPresenter implements NewsHeaderInterface.Presenter {

    private static final String TAG = NewsHeaderPresenter.class.getSimpleName();

    private NewsHeaderInterface.View mView;
    /**
     * Set in onCreate; loaded on activity creation and again on retry.
     */
    private String mUrl;

    /**
     * Null outside the resumed period. Each sound request returns early when it is null, without
     * showing a dialog.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;


    /**
     * Both use cases are built on the same service returned by NetworkManager.getServiceV2().
     */
    public NewsHeaderPresenter() {
        mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(
                NetworkManager.getServiceV2());
        mDisplaySoundFeedInfoBlobUseCase = new DisplaySoundFeedInfoBlobUseCaseImpl(
                NetworkManager.getServiceV2());
    }

    /**
     * Fetches a sound by post id in the same way as onReceivePlaySoundFromPostId. A
     * SoundNotFoundException shows the deleted-sound dialog; any other error shows the internet
     * snackbar.
     */
    private void playFeed(long postId) {
        if (mDisposable == null) {
            return;
        }
        mView.showProcessDialog();
        mDisposable.add(
                mDisplaySoundFeedInfoUseCase.execute(postId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run()
                                    throws Exception {
                                mView.hideProcessDialog();
                            }
                        })
                        .subscribe(new Consumer<FeedViewModel>() {
                            @Override
                            public void accept(@NonNull FeedViewModel feedViewModel)
                                    throws Exception {
                                // The player takes a list and a start index; here it gets a
                                // one-element list starting at index 0.
                                List<Feed> feeds = new ArrayList<>();
                                feeds.add(feedViewModel.getFeed());
                                mView.openPlayerScreen(feeds, 0);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable)
                                    throws Exception {
                                if (throwable instanceof SoundNotFoundException) {
                                    mView.showSoundDeletedErrorDialog();
                                    return;
                                }
                                mView.showInternetErrorSnackbar();
                            }
                        })
        );
    }

    @Override
    public void onActivityCreated() {
        mView.initActionBar();
        mView.initView();
        // With no network, the error view is shown instead of loading the page.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNetworkErrorView();
        } else {
            mView.loadWebView(mUrl);
        }
    }

    @Override
    public void onCreate(NewsHeaderInterface.View view, String url) {
        mView = view;
        mUrl = url;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mView.hideProgressBar();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mView.showProgressBar();
    }

    @Override
    public void onPause() {
        // Disposing cancels a pending sound lookup, and its doFinally closes the process dialog.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Looks up a sound by blob id. A missing sound is detected here from an HTTP 404 status in a
     * Retrofit HttpException, not from SoundNotFoundException.
     */
    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (mDisposable == null) {
            return;
        }
        mView.showProcessDialog();
        mDisposable.add(
                mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run()
                                    throws Exception {
                                mView.hideProcessDialog();
                            }
                        })
                        .subscribe(new Consumer<FeedViewModel>() {
                            @Override
                            public void accept(@NonNull FeedViewModel feedViewModel)
                                    throws Exception {
                                List<Feed> feeds = new ArrayList<>();
                                feeds.add(feedViewModel.getFeed());
                                mView.openPlayerScreen(feeds, 0);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable)
                                    throws Exception {
                                // For example, a 404 shows the deleted-sound dialog, while a 500
                                // or any error other than an HttpException falls through to the
                                // snackbar.
                                if (throwable instanceof HttpException) {
                                    HttpException httpException = (HttpException) throwable;
                                    Response response = httpException.response();
                                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                        mView.showSoundDeletedErrorDialog();
                                        return;
                                    }
                                }
                                mView.showInternetErrorSnackbar();
                            }
                        })
        );
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        // Skipped silently while paused.
        if (mDisposable == null) {
            return;
        }
        mView.showProcessDialog();
        mDisposable.add(
                mDisplaySoundFeedInfoUseCase.execute(postId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run()
                                    throws Exception {
                                mView.hideProcessDialog();
                            }
                        })
                        .subscribe(new Consumer<FeedViewModel>() {
                            @Override
                            public void accept(@NonNull FeedViewModel feedViewModel)
                                    throws Exception {
                                List<Feed> feeds = new ArrayList<>();
                                feeds.add(feedViewModel.getFeed());
                                mView.openPlayerScreen(feeds, 0);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable)
                                    throws Exception {
                                if (throwable instanceof SoundNotFoundException) {
                                    mView.showSoundDeletedErrorDialog();
                                    return;
                                }
                                mView.showInternetErrorSnackbar();
                            }
                        })
        );
    }

    @Override
    public void onResume() {
        // Always replaced, because the previous container was disposed in onPause and could not
        // accept new requests.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onRetry() {
        // A retry without network shows a snackbar rather than the full error view.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
        } else {
            mView.loadWebView(mUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
            return false;
        } else if ((url == null || url.isEmpty()) || (Uri.parse(url).getHost() == null)) {
            return true;
        }
        mView.releaseWebView();
        // Discover URLs are loaded in the WebView itself
        if (Scheme.isDiscoverURL(url)) {
            return false;
        }
        mView.onTextLinkClick(url);
        return true;
    }
}
