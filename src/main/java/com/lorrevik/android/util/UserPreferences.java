/*
 * Keeps the logged-in user's account data, social login tokens, player settings, tooltip flags,
 * badge count and device id as key-value pairs in one private SharedPreferences file. Each getter
 * reads one key and falls back to a fixed default (empty string, -1, 0 or false) when the key is
 * absent. Each setter writes through an editor with apply, so later reads see the new value at
 * once while the disk write runs in the background. getInstance builds a new object every time,
 * but every instance opens the same named file and so sees the same data. saveUserData fills the
 * account keys after login, and clearLoginData wipes the file on logout but keeps the device id
 * and tooltip state.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.model.User;
import com.lorrevik.android.model.RepeatMode;

import java.util.UUID;

public class UserPreferences {

    /**
     * Holds a UserCountry as a Gson JSON string; setCountry writes it and getCountry parses it
     * back.
     */
    private static final String KEY_USER_COUNTRY = "user_country";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LATENCY = "latency";
    private static final String KEY_SCREEN_NAME = "screen_name";
    private static final String KEY_EMAIL_LOGIN = "setEmailLogin";
    /**
     * Twitter login token pair; the friend-list pair below uses different keys, and
     * clearTwitterLoginToken and clearTwitterFriendListToken each remove only their own pair.
     */
    private static final String KEY_TWITTER_OAUTH_TOKEN_LOGIN = "twitter_oauth_token_main";
    private static final String KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN = "twitter_oauth_token_secret_main";
    private static final String KEY_FACEBOOK_LOGIN_TOKEN = "facebook_login_token_main";
    private static final String KEY_FACEBOOK_LOGIN_USER_ID = "facebook_login_user_id_main";

    private static final String KEY_USER_PROFILE = "USER_PROFILE";
    private static final String KEY_PROFILE_URL = "profile_picture";
    private static final String KEY_COVER_URL = "cover_picture";
    private static final String KEY_LAST_PLAYED_SOUND = "last_played";
    private static final String KEY_PLAY_SHORTCUT_TITLE = "play_shortcut_title";

    /**
     * Survives clearLoginData, which reads it before clearing and writes it back afterwards.
     */
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_PLAYER_REPEAT_MODE = "player_repeat_mode";
    private static final String KEY_TWITTER_OAUTH_TOKEN_FRIEND = "TWITTER_OAUTH_TOKEN";
    private static final String KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND = "TWITTER_OAUTH_TOKEN_SECRET";
    private static final String KEY_USER_API_TOKEN_UNAUTHORIZED
            = "KEY_USER_API_TOKEN_UNAUTHORIZED";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REPEAT_TOOLTIP = "repeate_tooltip";
    private static final String KEY_MIC_MUTE_TOOLTIP = "mic_mute_tooltip";
    private static final String KEY_LATENCY_TOOLTIP = "latency_tooltip";
    private static final String KEY_MIC_MUTE_COUNT = "mic_mute_count";
    private static final String KEY_IS_SHARE_ON_FACEBOOK = "is_share_on_facebook";
    private static final String KEY_IS_SHARE_ON_TWITTER = "is_share_on_twitter";
    private static final String KEY_BADGE_COUNT = "BADGE_COUNT";
    private static final String KEY_DO_NOT_SHOW_AGAIN = "doNotShowAgain";

    /**
     * Default string for KEY_USER_ID, so a missing id parses in getUserId to DEFAULT_INT_USER_ID,
     * which isSetUserId treats as "no user".
     */
    public static final String DEFAULT_STRING_USER_ID = "-1";
    private static final int DEFAULT_INT_USER_ID = -1;

    public static final int DEFAULT_POST_ID = -1;
    /**
     * Marks "no latency stored"; hasLatency compares against it, so a stored latency of -1 reads
     * the same as none.
     */
    private static final int DEFAULT_LATENCY = -1;
    private static final String PLAY_SHORTCUT_POSTFIX = "...";
    /**
     * Upper bound on the stored shortcut title length, counting the "..." postfix.
     */
    private static final int PLAY_SHORTCUT_MAX_LENGTH = 25;
    /**
     * Value of Build.SERIAL when the platform gives no real serial; getDeviceId then falls back to
     * a random UUID.
     */
    private static final String SERIAL_IS_UNKNOWN = "unknown";

    private SharedPreferences mUserPref;

    /**
     * MODE_PRIVATE keeps the file private to the app; the platform caches SharedPreferences per
     * file name, so repeated construction reuses the already loaded data.
     */
    public UserPreferences(Context context) {
        this.mUserPref = context
                .getSharedPreferences("nana_user_pref", Context.MODE_PRIVATE);
    }

    /**
     * Not a singleton: each call wraps the same cached preferences file in a new object.
     */
    public static UserPreferences getInstance(Context context) {
        return new UserPreferences(context);
    }

    /**
     * Empty when no login data is stored; UserUtils.isUserLoggedIn relies on this empty default.
     * Only saveUserData writes this key.
     */
    public String getUserToken() {
        return mUserPref.getString(KEY_ACCESS_TOKEN, "");
    }

    public String getUserName() {
        return mUserPref.getString(KEY_SCREEN_NAME, "");
    }

    public void setUserName(String name) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_SCREEN_NAME, name);
        edit.apply();
    }

    /**
     * Only setEmailLogin sets this to true; nothing here sets it back to false except the wipe in
     * clearLoginData.
     */
    public boolean isEmailLogin() {
        return mUserPref.getBoolean(KEY_EMAIL_LOGIN, false);
    }

    public void setEmailLogin() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_EMAIL_LOGIN, true);
        edit.apply();
    }

    public void setTwitterLoginToken(String token, String secret) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_TWITTER_OAUTH_TOKEN_LOGIN, token);
        edit.putString(KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN, secret);
        edit.apply();
    }

    public void clearTwitterLoginToken() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.remove(KEY_TWITTER_OAUTH_TOKEN_LOGIN);
        edit.remove(KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN);
        edit.apply();
    }

    public String getProfileCaption() {
        return mUserPref.getString(KEY_USER_PROFILE, "");
    }

    public void setProfileCaption(String caption) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_USER_PROFILE, caption);
        edit.apply();
    }

    public String getProfileURL() {
        return mUserPref.getString(KEY_PROFILE_URL, "");
    }

    public void setProfileURL(String url) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_PROFILE_URL, url);
        edit.apply();
    }

    public String getCoverURL() {
        return mUserPref.getString(KEY_COVER_URL, "");
    }

    public void setCoverURL(String url) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_COVER_URL, url);
        edit.apply();
    }

    /**
     * -1 when nothing has been played yet.
     */
    public long getLastPlayedSound() {
        return mUserPref.getLong(KEY_LAST_PLAYED_SOUND, -1);
    }

    public void setLastPlayedSound(long last_played) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putLong(KEY_LAST_PLAYED_SOUND, last_played);
        edit.apply();
    }

    public String getSearchHistory() {
        return mUserPref.getString(KEY_SEARCH_HISTORY, "");
    }

    public void setSearchHistory(String history) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_SEARCH_HISTORY, history);
        edit.apply();
    }

    /**
     * The mode is stored as an enum ordinal and defaults to REPEAT_OFF's ordinal, so the meaning
     * of a stored value depends on RepeatMode's declaration order.
     */
    public RepeatMode getPlayerRepeatMode() {
        return RepeatMode.forOrdinal(mUserPref
                .getInt(KEY_PLAYER_REPEAT_MODE, RepeatMode.REPEAT_OFF.ordinal()));
    }

    /**
     * Cycles the repeat mode: single repeat wraps back to REPEAT_OFF, and any other mode moves to
     * the next ordinal. Reordering the RepeatMode constants changes this cycle.
     */
    public void setNextPlayerRepeatMode() {
        SharedPreferences.Editor edit = mUserPref.edit();
        // Reads the stored mode before any change is put into the editor, so the step is taken
        // from the persisted value.
        RepeatMode repeatMode = getPlayerRepeatMode();
        if (RepeatMode.isRepeatSingle(repeatMode)) {
            edit.putInt(KEY_PLAYER_REPEAT_MODE, RepeatMode.REPEAT_OFF.ordinal());
        } else {
            // For example, a stored ordinal of 0 becomes 1.
            edit.putInt(KEY_PLAYER_REPEAT_MODE, repeatMode.ordinal() + 1);
        }
        edit.apply();
    }

    /**
     * Creates the id lazily. The first call with nothing stored takes Build.SERIAL, or a random
     * UUID when the serial is null or "unknown", and saves it; later calls return the saved value
     * unchanged.
     */
    public String getDeviceId() {
        String deviceId = mUserPref.getString(KEY_DEVICE_ID, "");
        if (deviceId.isEmpty()) {
            deviceId = Build.SERIAL;
            if (deviceId == null || deviceId.equals(SERIAL_IS_UNKNOWN)) {
                deviceId = UUID.randomUUID().toString();
            }
            // Saving it makes every later call, including those after clearLoginData, return the
            // same id instead of a new random one.
            setDeviceId(deviceId);
        }
        return deviceId;
    }

    private void setDeviceId(String deviceId) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_DEVICE_ID, deviceId);
        edit.apply();
    }

    /**
     * Returns an empty string when unset; hasTwitterFriendListToken tests only this token key, not
     * the secret.
     */
    public String getTwitterFriendListToken() {
        return mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, "");
    }

    public String getTwitterFriendListTokenSecret() {
        return mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND, "");
    }

    public void setTwitterFriendListToken(String token, String secret) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, token);
        edit.putString(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND, secret);
        edit.apply();
    }

    public void clearTwitterFriendListToken() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.remove(KEY_TWITTER_OAUTH_TOKEN_FRIEND);
        edit.remove(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND);
        edit.apply();
    }

    /**
     * Saves the login user's id, token, profile data and country.
     */
    public void saveUserData(User user) {
        // Account fields go in one apply and the country in a separate one in setCountry; both
        // reach memory immediately. When the user has no country, the previously stored country is
        // left as it was.
        SharedPreferences.Editor edit = mUserPref.edit();
        // Stored as a string, which getUserId parses back to an int.
        edit.putString(KEY_USER_ID, String.valueOf(user.getUserId()));
        edit.putString(KEY_ACCESS_TOKEN, user.getAccessToken());
        edit.putString(KEY_SCREEN_NAME, user.getScreenName());
        edit.putString(KEY_USER_PROFILE, user.getProfile());
        edit.putString(KEY_PROFILE_URL, user.getPicUrl());
        edit.putString(KEY_COVER_URL, user.getCoverUrl());
        edit.apply();

        if (user.getUserCountry() != null) {
            // Copies code and name into a new UserCountry before setCountry serialises it to JSON.
            setCountry(new UserCountry(user.getUserCountry().getCode(), user.getUserCountry().getName()));
        }
    }

    /**
     * Returns the user id, or DEFAULT_INT_USER_ID if it is not set or invalid.
     */
    public int getUserId() {
        int userId = DEFAULT_INT_USER_ID;
        try {
            // For example, "42" gives 42; a missing key yields "-1", which parses to -1; a
            // non-numeric string throws, and the -1 set above is kept.
            userId = Integer.parseInt(mUserPref.getString(KEY_USER_ID, DEFAULT_STRING_USER_ID));
        } catch (NumberFormatException e) {
            // Nothing to do
        }
        return userId;
    }

    public void closeMicMuteToolTip() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_MIC_MUTE_TOOLTIP, true);
        edit.apply();
    }

    /**
     * Returns true if the mic mute tooltip was closed. While it is not closed,
     * the first call counts up and returns true; later calls return false.
     */
    public boolean isClosedMicMuteToolTip() {
        boolean isClosed = true;
        // Once closeMicMuteToolTip has set the flag, the result is true whatever the count is.
        if (!mUserPref.getBoolean(KEY_MIC_MUTE_TOOLTIP, false)) {
            // The count rises only while it is below 1, so through this method it stops at 1.
            // Example: count 0 becomes 1 and returns true; the next call sees 1 and returns false.
            if (getMicMuteCount() < 1) {
                setMicMuteCount();
            } else {
                isClosed = false;
            }
        }
        return isClosed;
    }

    private void setMicMuteCount() {
        SharedPreferences.Editor edit = mUserPref.edit();
        // Adds one to the stored count, starting from 0 when the key is absent.
        edit.putInt(KEY_MIC_MUTE_COUNT, getMicMuteCount() + 1);
        edit.apply();
    }

    private int getMicMuteCount() {
        return mUserPref.getInt(KEY_MIC_MUTE_COUNT, 0);
    }

    public void closeLatencyToolTip() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_LATENCY_TOOLTIP, true);
        edit.apply();
    }

    public boolean isClosedLatencyToolTip() {
        return mUserPref.getBoolean(KEY_LATENCY_TOOLTIP, false);
    }

    public void closeRepeatToolTip() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_REPEAT_TOOLTIP, true);
        edit.apply();
    }

    public boolean isClosedRepeatToolTip() {
        return mUserPref.getBoolean(KEY_REPEAT_TOOLTIP, false);
    }

    /**
     * Checks if the user id is set.
     */
    boolean isSetUserId() {
        // Package-private; false when no id is stored or the stored id is not numeric.
        return getUserId() != DEFAULT_INT_USER_ID;
    }

    /**
     * Checks if the user id is the same as the login user's.
     */
    public boolean isMyUserId(int userId) {
        // Also true when no id is stored and the caller passes -1, because both sides are then
        // DEFAULT_INT_USER_ID.
        return getUserId() == userId;
    }

    /**
     * Clears all user's private data.
     */
    public void clearLoginData() {
        // These values are read first because the clear below removes every key in the file.
        boolean isClosedRepeatTip = isClosedRepeatToolTip();
        boolean isClosedMicMuteTip = mUserPref.getBoolean(KEY_MIC_MUTE_TOOLTIP, false);
        boolean isClosedLatencyTip = isClosedLatencyToolTip();
        // getDeviceId may create and store an id at this point, so a device id exists after logout
        // even if none existed before.
        String deviceId = getDeviceId();
        int micMuteCount = getMicMuteCount();

        SharedPreferences.Editor edit = mUserPref.edit();
        // Wipes every key, including user id, access token, all social tokens, country, latency,
        // player settings, share flags, badge count and search history.
        edit.clear();
        edit.apply();

        // Restore the tooltip state and device id removed by edit.clear.
        edit.putBoolean(KEY_REPEAT_TOOLTIP, isClosedRepeatTip);
        edit.putBoolean(KEY_MIC_MUTE_TOOLTIP, isClosedMicMuteTip);
        edit.putBoolean(KEY_LATENCY_TOOLTIP, isClosedLatencyTip);
        edit.putInt(KEY_MIC_MUTE_COUNT, micMuteCount);
        edit.putString(KEY_DEVICE_ID, deviceId);

        // The second apply writes only the restored tooltip, mic-mute count and device-id keys on
        // top of the emptied file.
        edit.apply();
    }

    public int getLatency() {
        return mUserPref.getInt(KEY_LATENCY, DEFAULT_LATENCY);
    }

    /**
     * hasLatency returns true after any value other than -1 is stored here.
     */
    public void setLatency(int latency) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putInt(KEY_LATENCY, latency);
        edit.apply();
    }

    public boolean hasLatency() {
        return getLatency() != DEFAULT_LATENCY;
    }

    public String getPlayShortcutTitle() {
        return mUserPref.getString(KEY_PLAY_SHORTCUT_TITLE, "");
    }

    public void setPlayShortcutTitle(String title) {
        // Example: a 30-character title becomes its first 22 characters plus "...", 25 in all;
        // titles of 25 characters or fewer are stored unchanged. A null title throws from
        // length().
        if (title.length() > PLAY_SHORTCUT_MAX_LENGTH) {
            title = String.format("%s%s",
                    title.substring(0, PLAY_SHORTCUT_MAX_LENGTH - PLAY_SHORTCUT_POSTFIX.length()),
                    PLAY_SHORTCUT_POSTFIX);
        }

        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_PLAY_SHORTCUT_TITLE, title);
        edit.apply();
    }

    public boolean hasTwitterFriendListToken() {
        return !TextUtils.isEmpty(mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, ""));
    }

    /**
     * Checks only the token key; the stored Facebook user id is not consulted.
     */
    public boolean hasFacebookLoginToken() {
        return !TextUtils.isEmpty(mUserPref.getString(KEY_FACEBOOK_LOGIN_TOKEN, ""));
    }

    /**
     * Removes only the token, so getFacebookLoginUserId can still return the earlier user id until
     * clearLoginData runs.
     */
    public void removeFacebookLoginToken() {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.remove(KEY_FACEBOOK_LOGIN_TOKEN);
        edit.apply();
    }

    public boolean isUserApiTokenUnauthorized() {
        return mUserPref.getBoolean(KEY_USER_API_TOKEN_UNAUTHORIZED, false);
    }

    public void setIsUserApiTokenUnAuthorized(boolean isUnAuthorized) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_USER_API_TOKEN_UNAUTHORIZED, isUnAuthorized);
        edit.apply();
    }

    /**
     * Stores both the token string and the Facebook user id taken from the SDK AccessToken; token
     * must not be null.
     */
    public void setFacebookLoginToken(AccessToken token) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_FACEBOOK_LOGIN_TOKEN, token.getToken());
        edit.putString(KEY_FACEBOOK_LOGIN_USER_ID, token.getUserId());
        edit.apply();
    }

    public String getFacebookLoginUserId() {
        return mUserPref.getString(KEY_FACEBOOK_LOGIN_USER_ID, "");
    }

    @Nullable
    public UserCountry getCountry() {
        UserCountry result = null;

        // A null default tells "never set" apart from a stored value.
        String jsonConfig = mUserPref.getString(KEY_USER_COUNTRY, null);
        if (jsonConfig != null) {
            final Gson gson = new Gson();
            // Parses the JSON on every call, so each call returns a new UserCountry object.
            result = gson.fromJson(jsonConfig, UserCountry.class);
        }

        return result;
    }

    public void setCountry(UserCountry userCountry) {
        SharedPreferences.Editor edit = mUserPref.edit();
        final Gson gson = new Gson();
        // Serialised with Gson so getCountry can rebuild the same type from the string.
        final String jsonCountry = gson.toJson(userCountry);
        edit.putString(KEY_USER_COUNTRY, jsonCountry);
        edit.apply();
    }

    public boolean isShareOnFacebook() {
        return mUserPref.getBoolean(KEY_IS_SHARE_ON_FACEBOOK, false);
    }

    public void setShareOnFacebook(boolean isShareOnFacebook) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_IS_SHARE_ON_FACEBOOK, isShareOnFacebook);
        edit.apply();
    }

    public boolean isShareOnTwitter() {
        return mUserPref.getBoolean(KEY_IS_SHARE_ON_TWITTER, false);
    }

    public void setShareOnTwitter(boolean isShareOnTwitter) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_IS_SHARE_ON_TWITTER, isShareOnTwitter);
        edit.apply();
    }

    /**
     * Defaults to 0; clearLoginData resets it because it is not among the restored keys.
     */
    public int getBadgeCount() {
        return mUserPref.getInt(KEY_BADGE_COUNT, 0);
    }

    public void setBadgeCount(int count) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putInt(KEY_BADGE_COUNT, count);
        edit.apply();
    }

    /**
     * Also reset to false by clearLoginData, since it is not restored.
     */
    public boolean isDoNotShowAgain() {
        return mUserPref.getBoolean(KEY_DO_NOT_SHOW_AGAIN, false);
    }

    public void setDoNotShowAgain(boolean isDoNotShow) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_DO_NOT_SHOW_AGAIN, isDoNotShow);
        edit.apply();
    }
}
