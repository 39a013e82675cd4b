/*
 * Defines the settings screen contract. The presenter receives preference inflation, lifecycle
 * calls, activity results, item clicks, switch changes and logout. The view navigates to account,
 * legal, feedback and login screens, sets preference check states, and shows progress, error
 * dialogs and snackbars. PreferenceType links each preference key string to a constant, so click
 * and change events can be handled by type rather than by raw key.
 */
package com.lorrevik.android.interfaces;

import android.content.Intent;

import com.lorrevik.android.fragments.viewmodel.OAuthViewModel;
import com.uservoice.uservoicesdk.Config;

public interface SettingsPreferenceInterface {

    interface Presenter {

        void onCreatePreferences(int preferencesResId, View view);

        void onResume();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onPause();

        void onActivityCreated();

        void onDestroyView();

        /**
         * Identifies the tapped preference by enum, not by its key string.
         */
        void onItemClick(PreferenceType type);

        /**
         * Carries the new checked state of a two-state preference of the given type.
         */
        void onPreferenceChange(PreferenceType type, boolean checked);

        void onClickLogout();
    }

    interface View {

        void initViews(String email);

        void navigateToDebugActivity();

        void navigateToRegisterEmailActivity();

        void navigateToEditProfileActivity();

        void navigateToChangeEmailActivity();

        void navigateToChangePasswordActivity();

        void navigateToUserVoice(Config config);

        void navigateToFeedbackActivity(Config config);

        void navigateToNotificationSettingsActivity();

        void showNoiseReductionSnackbar();

        /**
         * Sets the check state of the preference with the given key string.
         */
        void changeCheck(String key, boolean isChecked);

        void navigateToAcknowledgementActivity();

        void navigateToSplash();

        void navigateToTermsActivity();

        void navigateToPolicyActivity();

        void initialize(OAuthViewModel viewModel);

        void showProgressDialog();

        void hideProgressDialog();

        void showCannotConnectErrorDialog();

        void showFailedAuthenticationSnackbar();

        void showInternetErrorSnackbar();

        void showGeneralErrorSnackbar();

        void showFailedToFacebookConnectSnackbar();

        void showFailedToFacebookDisconnectSnackbar();

        void showFailedToTwitterConnectSnackbar();

        void showFailedToTwitterDisconnectSnackbar();

        void showConfirmLogoutDialog();

        void navigateToTwitterLoginActivity();

        void navigateToFacebookLoginActivity();

        void navigateToDeleteAccountActivity();

        void navigateToLoginActivityForSwitchAccount();
    }

    /**
     * Each constant holds the preference key it represents, and forKey maps a key back to its
     * constant. Keys must therefore stay distinct, or forKey will only ever find the first match
     * in declaration order.
     */
    enum PreferenceType {
        CATEGORY_NOTIFICATION("categoryNotification"),
        CATEGORY_LOGIN("categoryLogin"),
        TERMS_OF_USE("termsOfUse"),
        PRIVACY("activityPrivacy"),
        NOTIFICATION("notificationSettings"),
        USER_VOICE("userVoice"),
        FEEDBACK("feedback"),
        CHANGE_EMAIL("prefChangeEmail"),
        CHANGE_PASSWORD("prefChangePassword"),
        REGISTER_EMAIL("prefRegisterEmail"),
        NOISE_REDUCTION("noiseReductionKey"),
        FACEBOOK_CONNECT("facebook"),
        TWITTER_CONNECT("twitter"),
        SWITCH_ACCOUNT("prefSwitchAccount"),
        LOGOUT_ACCOUNT("prefLogoutAccount"),
        ACKNOWLEDGEMENT("activityAcknowledgement"),
        DELETE_ACCOUNT("deleteAccount"),
        EDIT_PROFILE("prefEditProfile"),
        DEBUG("debugSettings");

        /**
         * Set once in the constructor and only read afterwards.
         */
        private String mKey;

        PreferenceType(String key) {
            this.mKey = key;
        }

        public String getKey() {
            return mKey;
        }

        /**
         * Scans all constants in declaration order and compares keys with equals, so matching is
         * exact and case-sensitive. For example, forKey("twitter") returns TWITTER_CONNECT, but
         * forKey("Twitter") does not match.
         */
        public static PreferenceType forKey(String key) {
            for (PreferenceType type : values()) {
                // Calls equals on the stored key, so a null argument never matches and does not
                // throw here.
                if (type.getKey().equals(key)) {
                    return type;
                }
            }
            // Any unknown key, including null, fails with an exception instead of returning null.
            throw new IllegalArgumentException("no enum found for the setting preference type.");
        }
    }
}
