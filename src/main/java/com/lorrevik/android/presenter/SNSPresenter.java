/*
 * Drives a screen with two switches that make a user's Facebook and Twitter publishing public or
 * private. When the activity is created it shows both switches unchecked and asks the connection
 * use case which accounts are linked. It disables the switch of each unlinked account and, if at
 * least one account is linked and the published state is not loaded yet, fetches that state and
 * applies it to the view. Each toggle updates the view at once, sends the new status and reverts
 * the switch on error. Every request runs on the io scheduler, reports on the main thread and is
 * held in one CompositeDisposable that exists only between onCreate and onDestroy.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.OAuthViewModel;
import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel;
import com.lorrevik.android.interfaces.SNSInterface;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.ChangeFacebookPublicStatusUseCase;
import com.lorrevik.android.usecase.ChangeTwitterPublicStatusUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySocialIntegrationUseCase;
import com.lorrevik.android.usecase.impl.ChangeFacebookPublicStatusUseCaseImpl;
import com.lorrevik.android.usecase.impl.ChangeTwitterPublicStatusUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySocialConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySocialIntegrationUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class SNSPresenter implements SNSInterface.Presenter {
    private SNSInterface.View mView;
    /**
     * Null before onCreate and after onDestroy; every request method checks it first and does
     * nothing while it is null.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Set when the published state arrives and cleared on its failure or in onDestroyView, so
     * checkLoggedIn fetches that state only while it is false.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Shared by both switch handlers: it is set before a status request and cleared in doFinally,
     * so toggling Facebook while a Twitter change is pending is ignored.
     */
    private boolean mIsLoading = false;
    private boolean mIsTwitterLoggedIn = false;
    private boolean mIsFacebookLoggedIn = false;
    private DisplaySocialIntegrationUseCase mDisplaySocialIntegrationUseCase;
    private ChangeFacebookPublicStatusUseCase mChangeFacebookPublicStatusUseCase;
    private ChangeTwitterPublicStatusUseCase mChangeTwitterPublicStatusUseCase;
    private DisplaySocialConnectionUseCase mDisplaySocialConnectionUseCase;

    /**
     * The use cases are built here rather than passed in; the connection use case gets the service
     * returned by NetworkManager.getServiceV2.
     */
    public SNSPresenter() {
        mDisplaySocialIntegrationUseCase = new DisplaySocialIntegrationUseCaseImpl();
        mChangeFacebookPublicStatusUseCase = new ChangeFacebookPublicStatusUseCaseImpl();
        mChangeTwitterPublicStatusUseCase = new ChangeTwitterPublicStatusUseCaseImpl();
        mDisplaySocialConnectionUseCase = new DisplaySocialConnectionUseCaseImpl(
                NetworkManager.getServiceV2());
    }

    private void checkFacebookView(boolean isChecked) {
        if (isChecked) {
            mView.showCheckedFacebookView();
        } else {
            mView.showUncheckedFacebookView();
        }
    }

    /**
     * Shows the progress dialog, then asks which accounts are linked. For example, if Facebook is
     * linked and Twitter is not, the Twitter switch is disabled and checkPublished runs unless the
     * initial data is already loaded.
     */
    private void checkLoggedIn() {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressDialog();

        mDisposable.add(mDisplaySocialConnectionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<OAuthViewModel>() {
                    @Override
                    public void accept(final OAuthViewModel oAuthViewModel) throws Exception {
                        boolean isFacebookLoggedIn = oAuthViewModel.isFacebook();
                        boolean isTwitterLoggedIn = oAuthViewModel.isTwitter();

                        if (!isTwitterLoggedIn) {
                            mView.disableTwitterSwitch();
                        }

                        if (!isFacebookLoggedIn) {
                            mView.disableFacebookSwitch();
                        }

                        // With neither account linked, both switches are disabled and nothing more
                        // is fetched.
                        if (!mIsLoadedInitialData && (isFacebookLoggedIn || isTwitterLoggedIn)) {
                            checkPublished();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        // A failed host lookup raises UnknownHostException and gets the network
                        // dialog; any other error gets the general one.
                        if (e instanceof UnknownHostException) {
                            mView.showNetworkErrorDialog();
                        } else {
                            mView.showGeneralErrorDialog();
                        }
                    }
                }));
    }

    /**
     * Fetches the current public status of both accounts and hands it to the view; on failure the
     * loaded flag is cleared, so a later checkLoggedIn fetches it again.
     */
    private void checkPublished() {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressDialog();
        mDisposable.add(mDisplaySocialIntegrationUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<SocialIntegrationViewModel>() {
                    @Override
                    public void accept(final SocialIntegrationViewModel social)
                            throws Exception {
                        mIsLoadedInitialData = true;
                        mView.initialize(social);

                        // Runs after initialize, so the checked or unchecked views follow the
                        // flags in the fetched model.
                        checkTwitterView(social.isTwitterCheck());
                        checkFacebookView(social.isFacebookCheck());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        mIsLoadedInitialData = false;
                        mView.showGeneralErrorDialog();
                    }
                }));
    }

    private void checkTwitterView(boolean isChecked) {
        if (isChecked) {
            mView.showCheckedTwitterView();
        } else {
            mView.showUncheckedTwitterView();
        }
    }

    /**
     * Both switches are shown unchecked before the asynchronous lookup, so the screen has a
     * defined state until the result arrives.
     */
    @Override
    public void onActivityCreated() {
        mView.initActionBar();

        mView.showUncheckedTwitterView();
        mView.showUncheckedFacebookView();
        checkLoggedIn();
    }

    @Override
    public void onChangeFacebookSwitch(final boolean isCheck) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        checkFacebookView(isCheck);

        mView.showProgressDialog();
        mDisposable.add(mChangeFacebookPublicStatusUseCase.execute(isCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        //do nothing
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        // Both the switch widget and the checked view are reverted, so they stay
                        // in agreement with the status that was last saved.
                        mView.changeFacebookSwitch(!isCheck);
                        checkFacebookView(!isCheck);
                        mView.showNetworkErrorSnackbar();
                    }
                }));
    }

    @Override
    public void onChangeTwitterSwitch(final boolean isCheck) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        checkTwitterView(isCheck);

        mView.showProgressDialog();
        mDisposable.add(mChangeTwitterPublicStatusUseCase.execute(isCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        //do nothing
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        mView.changeTwitterSwitch(!isCheck);
                        checkTwitterView(!isCheck);
                        mView.showNetworkErrorSnackbar();
                    }
                }));
    }

    @Override
    public void onCreate(SNSInterface.View view) {
        // onCreate has to run before any other method, because every method uses mView and the
        // request methods need the disposable.
        mView = view;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Disposal also triggers the doFinally blocks of pending requests, so their progress
        // dialog is hidden and mIsLoading is reset.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Lets a recreated view fetch the published state again through checkLoggedIn.
        mIsLoadedInitialData = false;
    }
}
