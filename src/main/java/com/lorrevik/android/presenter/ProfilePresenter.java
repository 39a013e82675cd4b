/*
 * Drives a user profile screen: it loads the profile with its first posted feed, pages in more
 * feed entries, follows, unfollows, blocks and unblocks the user, and turns taps into navigation
 * calls on the view. onCreate must run first because it stores the view, user id and drawer flag
 * that every handler uses. onResume creates a fresh CompositeDisposable and onPause disposes it
 * and sets it to null, so network work only starts between a resume and the next pause. Each
 * request runs its use case on the io scheduler and updates the view on the Android main thread.
 * The cached mViewModel marks a finished load: clearing it makes the next resume or refresh fetch
 * again, and taps that need user data do nothing while it is null.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.fragments.viewmodel.ProfileViewModel;
import com.lorrevik.android.interfaces.ProfileInterface;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.BlockUserUseCase;
import com.lorrevik.android.usecase.DisplayProfileUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnblockUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.BlockUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayProfileUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnblockUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class ProfilePresenter implements ProfileInterface.Presenter {

    /**
     * Holds the subscriptions of the current resumed period. It is null before the first onResume
     * and after onPause, and each network method checks it so that it skips work while paused.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private ProfileInterface.View mView;
    /**
     * Last loaded profile, or null when not loaded yet or invalidated. Null lets
     * getProfileAndPostedFeed fetch, and makes onLoadMore, share, copy-URL and caption-detail taps
     * do nothing.
     */
    @Nullable
    private ProfileViewModel mViewModel = null;
    private int mUserId;
    /**
     * Keeps onLoadMore to one page request at a time. doFinally resets it after success, error or
     * disposal, so a cancelled request never leaves paging locked.
     */
    private boolean mIsLoading = false;
    /**
     * Set in onCreate. It decides whether the navigation menu icon is shown, and it is passed on
     * when the FAB asks to confirm the tutorial.
     */
    private boolean mIsFromNavigationDrawer;

    private DisplayProfileUseCase mDisplayProfileUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;
    private BlockUserUseCase mBlockUserUseCase;
    private UnblockUserUseCase mUnblockUserUseCase;

    /**
     * Builds the concrete use cases itself. Follow and unfollow get the service from
     * NetworkManager.getServiceV2_1(); the other three take no arguments.
     */
    public ProfilePresenter() {
        mDisplayProfileUseCase = new DisplayProfileUseCaseImpl();
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mBlockUserUseCase = new BlockUserUseCaseImpl();
        mUnblockUserUseCase = new UnblockUserUseCaseImpl();
    }

    /**
     * Fetches only while resumed and while no model is cached, so returning from another screen
     * keeps the shown data unless onDestroyView or a new first post cleared it. doFinally hides
     * the progress bar in every outcome, including disposal by onPause.
     */
    private void getProfileAndPostedFeed() {
        if (mDisposable != null && mViewModel == null) {
            mView.showProgressBar();
            mDisposable.add(mDisplayProfileUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<ProfileViewModel>() {
                                   @Override
                                   public void accept(ProfileViewModel profileViewModel) throws Exception {
                                       // Stores the model before the view is touched, so later
                                       // resumes skip the fetch and the taps that need user data
                                       // start to work.
                                       mViewModel = profileViewModel;
                                       if (profileViewModel.isMyPage()) {
                                           FlurryAnalytics.Flurry.screen("MyPage");
                                       } else {
                                           FlurryAnalytics.Flurry.screen("Profile");
                                       }
                                       mView.initialize(profileViewModel);
                                       // The profile still loads and shows for a blocked user; the
                                       // snackbar is added on top of it.
                                       if (profileViewModel.getUser().isBlocked()) {
                                           mView.showBlockedErrorSnackbar();
                                       }
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Only a Retrofit HttpException with code 404 counts as a
                                    // missing user. A 500 response or an IOException falls through
                                    // to the generic network dialog.
                                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                        mView.showNotFoundUserErrorDialog();
                                    } else {
                                        mView.showNetworkErrorDialog();
                                    }
                                }
                            }
                            )
            );
        }
    }

    @Override
    public void onActivityCreated() {
        // The menu icon is shown only when the screen was opened from the navigation drawer.
        if (mIsFromNavigationDrawer) {
            mView.showNavigationIconMenu();
        }
    }

    @Override
    public void onClickButtonApplause() {
        mView.navigateToApplauseList(mUserId);
    }

    @Override
    public void onClickButtonCamera() {
        mView.navigateToEditProfile();
    }

    @Override
    public void onClickButtonCommunity() {
        mView.navigateToCommunityUserCommunityList(mUserId);
    }

    @Override
    public void onClickButtonFacebook(String url) {
        mView.navigateToActionView(url);
    }

    /**
     * Shows a blocking progress dialog while the follow request runs. On success it swaps to the
     * unfollow button and shows the follower count returned by the server; it does not add one to
     * a local count.
     */
    @Override
    public void onClickButtonFollow() {
        if (mDisposable != null) {
            mView.showInternetProcessDialog();
            mDisposable.add(mFollowUserUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.showUnfollowButton();
                                       mView.updateFollowerCount(followViewModel.getFollowerCount());
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A blocked-or-blocking failure shows no message at all,
                                    // though doFinally still closes the dialog.
                                    if (throwable instanceof UserBlockedOrBlockingException) {
                                        return;
                                    }
                                    if (throwable instanceof FollowLimitReachedException) {
                                        // The text shown for the follow limit comes from the
                                        // exception message.
                                        mView.showFollowLimitReachedError(throwable.getMessage());
                                    } else {
                                        mView.showInternetErrorSnackbar();
                                    }
                                }
                            }
                            )
            );
        }
    }

    @Override
    public void onClickButtonFollower() {
        mView.navigateToFollowerList(mUserId);
    }

    @Override
    public void onClickButtonFollowing() {
        mView.navigateToFollowingList(mUserId);
    }

    @Override
    public void onClickButtonMore() {
        // The caption detail needs the loaded user object, so the tap is ignored until the profile
        // has loaded.
        if (mViewModel != null) {
            mView.navigateToProfileCaptionDetailActivity(mViewModel.getUser(), mUserId);
        }
    }

    @Override
    public void onClickButtonPlaylist() {
        mView.navigateToPlaylist(mUserId);
    }

    /**
     * Until the profile has loaded the whole tap is ignored, including navigation. Otherwise it
     * logs whether the user shares their own profile or someone else's, records an AppsFlyer SHARE
     * event and opens the share flow.
     */
    @Override
    public void onClickButtonShare(String url) {
        if (mViewModel != null) {
            if (mViewModel.isMyPage()) {
                FlurryAnalytics.Flurry.trackEvent("ShareProfile", "Created_by", "Self");
            } else {
                FlurryAnalytics.Flurry.trackEvent("ShareProfile", "Created_by", "Others");
            }
            AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SHARE);
            mView.navigateToShare(url);
        }
    }

    @Override
    public void onClickButtonTwitter(String url) {
        mView.navigateToActionView(url);
    }

    /**
     * Mirrors onClickButtonFollow, but every failure, whatever its type, gets the generic
     * internet-error snackbar.
     */
    @Override
    public void onClickButtonUnfollow() {
        if (mDisposable != null) {
            mView.showInternetProcessDialog();
            mDisposable.add(mUnfollowUserUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.showFollowButton();
                                       mView.updateFollowerCount(followViewModel.getFollowerCount());
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                }
                            }
                            )
            );
        }
    }

    /**
     * The instrumental suggestion opens only when the tutorial has not been shown and the time
     * frame holds. For example, isWithInTimeFrame=true with isAlreadyShowTutorial=false navigates
     * to the suggestion; any other pair asks to confirm recording for the tutorial.
     */
    @Override
    public void onClickFab(boolean isWithInTimeFrame, boolean isAlreadyShowTutorial) {
        if (!isAlreadyShowTutorial && isWithInTimeFrame) {
            mView.navigateToInstrumentalSuggest();
        } else {
            mView.confirmRecordForTutorial(mIsFromNavigationDrawer);
        }
    }

    /**
     * The block use case finishes without a value, so success is handled by an Action. The "Block"
     * event is logged before the request, so it is recorded even when the request then fails.
     */
    @Override
    public void onClickMenuBlockUser() {
        if (mDisposable != null) {
            FlurryAnalytics.Flurry.trackEvent("Block");
            mView.showInternetProcessDialog();
            mDisposable.add(mBlockUserUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProcessDialog();
                        }
                    })
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.blockedUser();
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                }
                            }
                            )
            );
        }
    }

    @Override
    public void onClickMenuCopyProfileUrl() {
        // The URL is read from the cached user, so nothing is copied before the profile has
        // loaded.
        if (mViewModel != null) {
            mView.copyProfileUrl(mViewModel.getUser().getProfileUrl());
        }
    }

    @Override
    public void onClickMenuReportUser() {
        mView.navigateToReportActivityForProfile(mUserId);
    }

    @Override
    public void onClickMenuUnblockUser() {
        if (mDisposable != null) {
            // Unblocking logs the same "Block" event name as blocking.
            FlurryAnalytics.Flurry.trackEvent("Block");
            mView.showInternetProcessDialog();
            mDisposable.add(mUnblockUserUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProcessDialog();
                        }
                    })
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.unblockedUser();
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                }
                            }
                            )
            );
        }
    }

    @Override
    public void onClickTextHeader() {
        if (mViewModel != null) {
            mView.navigateToProfileCaptionDetailActivity(mViewModel.getUser(), mUserId);
        }
    }

    /**
     * Only stores the arguments and starts no work. It must come before every other call, since
     * they all use mView.
     */
    @Override
    public void onCreate(ProfileInterface.View view, int userId, boolean isFromNavigationDrawer) {
        mView = view;
        mUserId = userId;
        mIsFromNavigationDrawer = isFromNavigationDrawer;
    }

    /**
     * Dropping the model makes the recreated view load again on the next resume. Pending requests
     * are not cancelled here; onPause does that.
     */
    @Override
    public void onDestroyView() {
        mViewModel = null;
    }

    /**
     * Runs only with a loaded profile, while resumed and when no page is pending. The page number
     * goes to the use case unchanged.
     */
    @Override
    public void onLoadMore(int page) {
        if (mViewModel != null && mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();
            mDisposable.add(mDisplayProfileUseCase.executePostedFeed(mUserId, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<ProfileViewModel.PostedFeed>() {
                                   @Override
                                   public void accept(ProfileViewModel.PostedFeed postedFeed) throws Exception {
                                       // onDestroyView or onRefresh can clear the model while the
                                       // page request is pending. The page is then dropped,
                                       // because isMyPage is no longer known.
                                       if (mViewModel == null) {
                                           return;
                                       }
                                       mView.addFeedList(postedFeed.getFeedList(), postedFeed.hasNextFeed(), mViewModel.isMyPage());
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Resetting the load-more state lets the list ask for the same
                                    // page again after the error.
                                    mView.resetLoadMore();
                                    mView.showInternetErrorSnackbar();
                                }
                            }
                            )
            );
        }
    }

    /**
     * Disposing fires each pending request's doFinally, which hides its progress UI. The null
     * field makes later taps do nothing until onResume.
     */
    @Override
    public void onPause(boolean dismissTutorial) {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (dismissTutorial) {
            mView.dismissTutorialView();
        }
    }

    /**
     * Clears the model and fetches again even if a model is already cached, without the
     * progress-bar calls of the first load. A page request still pending is then dropped by the
     * check in onLoadMore. Success and error handling are the same as in getProfileAndPostedFeed.
     */
    @Override
    public void onRefresh() {
        if (mDisposable != null) {
            mViewModel = null;
            mDisposable.add(mDisplayProfileUseCase.execute(mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ProfileViewModel>() {
                                   @Override
                                   public void accept(ProfileViewModel profileViewModel) throws Exception {
                                       mViewModel = profileViewModel;
                                       if (profileViewModel.isMyPage()) {
                                           FlurryAnalytics.Flurry.screen("MyPage");
                                       } else {
                                           FlurryAnalytics.Flurry.screen("Profile");
                                       }
                                       mView.initialize(profileViewModel);
                                       if (profileViewModel.getUser().isBlocked()) {
                                           mView.showBlockedErrorSnackbar();
                                       }
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                        mView.showNotFoundUserErrorDialog();
                                    } else {
                                        mView.showNetworkErrorDialog();
                                    }
                                }
                            }
                            )
            );
        }
    }

    @Override
    public void onResume(boolean showTutorial, boolean newFirstVideoPosted) {
        // A new composite is needed on every resume, because onPause disposed the last one and a
        // disposed CompositeDisposable disposes anything added to it.
        mDisposable = new CompositeDisposable();
        if (showTutorial) {
            mView.showTutorialView();
        }
        // A new first post on the user's own page drops the cache, so the load below fetches the
        // feed with it. On another user's profile the flag has no effect.
        if (newFirstVideoPosted && mViewModel != null && mViewModel.isMyPage()) {
            mViewModel = null;
        }
        getProfileAndPostedFeed();
    }

}
