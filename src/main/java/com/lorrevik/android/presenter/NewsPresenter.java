/*
 * Drives the news screen: it loads the news and notice lists through the news use case, pages and
 * refreshes them, and turns taps on news items, notices and follow buttons into navigation,
 * playback or follow requests. Each request runs on the io scheduler, delivers on the main thread
 * and reports back through the view interface, usually showing and hiding the progress bar around
 * it. All subscriptions go into one CompositeDisposable that exists only between onResume and
 * onPause, so requests started outside that window are dropped. onCreate must attach the view
 * before any other call. Two flags decide whether a resume reloads and whether a page or refresh
 * request may start.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.fragments.viewmodel.NewsViewModel;
import com.lorrevik.android.interfaces.NewsInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NoticeItem;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplayNewsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class NewsPresenter implements NewsInterface.Presenter {
    private static final String TAG = NewsPresenter.class.getSimpleName();

    private NewsInterface.View mView;
    /**
     * True while an onLoadMore or onRefresh request is in flight. Both methods check it, so only
     * one of the two can run at a time, and repeated calls are ignored until doFinally clears it.
     */
    private boolean mIsLoading = false;
    /**
     * True once a full news load has succeeded, and onResume skips loading while it is set.
     * onDestroyView and every failed load clear it, so the next resume fetches again.
     */
    private boolean mIsLoadedData = false;
    private DisplayNewsUseCase mDisplayNewsUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;
    /**
     * Non-null only between onResume and onPause. Every request method checks it first, so a call
     * made while paused does nothing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * The use cases are only stored here; the view arrives later through onCreate.
     */
    public NewsPresenter(@NonNull DisplayNewsUseCase displayNewsUseCase,
                         @NonNull FollowUserUseCase followUserUseCase,
                         @NonNull UnfollowUserUseCase unfollowUserUseCase,
                         @NonNull DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
                         @NonNull DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase) {
        mDisplayNewsUseCase = displayNewsUseCase;
        mFollowUserUseCase = followUserUseCase;
        mUnfollowUserUseCase = unfollowUserUseCase;
        mDisplaySoundFeedInfoUseCase = displaySoundFeedInfoUseCase;
        mDisplaySoundFeedInfoBlobUseCase = displaySoundFeedInfoBlobUseCase;
    }

    /**
     * Fetches one feed by its string id and opens the player with a one-item list starting at
     * index 0. An HTTP 404 is reported as a deleted sound, and any other error, including non-HTTP
     * failures, shows the internet error snackbar.
     */
    private void getFeedDataAndPlay(String feedId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(feedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                                   @Override
                                   public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                                       List<Feed> feedList = new ArrayList<>();
                                       feedList.add(feedViewModel.getFeed());
                                       mView.openPlayerScreen(feedList, 0);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    if ((throwable instanceof HttpException) && ((HttpException) throwable).response().code() == 404) {
                                        mView.showSoundDeletedErrorDialog();
                                    } else {
                                        mView.showInternetErrorSnackbar();
                                    }
                                }
                            }));
        }
    }

    /**
     * Same flow as getFeedDataAndPlay, but looks the feed up by numeric post id through the other
     * use case. News taps use this form; notice URLs use the string form.
     */
    private void playFeed(long feedId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(feedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                                   @Override
                                   public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                                       List<Feed> feedList = new ArrayList<>();
                                       feedList.add(feedViewModel.getFeed());
                                       mView.openPlayerScreen(feedList, 0);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    if ((throwable instanceof HttpException) && ((HttpException) throwable).response().code() == 404) {
                                        mView.showSoundDeletedErrorDialog();
                                    } else {
                                        mView.showInternetErrorSnackbar();
                                    }
                                }
                            }));
        }
    }

    @Override
    public void onCreate(NewsInterface.View view) {
        // The view must be set here before onActivityCreated or onResume, since both call it
        // without a null check.
        mView = view;
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("News");

        mView.initActionBar();
        mView.initView();
    }

    @Override
    public void onDestroy() {
        // Requests must already be disposed through onPause, because their callbacks dereference
        // mView.
        mView = null;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels every pending request. Nulling the field makes later request
            // methods skip their work until the next onResume.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // A fresh CompositeDisposable is needed on each resume, because a disposed one would
        // immediately dispose anything added to it.
        mDisposable = new CompositeDisposable();

        // The first load runs only when no data is loaded yet, so returning to the screen keeps
        // the current list.
        if (!mIsLoadedData) {
            mView.showProgressBar();
            mDisposable.add(mDisplayNewsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<NewsViewModel>() {
                                   @Override
                                   public void accept(NewsViewModel newsViewModel) throws Exception {
                                       mIsLoadedData = true;

                                       // When both lists are empty the empty view is shown. If
                                       // either list has items, the whole view model goes to the
                                       // view.
                                       if (newsViewModel.getNoticeItemList().isEmpty() && newsViewModel.getNewsItemList().isEmpty()) {
                                           mView.showEmptyView();
                                       } else {
                                           mView.initialize(newsViewModel);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    /**
     * Repeats the full news load after a network error without checking mIsLoadedData, so it
     * always refetches while resumed.
     */
    @Override
    public void onRetry() {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplayNewsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<NewsViewModel>() {
                                   @Override
                                   public void accept(NewsViewModel newsViewModel) throws Exception {
                                       mIsLoadedData = true;

                                       if (newsViewModel.getNoticeItemList().isEmpty() && newsViewModel.getNewsItemList().isEmpty()) {
                                           mView.showEmptyView();
                                       } else {
                                           mView.initialize(newsViewModel);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    /**
     * Clearing the flag makes the next onResume reload, since a recreated view starts without the
     * list.
     */
    @Override
    public void onDestroyView() {
        mIsLoadedData = false;
    }

    /**
     * Routes a tapped news item by event type. Follow events open the user, community events parse
     * an id from the URL, applause, overdub and comment events play the post, and playlist events
     * open the playlist. Any other type falls back to inspecting the URL.
     */
    @Override
    public void onNewsClick(@NonNull NewsItem item) {
        if (item.getEventType() == NewsItem.EventType.FOLLOW_EVENT) {
            mView.navigateToFragmentController(item.getUserId());
        } else if (item.getEventType() == NewsItem.EventType.COMMUNITY_EVENT) {
            String url = item.getUrl();
            // A missing URL is only logged, and reported to Crashlytics when Fabric is
            // initialized; the tap then does nothing.
            if (url == null) {
                Log.e(TAG, "newsTapped url is null");
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception("newsTapped url is null"));
                }
            } else {
                // The id is the fourth element after splitting on "/", e.g. "/c/d/57" splits to
                // ["", "c", "d", "57"] and yields 57. split drops trailing empty strings, so only
                // a URL made entirely of slashes gives an empty array, and numId then stays empty.
                String[] urlArray = url.split("/");
                String numId = "";
                if (urlArray.length != 0) {
                    numId = urlArray[3];
                }
                mView.navigateToCommunityDetailActivity(Integer.parseInt(numId));
            }
        } else if (item.getEventType() == NewsItem.EventType.APPLAUSE_EVENT) {
            playFeed(item.getPostId());
        } else if (item.getEventType() == NewsItem.EventType.OVERDUB_EVENT) {
            playFeed(item.getPostId());
        } else if (item.getEventType() == NewsItem.EventType.COMMENT_EVENT) {
            playFeed(item.getPostId());
        } else if (item.getEventType() == NewsItem.EventType.PLAYLIST_EVENT) {
            int playlistId = item.getPlaylistId();
            mView.navigateToPlaylistDetailActivity(playlistId);
        } else {
            // The order of the contains checks matters. Any URL containing "http" goes to the news
            // header screen first, so only other URLs reach the posts, users and playlists cases,
            // and a URL matching none of them is ignored.
            String url = item.getUrl();
            if (url == null) {
                Log.e(TAG, "newsTapped url is null");
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception("newsTapped url is null"));
                }
            } else if (url.contains("http")) {
                mView.navigateToNewsHeaderActivity(url);
            } else if (url.contains("posts")) {
                playFeed(item.getPostId());
            } else if (url.contains("users")) {
                mView.navigateToFragmentController(item.getUserId());
            } else if (url.contains("/playlists/")) {
                // Here the playlist id is also taken from index 3, e.g. "/x/playlists/12" splits
                // to ["", "x", "playlists", "12"] and yields 12.
                String[] urlArray = url.split("/");
                int playlistId = Integer.parseInt(urlArray[3]);
                mView.navigateToPlaylistDetailActivity(playlistId);
            }
        }
    }

    /**
     * On success only the follow state for userId is set in the view; the returned view model is
     * not read. A blocked or blocking user fails silently, a follow limit shows the exception's
     * message, and any other error shows the internet snackbar.
     */
    @Override
    public void onFollowClick(final int userId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mFollowUserUseCase.execute(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.updateFollowStatus(userId, true);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!(throwable instanceof UserBlockedOrBlockingException)) {
                                        if (throwable instanceof FollowLimitReachedException) {
                                            mView.showFollowLimitReachedError(throwable.getMessage());
                                        } else {
                                            mView.showInternetErrorSnackbar();
                                        }
                                    }
                                }
                            }));
        }
    }

    /**
     * Mirrors onFollowClick, but every error, whatever its type, shows the internet snackbar.
     */
    @Override
    public void onUnfollowClick(final int userId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mUnfollowUserUseCase.execute(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.updateFollowStatus(userId, false);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                }
                            }));
        }
    }

    @Override
    public void onNoticeClick(NoticeItem item) {
        String url = item.getUrl();
        // Both null and empty URLs are logged and reported, and the tap is dropped.
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "navigateToNewsHeaderActivity url is null");
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("navigateToNewsHeaderActivity url is null"));
            }
            return;
        }

        if (url.contains("/users/")) {
            int id;
            String[] urlArray = url.split("/");
            try {
                id = Integer.parseInt(urlArray[4]);
            } catch (NumberFormatException ex) {
                mView.showGeneralErrorSnackbar();

                String errorLabel = "navigateToFragmentController url is null";
                String message = String.format("%s URL = %s", errorLabel, url);
                Log.e(TAG, message);
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception(message));
                }
                return;
            }
            mView.navigateToFragmentController(id);
        } else if (url.contains("/sounds/")) {
            String[] urlArray = url.split("/");
            // The sound id is passed on unparsed, as a string, to the blob use case.
            getFeedDataAndPlay(urlArray[4]);
        } else if (url.contains("/playlists/")) {
            String[] urlArray = url.split("/");
            int playlistId = Integer.parseInt(urlArray[4]);
            mView.navigateToPlaylistDetailActivity(playlistId);
        } else {
            mView.navigateToNewsHeaderActivity(url);
        }
    }

    /**
     * Appends another page of news items. Only the news list and its has-next flag are passed to
     * the view; notices are not touched.
     */
    @Override
    public void onLoadMore(int page) {
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();
            mDisposable.add(mDisplayNewsUseCase.execute(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Clearing mIsLoading here, rather than in the callbacks, frees the
                            // next page or refresh request after success, after error or on
                            // disposal alike.
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<NewsViewModel>() {
                                   @Override
                                   public void accept(NewsViewModel newsViewModel) throws Exception {
                                       mView.addNewsList(newsViewModel.getNewsItemList(), newsViewModel.hasNextNews());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    /**
     * Reloads the news like onResume but without showing the progress bar. It shares mIsLoading
     * with onLoadMore, so a refresh cannot overlap a page load.
     */
    @Override
    public void onRefresh() {
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mDisposable.add(mDisplayNewsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<NewsViewModel>() {
                                   @Override
                                   public void accept(NewsViewModel newsViewModel) throws Exception {
                                       mIsLoadedData = true;

                                       if (newsViewModel.getNoticeItemList().isEmpty() && newsViewModel.getNewsItemList().isEmpty()) {
                                           mView.showEmptyView();
                                       } else {
                                           mView.initialize(newsViewModel);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }
}
