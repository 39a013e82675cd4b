/*
 * Drives the main screen. On creation it starts several background use cases, checks whether a
 * service update is needed, refreshes a Facebook token and listens on an app-wide event bus. On
 * request it loads a single sound and opens the player with it. Every reactive job runs on the IO
 * scheduler, delivers on the Android main thread and is registered in one shared
 * CompositeDisposable, so onDestroy can cancel them together. onCreate must run first: it sets the
 * view that every callback writes to, and it creates the container that three startup jobs add to
 * without a null check.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.lorrevik.android.model.ServiceEntity;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.exception.HttpUnauthorizedException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.rxbus.RxBusProvider;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements MainInterface.Presenter {

    private final static String TAG = MainPresenter.class.getSimpleName();

    /**
     * Assigned only in onCreate and never cleared here, so a result delivered before onCreate
     * would find it null.
     */
    private MainInterface.View mView;

    /**
     * Holds every live subscription and is null before onCreate and after onDestroy. Methods that
     * add to it take one of three paths: they recreate it when null, they skip their work when
     * null, or they assume onCreate already created it.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Injected use cases, each started through execute() and subscribed on the IO scheduler with
     * results observed on the main thread.
     */
    private GetUserInfoUseCase mGetUserInfoUseCase;
    private GetUserDefaultLatencyUseCase mGetUserDefaultLatencyUseCase;
    private GetUserSocialConnectionUseCase mGetUserSocialConnectionUseCase;
    private CheckServiceUpdateUseCase mCheckServiceUpdateUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    /**
     * Used here only to set the unauthorized-token flag from bus events; refreshFacebookToken
     * reads preferences through UserPreferences.getInstance instead.
     */
    private UserPreferences mUserPreferences;

    /**
     * Only stores the dependencies; no subscription starts until onCreate.
     */
    public MainPresenter(final GetUserInfoUseCase getUserInfoUseCase,
                         final GetUserDefaultLatencyUseCase getUserDefaultLatencyUseCase,
                         final GetUserSocialConnectionUseCase getUserSocialConnectionUseCase,
                         final CheckServiceUpdateUseCase checkServiceUpdateUseCase,
                         final DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase,
                         final DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
                         final UserPreferences prefs) {
        this.mGetUserInfoUseCase = getUserInfoUseCase;
        this.mGetUserDefaultLatencyUseCase = getUserDefaultLatencyUseCase;
        this.mGetUserSocialConnectionUseCase = getUserSocialConnectionUseCase;
        this.mCheckServiceUpdateUseCase = checkServiceUpdateUseCase;
        this.mDisplaySoundFeedInfoBlobUseCase = displaySoundFeedInfoBlobUseCase;
        this.mDisplaySoundFeedInfoUseCase = displaySoundFeedInfoUseCase;
        this.mUserPreferences = prefs;
    }

    /**
     * Shows the dialog that matches the update check. REQUIRE shows the mandatory-update dialog,
     * RECOMMEND shows the optional one, and any other type shows nothing. Errors are swallowed, so
     * a failed check leaves the screen as it was. The whole check is skipped when the container is
     * null, for example after onDestroy.
     */
    private void checkServiceVersionUp() {
        if (mDisposable != null) {
            mDisposable.add(mCheckServiceUpdateUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ServiceEntity.Update.Type>() {
                        @Override
                        public void accept(ServiceEntity.Update.Type result) throws Exception {
                            if (result == ServiceEntity.Update.Type.REQUIRE) {
                                mView.showRequireServiceUpdateDialog();
                            } else if (result == ServiceEntity.Update.Type.RECOMMEND) {
                                mView.showRecommendServiceUpdateDialog();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //No implement
                        }
                    }));
        }
    }

    /**
     * Runs the default-latency use case for whatever that use case does itself; neither completion
     * nor an error changes the view. mDisposable must already exist, or add throws a
     * NullPointerException.
     */
    private void getDefaultLatency() {
        mDisposable.add(mGetUserDefaultLatencyUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Same pattern as getDefaultLatency, for the social-connection use case: completion and errors
     * are ignored, and mDisposable must already exist.
     */
    private void getSocialConnectionStatus() {
        mDisposable.add(mGetUserSocialConnectionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Same pattern for the user-info use case, with the same requirement that onCreate has already
     * created mDisposable.
     */
    private void getUserInfo() {
        mDisposable.add(mGetUserInfoUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Refreshes the Facebook token only when preferences record a Facebook login and a current
     * token exists. A refreshed token goes to the view, a null one is reported to Fabric as an
     * exception, and a failed refresh is ignored. This refresh runs through the SDK callback
     * rather than mDisposable, so onDestroy does not cancel it.
     */
    private void refreshFacebookToken() {
        if (UserPreferences.getInstance(NanaApplication.getContext()).hasFacebookLoginToken()
                && UserUtils.getFacebookAccessToken() != null) {
            AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                @Override
                public void OnTokenRefreshed(AccessToken accessToken) {
                    if (accessToken == null) {
                        Log.sendToFabric(TAG, new Exception("Facebook AccessToken is null"));
                    } else {
                        mView.setFacebookLoginToken(accessToken);
                    }
                }

                @Override
                public void OnTokenRefreshFailed(FacebookException exception) {
                }
            });
        }
    }

    /**
     * For each HttpUnauthorizedException posted on the bus, it marks the user API token as
     * unauthorized in preferences and logs the event; every other event type is dropped. Events
     * are moved to the main thread before they are handled.
     */
    private void subscribeRxBusProvider() {
        if (mDisposable == null) mDisposable = new CompositeDisposable();
        mDisposable.add(RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof HttpUnauthorizedException) {
                            mUserPreferences.setIsUserApiTokenUnAuthorized(true);
                            Log.e(TAG, "catch HttpUnauthorizedException");
                        }
                    }
                }));
    }

    @Override
    public void getFeedInfoFromBlobId(String blobId) {
        if (mDisposable == null) mDisposable = new CompositeDisposable();

        mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(@NonNull FeedViewModel viewModel) throws Exception {
                        // The player takes a list and a start index, so the single feed is wrapped
                        // in a one-item list and index 0 selects it.
                        List<Feed> list = new ArrayList<>();
                        list.add(viewModel.getFeed());
                        mView.openPlayer(list, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Error mapping: SoundNotFoundException shows the not-found dialog,
                        // UnknownHostException (the host name could not be resolved) shows the
                        // network dialog, and anything else shows the general dialog.
                        if (throwable instanceof SoundNotFoundException) {
                            mView.showNotFoundSoundErrorDialog();
                        } else if (throwable instanceof UnknownHostException) {
                            mView.showNetworkErrorDialog();
                        } else {
                            mView.showGeneralErrorDialog();
                        }
                    }
                }));
    }

    /**
     * Same flow as getFeedInfoFromBlobId, except that the sound is looked up by numeric post id
     * through the other use case. The single-item player list and the error dialogs are identical.
     */
    @Override
    public void getFeedInfoFromPostId(long postId) {
        if (mDisposable == null) mDisposable = new CompositeDisposable();

        mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(@NonNull FeedViewModel viewModel) throws Exception {
                        List<Feed> list = new ArrayList<>();
                        list.add(viewModel.getFeed());
                        mView.openPlayer(list, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof SoundNotFoundException) {
                            mView.showNotFoundSoundErrorDialog();
                        } else if (throwable instanceof UnknownHostException) {
                            mView.showNetworkErrorDialog();
                        } else {
                            mView.showGeneralErrorDialog();
                        }
                    }
                }));
    }

    @Override
    public void onCreate(MainInterface.View view) {
        this.mView = view;
        // A fresh container replaces any previous one without disposing it, so a second onCreate
        // without onDestroy leaves the earlier subscriptions running.
        this.mDisposable = new CompositeDisposable();
        getDefaultLatency();
        getSocialConnectionStatus();
        checkServiceVersionUp();
        getUserInfo();
        refreshFacebookToken();
        subscribeRxBusProvider();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels every pending job and the bus subscription, so no result reaches a
        // destroyed view. Setting the field to null lets later calls detect this state or recreate
        // the container, and a second onDestroy does nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
