/*
 * Presenter for a post's caption detail screen: onCreate stores the view and the post's display
 * fields, onActivityCreated hands them back to the view, and the click handlers check connectivity
 * before navigating to the author's profile or a genre search. Two methods fetch a single feed,
 * one by post id and one by blob id, and open the player with a one-item list at index 0. Fetches
 * run on the io scheduler, report on the main thread, and are tied to a CompositeDisposable that
 * exists only between onResume and onPause, so a fetch requested while paused is dropped. Failures
 * map to three outcomes: deleted sound, unreachable host, or a general error.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.PlayerCaptionDetailInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerCaptionDetailPresenter implements PlayerCaptionDetailInterface.Presenter {

    /**
     * Query parameter key under which the genre id is passed to the sound-list search.
     */
    private static final String KEY_SEARCH_GENRE_ID = "genre_id";

    private PlayerCaptionDetailInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase = new DisplaySoundFeedInfoBlobUseCaseImpl(NetworkManager.getServiceV2());

    private String mTitle;
    private String mMessage;
    private String mPicUrl;
    private String mCreatedAt;
    private String mUserName;
    private String mArtist;
    private String mCoverUrl;
    private String mProfileUrl;
    private int mUserId;
    private int mPartId;
    /**
     * May be null. onClickGenreLabel reads it only inside the branch gated by
     * AppUtils.hasGenreSound.
     */
    @Nullable
    private Genres mGenres;

    @Override
    public void onActivityCreated() {
        // Requires onCreate to have run first. The fields are passed in the same order in which
        // onCreate received them.
        mView.initViews(mTitle, mMessage, mUserId, mPicUrl, mCoverUrl, mProfileUrl, mUserName, mCreatedAt, mPartId, mArtist, mGenres);
    }

    @Override
    public void onClickGenreLabel() {
        // When the device is online but the genre fails hasGenreSound, the click does nothing at
        // all.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
        } else if (AppUtils.hasGenreSound(mGenres)) {
            FlurryAnalytics.Flurry.trackEvent("ShownGenre", "Name", mGenres.getLabel());
            HashMap<String, String> params = new HashMap<>();
            // Example: a genre with id 12 yields params {genre_id="12"}, passed together with the
            // genre's label.
            params.put(KEY_SEARCH_GENRE_ID, String.valueOf(mGenres.getGenreId()));
            mView.navigateToSoundListForSearch(mGenres.getLabel(), params);
        }
    }

    @Override
    public void onClickProfilePic() {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
        } else {
            // Navigation to the profile uses only the stored user id.
            mView.navigateToFragmentController(mUserId);
        }
    }

    @Override
    public void onCreate(PlayerCaptionDetailInterface.View view, String title, String message, int userId, String picUrl, String coverUrl,
                         String profileUrl, String userName, String createdAt, int partId, String artist, @Nullable Genres genres) {
        mView = view;
        mTitle = title;
        mMessage = message;
        mUserId = userId;
        mPicUrl = picUrl;
        mCoverUrl = coverUrl;
        mProfileUrl = profileUrl;
        mUserName = userName;
        mCreatedAt = createdAt;
        mPartId = partId;
        mArtist = artist;
        mGenres = genres;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        // Null means the screen is paused, so the request is skipped with no feedback to the view.
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally also runs when onPause disposes the request, so the
                            // progress bar never stays visible.
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            // The player takes a list, so the single fetched feed is wrapped in a
                            // new one-element list and opened at position 0.
                            List<Feed> list = new ArrayList<>();
                            list.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(list, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // SoundNotFoundException leads to the deleted-sound dialog, and
                            // UnknownHostException (the host name could not be resolved) leads to
                            // the internet snackbar. Any other error falls through to the general
                            // snackbar.
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showInternetErrorSnackbar();
                            } else {
                                mView.showGeneralErrorSnackbar();
                            }
                        }
                    })
            );
        }
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            // Same pipeline as the blob-id path; only the use case and its long post-id argument
            // differ.
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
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
                            List<Feed> list = new ArrayList<>();
                            list.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(list, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showInternetErrorSnackbar();
                            } else {
                                mView.showGeneralErrorSnackbar();
                            }
                        }
                    })
            );
        }
    }

    @Override
    public void onResume() {
        // Recreated on each resume because onPause disposes and drops the previous container. No
        // fetch is started here.
        mDisposable = new CompositeDisposable();
    }
}
