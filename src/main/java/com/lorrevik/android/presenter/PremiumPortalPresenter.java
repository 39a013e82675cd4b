/*
 * Drives a premium portal screen that shows a web page. onActivityCreated sets up the action bar
 * and view, then loads the page if the network is available; onRetry repeats that check. A process
 * dialog is shown while a page loads and hidden when it finishes. Restoring the payment status
 * only shows the dialog and, after a delay, a completion dialog. Registration and terms are handed
 * to the view. The CompositeDisposable is created on resume and disposed on pause, and no
 * subscription is added to it here.
 */
package com.lorrevik.android.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.PremiumPortalInterface;

import io.reactivex.disposables.CompositeDisposable;

public class PremiumPortalPresenter implements PremiumPortalInterface.Presenter {

    private static final String TAG = PremiumPortalPresenter.class.getSimpleName();
    private PremiumPortalInterface.View mView;

    @Nullable
    private CompositeDisposable mDisposable = null;

    @Override
    public void onCreate(@NonNull PremiumPortalInterface.View view) {
        this.mView = view;
    }

    @Override
    public void onResume() {
        this.mDisposable = new CompositeDisposable();
    }

    @Override
    public void onActivityCreated() {
        mView.initActionBar();
        mView.initView();

        loadWebView();
    }

    @Override
    public void onRetry() {
        loadWebView();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
        // Returning false means no URL is intercepted here, whether or not it is a redirect.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Paired with onPageFinished, which hides the dialog again.
        mView.showProcessDialog();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mView.hideProcessDialog();
    }

    @Override
    public void onClickRestorePaymentStatus() {
        mView.showProcessDialog();

        // The no-argument Handler binds to the calling thread's looper, so the runnable runs on
        // that thread after 1000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.hideProcessDialog();
                mView.showRestoreCompletedDialog();
            }
        }, 1000);
    }

    @Override
    public void onClickRegisterPremium() {
        mView.showConfirmRegisterDialog();
    }

    @Override
    public void onClickConfirmTerms() {
        mView.navigateToTerms();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view reference when the screen is destroyed.
        mView = null;
    }

    private void loadWebView() {
        // Without network only a snackbar is shown and the page is not loaded; onRetry runs the
        // same check again.
        if(!NetworkUtility.isNetworkAvailable()) {
            mView.showInternetErrorSnackbar();
            return;
        }

        mView.loadWebView("https://app.example/purchase/");
    }
}
