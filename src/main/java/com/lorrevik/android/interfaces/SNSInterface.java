/*
 * Pairs the social network integration settings screen with its presenter. The Presenter receives
 * lifecycle events and changes to the Twitter and Facebook switches. The View shows progress and
 * errors, initializes from a SocialIntegrationViewModel, and sets, disables and restyles each
 * switch.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel;

public interface SNSInterface {
    interface View {
        void showProgressDialog();

        void hideProgressDialog();

        void showGeneralErrorDialog();

        void showNetworkErrorDialog();

        void showNetworkErrorSnackbar();

        void initActionBar();

        void initialize(SocialIntegrationViewModel viewModel);

        void changeTwitterSwitch(boolean isChecked);

        void changeFacebookSwitch(boolean isChecked);

        void disableTwitterSwitch();

        void disableFacebookSwitch();

        void showUncheckedTwitterView();

        void showCheckedTwitterView();

        void showUncheckedFacebookView();

        void showCheckedFacebookView();
    }

    interface Presenter {
        void onCreate(View view);

        void onActivityCreated();

        void onDestroyView();

        void onDestroy();

        /**
         * Each switch handler receives the switch's new checked state.
         */
        void onChangeTwitterSwitch(boolean isChecked);

        void onChangeFacebookSwitch(boolean isChecked);
    }
}
