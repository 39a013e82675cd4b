/*
 * Contract for the country step of sign-up: the presenter opens a country picker, receives its
 * result, submits the choice and handles errors, and the view shows the country, progress dialog,
 * errors and the final navigation to the main screen.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.RegisterUserCountryViewModel;

public interface InputCountryInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view);

        void onResume();

        void onPause();

        void onDestroyView();

        void onErrorOKButtonPressed();

        void onClickButtonDecide();

        void onClickSelectedUserCountry();

        /**
         * Receives the picked country back from the list screen as a key and value.
         */
        void onActivityResultSelectedUserCountry(String key, String value);
    }

    interface View {
        void initialize(RegisterUserCountryViewModel registerUserCountryViewModel);

        void navigateToTop();

        void navigateToSelectCountryList();

        void showUserCountry(String country);

        void finishAndNavigateToMain();

        void showError(String message);

        void showAlreadyRegisteredError(String message);

        void showProgressDialog();

        void hideProgressDialog();

        void showNetworkErrorView();

        void changeStatusBar();

        void restoreStatusBar();
    }
}
