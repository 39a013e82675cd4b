/*
 * Pairs a premium sign-up screen built on a web view with its presenter. Because the Presenter
 * extends the web-view client listener and the network-error view's listener, it also receives
 * web-view and error-view callbacks besides its own lifecycle and click events. The View offers
 * restore and confirm dialogs, a process dialog, a snackbar, a network error view and loadWebView
 * for a URL.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;

import unnamed.NanaWebViewClient;
import com.lorrevik.android.custom.NetworkErrorView;

public interface PremiumPortalInterface {
    interface View {
        void initView();

        void initActionBar();

        void showRestoreFailureDialog();

        void showRestoreCompletedDialog();

        void showConfirmRegisterDialog();

        void navigateToTerms();

        void showProcessDialog();

        void hideProcessDialog();

        void loadWebView(String url);

        void showInternetErrorSnackbar();

        void showNetworkErrorView();
    }

    interface Presenter extends NanaWebViewClient.NanaWebViewClientListener, NetworkErrorView.OnViewInteractionListener {

        /**
         * The View is supplied here and is marked non-null.
         */
        void onCreate(@NonNull View view);

        void onResume();

        /** This screen takes no action on load errors. */
        default void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        }

        void onDestroy();

        void onClickRegisterPremium();

        void onClickRestorePaymentStatus();

        void onClickConfirmTerms();

        void onActivityCreated();

        void onPause();

    }
}
