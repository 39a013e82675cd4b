/*
 * Lists the commands an account settings screen accepts from its caller: filling the account
 * fields, setting the Facebook, Twitter and download checks and the logged-in layout, showing a
 * progress bar, a logout confirmation and error snackbars or dialogs, and opening many other
 * screens. Every method returns void, so calls only flow from the caller to the screen.
 */
package unnamed;

import com.lorrevik.android.model.BillingEventType;

public interface AccountSettingsView {

    void initViews(String userId, String mail, boolean userJoinAt);

    /**
     * Receives the TwitterCheckListener, the one callback object passed in through this interface.
     */
    void initialize(TwitterCheckListener twitterCheckListener);

    void changeFacebookCheck(boolean enabled);

    void changeTwitterCheck(boolean enabled);

    void changeDownloadPermission(boolean enabled);

    void changeLoginView(boolean isLoggedIn);

    void showConfirmLogoutDialog();

    void showProgressBar();

    void hideProgressBar();

    /**
     * Shows text supplied by the caller, unlike the fixed internet, general and authentication
     * variants below.
     */
    void showErrorSnackbar(String errorMessage);

    void showNoiseReductionSnackbar();

    void showInternetErrorSnackbar();

    void showGeneralErrorSnackbar();

    void showFailedAuthenticationSnackbar();

    /**
     * Connect failures carry a message; the disconnect variants take none.
     */
    void showFailedToFacebookConnectSnackbar(String message);

    void showFailedToFacebookDisconnectSnackbar();

    void showFailedToTwitterConnectSnackbar(String message);

    void showFailedToTwitterDisconnectSnackbar();

    void navigateToFacebookLoginActivity();

    void navigateToTwitterLoginActivity();

    void navigateToSplash();

    void navigateToLoginActivityForSwitchAccount();

    void navigateToChangeEmailActivity();

    void navigateToChangePasswordActivity();

    void navigateToTermsActivity();

    void navigateToPolicyActivity();

    void navigateToFeedbackActivity(int activityId);

    void navigateToAcknowledgementActivity();

    void navigateToPremiumTicketActivity();

    void navigateToEditProfileActivity();

    void navigateToDeleteAccountActivity();

    void navigateToCalculateLiveLatencyActivity();

    void navigateToCommunityGuidelineActivity();

    /**
     * The BillingEventType chosen by the caller is passed through to the navigation.
     */
    void navigateToSubscriptionPortalActivity(BillingEventType type);

    void navigateToDebugActivity();

    void navigateToFAQ();

    void navigateToRegisterEmailActivity();

    void disableAdvertise();

    void navigateToPointHistoryActivity();

    void navigateToFavoriteUserListActivity();

    void navigateToBlockUserListActivity();

    void navigateToMuteUserListActivity();

    void navigateToSpecialThanksActivity();

    void navigateToNotificationSettingsActivity();

    void navigateToTipHistoryActivity();

    void showCannotConnectErrorDialog(String message);
}
