/*
 * Presenter for the delete account screen. A delete button click only asks the view for
 * confirmation; onClickDeleteAccount then runs the delete use case in the background. On success,
 * or on an HTTP 401, it clears local login data, logs out of Twitter and Facebook, refreshes
 * shortcuts, and navigates to the setup activity with clear top. The request is tracked in a
 * CompositeDisposable that onResume creates and onPause disposes and nulls. Deletion can therefore
 * only start while the screen is resumed, and a pending request is cancelled when the screen
 * pauses.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.interfaces.DeleteAccountInterface;
import com.lorrevik.android.network.exception.HttpUnauthorizedException;
import com.lorrevik.android.usecase.DeleteAccountUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class DeleteAccountPresenter implements DeleteAccountInterface.Presenter {

    private DeleteAccountInterface.View mView;
    /**
     * Null between onPause and the next onResume; onClickDeleteAccount does nothing while it is
     * null.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DeleteAccountUseCase mDeleteAccountUseCase;
    private UpdateShortcutUseCase mUpdateShortcutUseCase;
    private ShareTwitterPreferences mShareTwitterPreferences;
    private UserPreferences mUserPreferences;

    public DeleteAccountPresenter(
            DeleteAccountUseCase deleteAccountUseCase,
            UpdateShortcutUseCase updateShortcutUseCase,
            ShareTwitterPreferences shareTwitterPreferences,
            UserPreferences userPreferences) {
        mDeleteAccountUseCase = deleteAccountUseCase;
        mUpdateShortcutUseCase = updateShortcutUseCase;
        mShareTwitterPreferences = shareTwitterPreferences;
        mUserPreferences = userPreferences;
    }

    /**
     * Wipes local sign-in state: stored login data in both preference stores, plus the Twitter and
     * Facebook sessions. It then logs the leave event and refreshes app shortcuts. It runs on both
     * the success path and the 401 path.
     */
    private void logoutAndInitialize() {
        UserUtils.clearLoginData(mShareTwitterPreferences, mUserPreferences);
        AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.LEAVE);

        // clear twitter login info
        TwitterLoginActivity.logOut();

        // clear facebook login info
        FacebookLoginActivity.logOut();
        updateShortcuts();
    }

    private void updateShortcuts() {
        // This subscription is not added to mDisposable, so onPause does not cancel it, and its
        // result is not used.
        mUpdateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onClickDeleteAccount() {
        if (mDisposable != null) {
            // The dialog is hidden in doFinally, which covers completion, error and disposal.
            mView.showInternetProcessDialog();
            mDisposable.add(mDeleteAccountUseCase.execute()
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
                                       //Delete succeed and navigate to setup activity
                                       logoutAndInitialize();
                                       mView.navigateToSetupActivityWithClearTop();
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable e) throws Exception {
                                    // HTTP 401 means the server rejected the request as
                                    // unauthorized, so local data is cleared and the user is sent
                                    // to setup exactly as after a successful delete. An
                                    // UnknownHostException means the host could not be resolved
                                    // and gets the no-internet snackbar; every other error gets
                                    // the general one.
                                    if (e instanceof HttpUnauthorizedException) {
                                        //Failed to delete for http 401 error.
                                        // So, we clear user info and navigate to setup activity.
                                        logoutAndInitialize();
                                        mView.navigateToSetupActivityWithClearTop();
                                    } else if (e instanceof UnknownHostException) {
                                        mView.showNoInternetSnackBar();
                                    } else {
                                        mView.showGeneralErrorSnackBar();
                                    }
                                }
                            }));
        }
    }

    @Override
    public void onCreate(DeleteAccountInterface.View view) {
        mView = view;
    }

    @Override
    public void onDeleteButtonClick() {
        // Only shows the confirmation dialog; the request itself is sent by onClickDeleteAccount.
        mView.showDeleteConfirmationDialog();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // An existing container is kept, so repeated resumes without a pause do not drop tracked
        // requests.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }
}
