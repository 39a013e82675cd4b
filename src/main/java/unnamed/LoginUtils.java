package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.User;
import com.lorrevik.android.model.UserCountry;
import com.lorrevik.android.model.network.response.UserResponse;

/**
 * This class contains methods used for logging in and out with e-mail, Facebook and Twitter.
 */

public class LoginUtils {

    /**
     * Log out from the application. Clears user stored info.
     */
    public static void logOut(Context context) {
        ShareTwitterPreferences shareTwitterPref = ShareTwitterPreferences.getInstance(context);
        UserPreferences userPref = UserPreferences.getInstance(context);
        // Clears the Twitter share token as well as the login data.
        clearLoginPreferences(shareTwitterPref, userPref);
    }

    public static void clearLoginPreferences(ShareTwitterPreferences shareTwitterPref, UserPreferences userPref) {
        shareTwitterPref.clearTwitterShareToken();
        userPref.clearLoginData();
    }

    /**
     * Creates a basic user object from the login response user data.
     */
    public static User createUser(UserResponse loginResponse) {

        final UserResponse.Data.User.Country loginUserCountry = loginResponse.data.user.country;
        UserCountry userCountry = null;
        // Country is optional in the response. When it is missing, userCountry stays null.
        if (loginUserCountry != null) {
            userCountry = new UserCountry(loginUserCountry.code, loginUserCountry.name);
        }

        return new User(loginResponse.data.user.userName, loginResponse.data.user.description,
                loginResponse.data.user.userIconURL, loginResponse.data.user.userIconURLLarge, loginResponse.data.token,
                loginResponse.data.user.coverIconURL, loginResponse.data.user.userId, false, -1, userCountry);
    }

    @Nullable
    public static AccessToken getFacebookAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static boolean isUserLoggedIn(Context context) {
        // Logged in means the stored token is non-empty, so getUserToken must not return null
        // here.
        return !UserPreferences.getInstance(context).getUserToken().isEmpty();
    }

    /**
     * Given the current login credential type, log out from the social networks not being used
     * for the current login.
     *
     * @param type user login provider
     */
    public static void logOutOtherProviders(CredentialType type, TwitterCredentialStore twitterCredentialStore) {
        if (!CredentialType.isFacebook(type)) {
            FacebookLoginActivity.logOut();
        }

        // Twitter logout always also clears twitterCredentialStore.
        if (!CredentialType.isTwitter(type)) {
            TwitterLoginActivity.logOut();
            twitterCredentialStore.clear();
        }
    }

    /**
     * This method logs out from the provider used in the current logged in
     * @param type user login provider
     */
    public static void logOutCurrentProvider(CredentialType type, TwitterCredentialStore twitterCredentialStore) {
        if (CredentialType.isTwitter(type)) {
            TwitterLoginActivity.logOut();
            twitterCredentialStore.clear();
        }

        if (CredentialType.isFacebook(type)) {
            FacebookLoginActivity.logOut();
        }
    }

    /**
     * Stores the login data for a logged in user.
     *
     * @param userPreferences    user preferences data store
     * @param loginResponse      login response data used to store the logged in user
     * @param loginProvider      the login provider
     * @param twitterToken       twitter oauth token
     * @param twitterTokenSecret twitter oauth token secret
     */
    public static void saveLoginData(UserPreferences userPreferences,
                                     UserResponse loginResponse,
                                     CredentialType loginProvider,
                                     String twitterToken,
                                     String twitterTokenSecret) {

        // User data is saved first so that getUserId at the end reads the new user.
        userPreferences.saveUserData(createUser(loginResponse));

        // Each provider check is independent, so more than one can apply.
        if (CredentialType.isEmail(loginProvider)) {
            userPreferences.setEmailLogin();
        }

        if (CredentialType.isTwitter(loginProvider)) {
            userPreferences.setTwitterLoginToken(twitterToken, twitterTokenSecret);
        }

        if (CredentialType.isFacebook(loginProvider)) {
            AccessToken facebookAccessToken = getFacebookAccessToken();
            // Without a current Facebook token nothing more is saved, and the crash reporter user
            // id is left unchanged.
            if (facebookAccessToken == null) {
                return;
            }
            userPreferences.setFacebookLoginToken(facebookAccessToken.getToken(),
                    facebookAccessToken.getUserId());
        }

        CrashReporter.getInstance().setUserId(
                String.valueOf(userPreferences.getUserId()));
    }
}
