/*
 * Static account helpers built on UserPreferences and ShareTwitterPreferences. They report login
 * state, store the server's login response, wipe stored credentials on logout and query the
 * current Facebook access token for granted or declined permissions. After a login,
 * setLoginUserData turns the response into a User, saves it, records the credential type used and
 * tags Crashlytics with the saved id and name. Logout has two parts: clearLoginData wipes local
 * data, and logOutFromSNS signs out of the matching social login activity.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.model.UserCountry;
import com.lorrevik.android.model.User;
import com.lorrevik.android.network.response.UserResponse;

public class UserUtils {
    private static final String TAG = UserUtils.class.getSimpleName();

    /**
     * Gives "-1" when no user id is stored or the stored one is not numeric.
     */
    public static String getStringUserId(Context context) {
        return String.valueOf(UserPreferences.getInstance(context).getUserId());
    }

    /**
     * Login state depends only on a non-empty stored access token; the stored user id is not
     * checked.
     */
    public static boolean isUserLoggedIn(Context context) {
        String userToken = UserPreferences.getInstance(context).getUserToken();
        return !userToken.isEmpty();
    }

    public static void clearLoginData(Context context) {
        clearLoginData(ShareTwitterPreferences.getInstance(context),
                UserPreferences.getInstance(context));
    }

    public static void clearLoginData(ShareTwitterPreferences shareTwitterPreferences,
                                      UserPreferences userPreferences) {
        // Removes the Twitter share token, which lives outside UserPreferences, then wipes the
        // UserPreferences file.
        shareTwitterPreferences.clearTwitterShareToken();
        userPreferences.clearLoginData();
    }

    public static void logOutFromSNS(CredentialType type) {
        // The two checks are independent, so each matching login activity's logOut runs.
        if (CredentialType.isTwitter(type)) {
            TwitterLoginActivity.logOut();
        }
        if (CredentialType.isFacebook(type)) {
            FacebookLoginActivity.logOut();
        }
    }

    /**
     * Call after login to update the user preferences and set the Crashlytics user information.
     */
    public static void setLoginUserData(UserPreferences userPreferences, UserResponse response,
                                        CredentialType type, String twitterToken, String twitterSecret) {
        // Saves first so the getUserId and getUserName calls for Crashlytics below read the new
        // values.
        userPreferences.saveUserData(convertToUser(response));
        if (CredentialType.isEmail(type)) {
            userPreferences.setEmailLogin();
        }
        if (CredentialType.isTwitter(type)) {
            userPreferences.setTwitterLoginToken(twitterToken, twitterSecret);
        }
        if (CredentialType.isFacebook(type)) {
            // Takes the SDK's current Facebook token. If there is none, the method returns early:
            // the user data stays saved, but no Facebook token is stored and the Crashlytics
            // identity is not set.
            AccessToken accessToken = getFacebookAccessToken();
            if (accessToken == null) {
                return;
            }
            userPreferences.setFacebookLoginToken(accessToken);
        }
        Crashlytics.setUserIdentifier(String.valueOf(userPreferences.getUserId()));
        Crashlytics.setUserName(userPreferences.getUserName());
    }

    private static User convertToUser(UserResponse response) {
        UserCountry userCountry = null;
        // A missing country stays null, so saveUserData leaves any previously stored country in
        // place.
        if (response.data.user.country != null) {
            userCountry = new UserCountry(response.data.user.country.code, response.data.user.country.name);
        }
        return new User(
                response.data.user.userName,
                response.data.user.description,
                response.data.user.userIconURL,
                response.data.user.userIconURLLarge,
                response.data.token,
                response.data.user.coverIconURL,
                response.data.user.userId,
                false,
                -1,
                userCountry);
    }

    @Nullable
    public static AccessToken getFacebookAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static boolean hasFacebookDeclinedPermission(@Nullable AccessToken accessToken, @NonNull String permission) {
        // False for a null token; otherwise true only if the permission is among the declined
        // ones.
        return accessToken != null && accessToken.getDeclinedPermissions().contains(permission);
    }

    public static boolean hasFacebookReadPermissions(@Nullable AccessToken accessToken) {
        // Both "public_profile" and "user_friends" must be granted; a null token yields false.
        return hasFacebookTargetPermission(accessToken, "public_profile")
                && hasFacebookTargetPermission(accessToken, "user_friends");
    }

    public static boolean hasFacebookTargetPermission(@Nullable AccessToken accessToken, @NonNull String permission) {
        return accessToken != null && accessToken.getPermissions().contains(permission);
    }
}
