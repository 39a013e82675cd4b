/*
 * Backs a profile caption detail screen. It keeps the profile data handed to onCreate, drives the
 * view, and runs follow, unfollow and sound-lookup requests on the io scheduler, delivering
 * results on the Android main thread. mDisposable exists only between onResume and onPause. Any
 * handler that starts a request returns silently outside that window, and pausing cancels requests
 * still in flight. The follow flag and follower count are the only state that changes after
 * onCreate; they survive recreation through the Bundle and go back to the caller on back press
 * when the profile belongs to someone else.
 */
package com.lorrevik.android.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.ProfileCaptionDetailInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class ProfileCaptionDetailPresenter implements ProfileCaptionDetailInterface.Presenter {
    /**
     * Bundle keys for the follow state; they are written and read only when the profile is not the
     * user's own.
     */
    private final static String ARG_IS_FOLLOWING = "ARG_IS_FOLLOWING";
    private final static String ARG_FOLLOWER_COUNT = "ARG_FOLLOWER_COUNT";

    private ProfileCaptionDetailInterface.View mView;
    private boolean mIsMyInfo;
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Starts from onCreate, is overwritten by a restored Bundle and then by each successful follow
     * or unfollow response.
     */
    private boolean mIsFollowing;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;

    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;

    private String mTitle;
    private String mMessage;
    private String mPicUrl;
    private String mCoverUrl;
    private String mProfileUrl;
    private String mTwitterUrl;
    private String mFacebookUrl;
    private int mUserId;
    private int mFollowerCount;

    public ProfileCaptionDetailPresenter() {
        super();

        // Follow and unfollow go through getServiceV2_1, while both sound lookups go through
        // getServiceV2.
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());

        mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());
        mDisplaySoundFeedInfoBlobUseCase = new DisplaySoundFeedInfoBlobUseCaseImpl(NetworkManager.getServiceV2());
    }

    /**
     * Must run before any other callback, since every other method reads mView and these fields.
     * Until then mView is null and the other calls would throw.
     */
    @Override
    public void onCreate(ProfileCaptionDetailInterface.View view, boolean isMyInfo, String title, String message,
                         int userId, String picUrl, String coverUrl, String profileUrl, String twitterUrl,
                         String facebookUrl, boolean isFollowing, int followerCount) {

        mView = view;
        mIsMyInfo = isMyInfo;
        mTitle = title;
        mMessage = message;
        mUserId = userId;
        mPicUrl = picUrl;
        mCoverUrl = coverUrl;
        mProfileUrl = profileUrl;
        mTwitterUrl = twitterUrl;
        mFacebookUrl = facebookUrl;
        mIsFollowing = isFollowing;
        mFollowerCount = followerCount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews gets the follow flag from onCreate first; the restore that follows can then
        // switch the button to the saved state, so the restored value wins.
        mView.initViews(mIsMyInfo, mTitle, mMessage, mUserId, mPicUrl, mCoverUrl, mProfileUrl, mTwitterUrl,
                mFacebookUrl, mIsFollowing);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        // A fresh container is made on each resume, because in RxJava a disposed
        // CompositeDisposable immediately disposes anything added to it.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels pending requests, so their callbacks do not reach a paused view;
            // setting null makes later clicks no-ops until the next resume.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved for the user's own profile, which shows no follow button.
        if (!mIsMyInfo) {
            outState.putBoolean(ARG_IS_FOLLOWING, mIsFollowing);
            outState.putInt(ARG_FOLLOWER_COUNT, mFollowerCount);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (!mIsMyInfo) {
            // If a key is missing, getBoolean falls back to false and getInt to 0, so a Bundle
            // without these keys shows the Follow button and a count of 0.
            mIsFollowing = savedInstanceState.getBoolean(ARG_IS_FOLLOWING);
            mFollowerCount = savedInstanceState.getInt(ARG_FOLLOWER_COUNT);

            if (mIsFollowing) {
                mView.showUnfollowButton();
            } else {
                mView.showFollowButton();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For another user's profile, finishWithResult hands the possibly changed follow flag and
        // count back to the caller.
        if (mIsMyInfo) {
            mView.finish();
        } else {
            mView.finishWithResult(mIsFollowing, mFollowerCount);
        }
    }

    @Override
    public void onClickShareImg() {
        // The network check comes before the analytics event, so offline taps are neither tracked
        // nor navigated.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
            return;
        }

        if (mIsMyInfo) {
            FlurryAnalytics.Flurry.trackEvent("ShareProfile", "Created_by", "Self");
        } else {
            FlurryAnalytics.Flurry.trackEvent("ShareProfile", "Created_by", "Others");
        }
        mView.navigateToShare(mProfileUrl);
    }

    @Override
    public void onClickFollowButton() {
        // No container means the screen is not resumed, so the tap is dropped without showing
        // progress.
        if (mDisposable == null) {
            return;
        }

        // Show progress bar
        mView.showProgressBar();

        // doFinally hides the progress bar after success, after error, and after disposal by
        // onPause, so the bar is never left showing.
        mDisposable.add(mFollowUserUseCase.execute(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hide progress bar
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override
                    public void accept(FollowViewModel followViewModel) throws Exception {
                        // The follower count is taken from the server response rather than
                        // incremented locally. For example, if another follower joined meanwhile,
                        // 10 becomes 12, not 11.
                        mView.showUnfollowButton();
                        mIsFollowing = true;
                        mFollowerCount = followViewModel.getFollowerCount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A blocked relationship ends with no message at all; the progress bar is
                        // still hidden by doFinally, and the Follow button and state stay
                        // unchanged.
                        if (throwable instanceof UserBlockedOrBlockingException) {
                            return;
                        }

                        // Only the follow-limit case shows the server-provided text; every other
                        // failure is reported as a connectivity problem.
                        if (throwable instanceof FollowLimitReachedException) {
                            mView.showFollowLimitReachedError(throwable.getMessage());
                        } else {
                            mView.showInternetErrorSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onClickUnfollowButton() {
        if (mDisposable == null) {
            return;
        }

        // Show progress bar
        mView.showProgressBar();

        // Mirrors the follow flow, except the success path restores the Follow button and clears
        // the flag.
        mDisposable.add(mUnfollowUserUseCase.execute(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hide progress bar
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override
                    public void accept(FollowViewModel followViewModel) throws Exception {
                        mView.showFollowButton();
                        mIsFollowing = false;
                        mFollowerCount = followViewModel.getFollowerCount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike follow, every unfollow failure, including server errors, is shown
                        // as the internet error.
                        mView.showInternetErrorSnackbar();
                    }
                }));
    }

    @Override
    public void onClickTwitterImg() {
        // Same offline guard as sharing, but no analytics event is sent.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
            return;
        }
        mView.navigateToTwitter(mTwitterUrl);
    }

    @Override
    public void onClickFacebookImg() {
        // Same offline guard; navigateToFacebook receives the URL exactly as passed to onCreate.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
            return;
        }
        mView.navigateToFacebook(mFacebookUrl);
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        // Same resumed-window guard as the follow buttons; without it, add would fail on a null
        // container.
        if (mDisposable == null) {
            return;
        }
        // Show progress bar
        mView.showProgressBar();

        // Looks up a single sound post by its numeric id and opens the player on it.
        mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hide progress bar
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                        // The player takes a list and a start index, so the single feed is wrapped
                        // in a one-element list and played from index 0.
                        List<Feed> tempList = new ArrayList<>();
                        tempList.add(feedViewModel.getFeed());
                        mView.openPlayerScreen(tempList, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors are mapped in order. A missing sound shows the deleted dialog,
                        // and UnknownHostException, the failure when the host name cannot be
                        // resolved, shows the internet snackbar. Anything else, such as a server
                        // error, shows the general error.
                        if (throwable instanceof SoundNotFoundException) {
                            mView.showSoundDeletedErrorDialog();
                        } else if (throwable instanceof UnknownHostException) {
                            mView.showInternetErrorSnackbar();
                        } else {
                            mView.showGeneralErrorSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        // Same guard and flow as the post-id lookup; only the identifier type and the use case
        // differ.
        if (mDisposable == null) {
            return;
        }
        // Show progress bar
        mView.showProgressBar();

        // Looks up the sound by a string blob id instead of a numeric post id and feeds the same
        // success and error handling.
        mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hide progress bar
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                        // Again a one-element list starting at index 0, so the player opens on
                        // exactly this sound.
                        List<Feed> tempList = new ArrayList<>();
                        tempList.add(feedViewModel.getFeed());
                        mView.openPlayerScreen(tempList, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Same error mapping as the post-id lookup, so both entry points report a
                        // deleted sound and network failures identically.
                        if (throwable instanceof SoundNotFoundException) {
                            mView.showSoundDeletedErrorDialog();
                        } else if (throwable instanceof UnknownHostException) {
                            mView.showInternetErrorSnackbar();
                        } else {
                            mView.showGeneralErrorSnackbar();
                        }
                    }
                }));
    }
}
