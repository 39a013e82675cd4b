/*
 * Stores the signed-in user's account fields, login tokens, share choices, one-time tooltip and
 * dialog flags, player settings and small counters in one private SharedPreferences file. Each key
 * has a small getter and setter. Every write opens an editor, puts or removes keys and calls
 * apply, so readers in the same process see the new value at once while the disk write happens
 * later. saveUserData writes the profile fields after login, resets the premium sync flag and,
 * when one is given, stores the country. clearLoginData is the one bulk reset: it wipes the file
 * but first reads, then writes back, the device id, the mic mute count and nine tooltip flags.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.User;
import com.lorrevik.android.model.UserCountry;

import java.util.UUID;

import com.google.gson.Gson;

public class UserPreferences {

    /**
     * Each string below is the name a value is stored under in the file, so renaming one makes
     * values already saved on a device unreachable and the getter falls back to its default.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SCREEN_NAME = "screen_name";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    /**
     * Login tokens and friend-list tokens use separate key pairs, so clearing one pair never
     * touches the other.
     */
    private static final String KEY_TWITTER_OAUTH_TOKEN_LOGIN = "twitter_oauth_token_main";
    private static final String KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN = "twitter_oauth_token_secret_main";
    private static final String KEY_TWITTER_OAUTH_TOKEN_FRIEND = "TWITTER_OAUTH_TOKEN";
    private static final String KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND = "TWITTER_OAUTH_TOKEN_SECRET";
    private static final String KEY_PROFILE_LARGE_URL = "profile_picture_large";
    private static final String KEY_PROFILE_URL = "profile_picture";
    private static final String KEY_COVER_URL = "cover_picture";
    private static final String KEY_EMAIL_LOGIN = "setEmailLogin";
    private static final String KEY_FACEBOOK_LOGIN_TOKEN = "facebook_login_token_main";
    private static final String KEY_FACEBOOK_LOGIN_USER_ID = "facebook_login_user_id_main";

    private static final String KEY_DO_NOT_SHOW_AGAIN = "doNotShowAgain";
    private static final String KEY_SEARCH_HISTORY = "search_history";

    private static final String KEY_LAST_PLAYED_SOUND = "last_played";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_REQUEST_TIME_PREMIUM_TICKET = "KEY_REQUEST_TIME_PREMIUM_TICKET";

    private static final String KEY_PINNED_POST_ID = "KEY_PINNED_POST_ID";
    private static final String KEY_PINNED_POST_NAME = "KEY_PINNED_POST_NAME";
    /**
     * Returned by getPinnedPostId when nothing has been pinned.
     */
    private static final long DEFAULT_PINNED_POST_ID = 0;

    private static final String KEY_PINNED_PLAYLIST_ID = "KEY_PINNED_PLAYLIST_ID";
    private static final String KEY_PINNED_PLAYLIST_NAME = "KEY_PINNED_PLAYLIST_NAME";
    private static final int DEFAULT_PINNED_PLAYLIST_ID = 0;

    private static final String KEY_IS_CONTRACTED = "KEY_IS_CONTRACTED";
    private static final String KEY_IS_PREMIUM_TICKET_ENABLED = "KEY_IS_PREMIUM_TICKET_ENABLED";
    private static final String KEY_IS_ON_UPLOADING_CONSUMABLE_PURCHASE = "KEY_IS_ON_UPLOADING_CONSUMABLE_PURCHASE";
    private static final String KEY_IS_ON_SYNCHRONIZE_PREMIUM_STATUS = "KEY_IS_ON_SYNCHRONIZE_PREMIUM_STATUS";
    private static final String KEY_IS_PREMIUM_STATUS_SYNCHRONIZE_COMPLETED = "KEY_IS_PREMIUM_STATUS_SYNCHRONIZE_COMPLETED";

    private static final String KEY_USER_API_TOKEN_UNAUTHORIZED = "KEY_USER_API_TOKEN_UNAUTHORIZED";

    private static final String KEY_NEVER_SHOW_SECRET_POST_RELEASE_CONFIRM_DIALOG = "KEY_NEVER_SHOW_SECRET_POST_RELEASE_CONFIRM_DIALOG";
    private static final String KEY_NEVER_SHOW_FAVORITE_USER_CONFIRM_DIALOG = "KEY_NEVER_SHOW_FAVORITE_USER_CONFIRM_DIALOG";
    private static final String KEY_NEVER_SHOW_MY_PAGE_BANNER = "KEY_NEVER_SHOW_MY_PAGE_BANNER";
    private static final String KEY_NEVER_SHOW_SECRET_DIALOG = "KEY_NEVER_SHOW_SECRET_DIALOG";
    private static final String KEY_NEVER_SHOW_DISABLE_NOTIFICATION_ALERT_DIALOG = "KEY_NEVER_SHOW_DISABLE_NOTIFICATION_ALERT_DIALOG";
    private static final String KEY_NEVER_SHOW_DISABLE_AD_DIALOG = "KEY_NEVER_SHOW_DISABLE_AD_DIALOG";

    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_GENDER = "gender";

    private static final String KEY_LATENCY = "latency";
    private static final String KEY_MIC_MUTE_COUNT = "mic_mute_count";

    private static final String KEY_IS_SHARE_ON_FACEBOOK = "is_share_on_facebook";
    private static final String KEY_IS_SHARE_ON_TWITTER = "is_share_on_twitter";
    private static final String KEY_IS_SHARE_LIVE_ON_FACEBOOK = "is_share_live_on_facebook";
    private static final String KEY_IS_SHARE_LIVE_ON_TWITTER = "is_share_live_on_twitter";

    /**
     * Stored-form default for the user id, which is kept as a string; it parses to the same -1 as
     * DEFAULT_INT_USER_ID, so a missing id and an unparsable id both read back as -1.
     */
    public static final String DEFAULT_STRING_USER_ID = "-1";
    public static final int DEFAULT_POST_ID = -1;
    private static final int DEFAULT_INT_USER_ID = -1;
    private static final int DEFAULT_LATENCY = -1;
    /**
     * isShowDisableBackgroundPlayDialog tests the stored count for equality with this value, not
     * for reaching or passing it.
     */
    private static final int SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_LIMIT_COUNT = 5;

    private static final String KEY_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_COUNT = "KEY_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_COUNT";
    private static final String KEY_FORCE_ONCE_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG = "KEY_FORCE_ONCE_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG";

    private static final String KEY_REPEAT_TOOLTIP = "repeate_tooltip";
    private static final String KEY_MIC_MUTE_TOOLTIP = "mic_mute_tooltip";
    private static final String KEY_LATENCY_TOOLTIP = "latency_tooltip";
    private static final String KEY_GRAPH_LONG_TAP_TOOLTIP = "graph_long_tap_tooltip";
    private static final String KEY_PART_TOOLTIP = "part_tooltip";
    private static final String KEY_PARTY_ITEM_MENU_TOOLTIP = "party_item_menu_tooltip";
    private static final String KEY_CAPTION_LYRIC_TOOLTIP = "caption_lyric_tooltip";
    private static final String KEY_PRE_EFFECT_TOOLTIP = "pre_effect_tooltip";
    private static final String KEY_PARTY_MIC_MUTE_TOOLTIP = "party_mic_mute_tooltip";
    private static final String KEY_GIFT_TOOLTIP = "gift_tooltip";
    private static final String KEY_GIFT_STATUS_TOOLTIP = "gift_status_tooltip";
    private static final String KEY_NEWS_FILTER_TOOLTIP = "news_filter_tooltip";
    private static final String KEY_PLAY_SHORTCUT_TITLE = "play_shortcut_title";

    private static final String KEY_PLAYER_REPEAT_MODE = "player_repeat_mode";

    private static final String KEY_CUSTOM_NEWS_FILTER = "custom_news_filter";

    private static final String KEY_USER_COUNTRY = "user_country";

    /**
     * The cap includes the three-character postfix, so a shortened title is 22 source characters
     * plus the postfix.
     */
    private static final int PLAY_SHORTCUT_MAX_LENGTH = 25;
    private static final String PLAY_SHORTCUT_POSTFIX = "...";

    private static final String KEY_BADGE_COUNT = "BADGE_COUNT";
    private static final String KEY_USER_PROFILE = "USER_PROFILE";

    /**
     * Single backing store for every key in this class; all reads and writes go through it.
     */
    private SharedPreferences mUserPref;

    /**
     * Builds a new wrapper on every call instead of caching one; this is harmless because Android
     * hands back the same SharedPreferences object for the same file name within a process.
     */
    public static UserPreferences getInstance(Context context) {
        return new UserPreferences(context);
    }

    public UserPreferences(Context context) {
        // Every instance opens the same private file, so values written through one instance are
        // visible through any other.
        mUserPref = context.getSharedPreferences("nana_user_pref", Context.MODE_PRIVATE);
    }

    /**
     * The four share flags default to false, so sharing stays off until a setter stores true.
     */
    public boolean isShareOnFacebook() {
        return mUserPref.getBoolean(KEY_IS_SHARE_ON_FACEBOOK, false);
    }

    public void setShareOnFacebook(boolean isShareOnFacebook) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_SHARE_ON_FACEBOOK, isShareOnFacebook);
        editor.apply();
    }

    public boolean isShareOnTwitter() {
        return mUserPref.getBoolean(KEY_IS_SHARE_ON_TWITTER, false);
    }

    public void setShareOnTwitter(boolean isShareOnTwitter) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_SHARE_ON_TWITTER, isShareOnTwitter);
        editor.apply();
    }

    public boolean isShareLiveOnFacebook() {
        return mUserPref.getBoolean(KEY_IS_SHARE_LIVE_ON_FACEBOOK, false);
    }

    public void setShareLiveOnFacebook(boolean isShareOnFacebook) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_SHARE_LIVE_ON_FACEBOOK, isShareOnFacebook);
        editor.apply();
    }

    public boolean isShareLiveOnTwitter() {
        return mUserPref.getBoolean(KEY_IS_SHARE_LIVE_ON_TWITTER, false);
    }

    public void setShareLiveOnTwitter(boolean isShareOnTwitter) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_SHARE_LIVE_ON_TWITTER, isShareOnTwitter);
        editor.apply();
    }

    /**
     * Counts how often the mic mute tooltip check has passed its first-time branch; it defaults to
     * 0 and is kept across clearLoginData.
     */
    private int getMicMuteCount() {
        return mUserPref.getInt(KEY_MIC_MUTE_COUNT, 0);
    }

    /**
     * Despite its name, this increments rather than sets: it reads the current count and stores
     * one more, for example 0 becomes 1.
     */
    private void setMicMuteCount() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_MIC_MUTE_COUNT, getMicMuteCount() + 1);
        editor.apply();
    }

    /**
     * Reports the tooltip as closed when its flag is set. Otherwise, the very first check also
     * reports closed and bumps the count from 0 to 1, and every later check returns false until
     * closeMicMuteToolTip sets the flag. So the tooltip is skipped on the first check and shown
     * from the second on.
     */
    public boolean isClosedMicMuteToolTip() {
        if (mUserPref.getBoolean(KEY_MIC_MUTE_TOOLTIP, false)) {
            return true;
        }
        // Only a count below 1 takes this branch, and the call inside raises the count to 1, so
        // the branch runs at most once unless the count is reset.
        if (getMicMuteCount() < 1) {
            setMicMuteCount();
            return true;
        }
        return false;
    }

    public void closeMicMuteToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_MIC_MUTE_TOOLTIP, true);
        editor.apply();
    }

    /**
     * Returns -1 when no latency has been saved; hasLatency relies on that sentinel.
     */
    public int getLatency() {
        return mUserPref.getInt(KEY_LATENCY, DEFAULT_LATENCY);
    }

    public boolean hasLatency() {
        // Storing -1 through setLatency makes this report false, the same as never having stored a
        // value.
        return getLatency() != DEFAULT_LATENCY;
    }

    public void setLatency(int latency) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_LATENCY, latency);
        editor.apply();
    }

    /**
     * Tooltip flags are one-way: the close methods only ever store true, and nothing here sets
     * them back to false except clearing the file.
     */
    public boolean isClosedLatencyToolTip() {
        return mUserPref.getBoolean(KEY_LATENCY_TOOLTIP, false);
    }

    public void closeLatencyToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_LATENCY_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedRepeatToolTip() {
        return mUserPref.getBoolean(KEY_REPEAT_TOOLTIP, false);
    }

    public void closeRepeatToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_REPEAT_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedGraphLongTapToolTip() {
        return mUserPref.getBoolean(KEY_GRAPH_LONG_TAP_TOOLTIP, false);
    }

    public void closeGraphLongTapToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_GRAPH_LONG_TAP_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedPartToolTip() {
        return mUserPref.getBoolean(KEY_PART_TOOLTIP, false);
    }

    public void closePartToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_PART_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedPartyItemMenuToolTip() {
        return mUserPref.getBoolean(KEY_PARTY_ITEM_MENU_TOOLTIP, false);
    }

    public void closePartyItemMenuToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_PARTY_ITEM_MENU_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedCaptionLyricToolTip() {
        return mUserPref.getBoolean(KEY_CAPTION_LYRIC_TOOLTIP, false);
    }

    public void closedCaptionLyricToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_CAPTION_LYRIC_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedPreEffectToolTip() {
        return mUserPref.getBoolean(KEY_PRE_EFFECT_TOOLTIP, false);
    }

    public void closePreEffectToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_PRE_EFFECT_TOOLTIP, true);
        editor.apply();
    }

    public boolean isClosedPartyMicMuteToolTip() {
        return mUserPref.getBoolean(KEY_PARTY_MIC_MUTE_TOOLTIP, false);
    }

    public void closePartyMicMuteToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_PARTY_MIC_MUTE_TOOLTIP, true);
        editor.apply();
    }

    public boolean isCloseGiftToolTip() {
        return mUserPref.getBoolean(KEY_GIFT_TOOLTIP, false);
    }

    public void closeGiftToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_GIFT_TOOLTIP, true);
        editor.apply();
    }

    public boolean isCloseGiftStatusToolTip() {
        return mUserPref.getBoolean(KEY_GIFT_STATUS_TOOLTIP, false);
    }

    public void closeGiftStatusToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_GIFT_STATUS_TOOLTIP, true);
        editor.apply();
    }

    public boolean isCloseNewsFilterToolTip() {
        return mUserPref.getBoolean(KEY_NEWS_FILTER_TOOLTIP, false);
    }

    public void closeNewsFilterToolTip() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEWS_FILTER_TOOLTIP, true);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    public String getUserToken() {
        return mUserPref.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setUserToken(String userToken) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_ACCESS_TOKEN, userToken);
        editor.apply();
    }

    /**
     * The id is stored as a string by saveUserData and parsed here. Example: "42" gives 42, a
     * missing key gives the default "-1", which gives -1, and a non-numeric value hits the catch
     * and also gives -1.
     */
    public int getUserId() {
        try {
            return Integer.parseInt(mUserPref.getString(KEY_USER_ID, DEFAULT_STRING_USER_ID));
        } catch (NumberFormatException e) {
            return DEFAULT_INT_USER_ID;
        }
    }

    /**
     * Writes all seven profile strings in one editor and one apply, so they become visible
     * together. The user id is converted with String.valueOf to match how getUserId parses it.
     */
    public void saveUserData(User user) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_USER_ID, String.valueOf(user.getUserId()));
        edit.putString(KEY_ACCESS_TOKEN, user.getAccessToken());
        edit.putString(KEY_SCREEN_NAME, user.getScreenName());
        edit.putString(KEY_USER_PROFILE, user.getProfile());
        edit.putString(KEY_PROFILE_URL, user.getPicUrl());
        edit.putString(KEY_PROFILE_LARGE_URL, user.getPicLargeUrl());
        edit.putString(KEY_COVER_URL, user.getCoverUrl());
        edit.apply();

        // A fresh login marks the premium status as not yet synchronized, so
        // isSynchronizedPremiumStatusToServer reads false until something sets it again.
        setSynchronizedPremiumStatusToServer(false);

        // A null country leaves any previously stored country in place instead of erasing it.
        if (user.getUserCountry() != null) {
            setCountry(user.getUserCountry());
        }
    }

    public void setProfileURL(String url) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_PROFILE_URL, url);
        editor.apply();
    }

    public void setProfileLargeURL(String url) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_PROFILE_LARGE_URL, url);
        editor.apply();
    }

    public void setCoverURL(String url) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_COVER_URL, url);
        editor.apply();
    }

    public String getProfileURL() {
        return mUserPref.getString(KEY_PROFILE_URL, "");
    }

    public String getProfileLargeURL() {
        return mUserPref.getString(KEY_PROFILE_LARGE_URL, "");
    }

    public String getCoverURL() {
        return mUserPref.getString(KEY_COVER_URL, "");
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_SCREEN_NAME, userName);
        editor.apply();
    }

    public String getUserName() {
        return mUserPref.getString(KEY_SCREEN_NAME, "");
    }

    /**
     * Compares against the literal -1, the same value getUserId returns for both missing and
     * unparsable ids.
     */
    public boolean isSetUserId() {
        return getUserId() != -1;
    }

    /**
     * Creates the device id lazily. On the first call, or whenever the stored value is empty, a
     * random UUID is generated and persisted, and later calls return that same string until the
     * key is removed.
     */
    public String getDeviceId() {
        String deviceId = mUserPref.getString(KEY_DEVICE_ID, "");
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            setDeviceId(deviceId);
        }
        return deviceId;
    }

    private void setDeviceId(String deviceId) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_DEVICE_ID, deviceId);
        editor.apply();
    }

    /**
     * The first argument is stored as the OAuth token and the second as its secret.
     */
    public void setTwitterLoginToken(String name, String secretToken) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_TWITTER_OAUTH_TOKEN_LOGIN, name);
        editor.putString(KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN, secretToken);
        editor.apply();
    }

    /**
     * Stores the friend-list token pair under its own keys; hasTwitterFriendListToken and the two
     * getters below read these keys.
     */
    public void setTwitterFriendListToken(String name, String secretToken) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, name);
        editor.putString(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND, secretToken);
        editor.apply();
    }

    public void clearTwitterFriendListToken() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.remove(KEY_TWITTER_OAUTH_TOKEN_FRIEND);
        editor.remove(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND);
        editor.apply();
    }

    public void clearTwitterLoginToken() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.remove(KEY_TWITTER_OAUTH_TOKEN_LOGIN);
        editor.remove(KEY_TWITTER_OAUTH_TOKEN_SECRET_LOGIN);
        editor.apply();
    }

    public void setFacebookLoginToken(String name, String userId) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_FACEBOOK_LOGIN_TOKEN, name);
        editor.putString(KEY_FACEBOOK_LOGIN_USER_ID, userId);
        editor.apply();
    }

    /**
     * Removes only the token, so hasFacebookLoginToken turns false while getFacebookLoginUserId
     * still returns the previously saved user id.
     */
    public void removeFacebookLoginToken() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.remove(KEY_FACEBOOK_LOGIN_TOKEN);
        editor.apply();
    }

    /**
     * True only for a non-empty stored token; a missing key reads as an empty string and gives
     * false.
     */
    public boolean hasFacebookLoginToken() {
        String name = mUserPref.getString(KEY_FACEBOOK_LOGIN_TOKEN, "");
        return !TextUtils.isEmpty(name);
    }

    public boolean hasTwitterFriendListToken() {
        String name = mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, "");
        return !TextUtils.isEmpty(name);
    }

    public String getFacebookLoginUserId() {
        return mUserPref.getString(KEY_FACEBOOK_LOGIN_USER_ID, "");
    }

    public String getTwitterFriendListToken() {
        return mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_FRIEND, "");
    }

    public String getTwitterFriendListTokenSecret() {
        return mUserPref.getString(KEY_TWITTER_OAUTH_TOKEN_SECRET_FRIEND, "");
    }

    /**
     * The history is kept as a single string; this class does not split or format it.
     */
    public void setSearchHistory(String searchHistory) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_SEARCH_HISTORY, searchHistory);
        edit.apply();
    }

    public String getSearchHistory() {
        return mUserPref.getString(KEY_SEARCH_HISTORY, "");
    }

    public boolean isDoNotShowAgain() {
        return mUserPref.getBoolean(KEY_DO_NOT_SHOW_AGAIN, false);
    }

    public void setDoNotShowAgain(boolean doNotShowAgain) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putBoolean(KEY_DO_NOT_SHOW_AGAIN, doNotShowAgain);
        edit.apply();
    }

    /**
     * Logs out by wiping the whole file while keeping device-level state. The nine tooltip flags
     * listed below, the mic mute count and the device id are read first and written back
     * afterwards. Every other key is gone afterwards, including the gift, gift status and news
     * filter tooltip flags, the share flags and the background-play dialog counters.
     */
    public void clearLoginData() {
        boolean closedRepeatToolTip = isClosedRepeatToolTip();
        // Reads the raw flag instead of calling isClosedMicMuteToolTip, because that method can
        // bump the mute count and report true even when the flag is unset.
        boolean closedMicMuteToolTip = mUserPref.getBoolean(KEY_MIC_MUTE_TOOLTIP, false);
        boolean closedLatencyToolTip = isClosedLatencyToolTip();
        boolean closedPreEffectToolTip = isClosedPreEffectToolTip();
        boolean closedGraphLongTapToolTip = isClosedGraphLongTapToolTip();
        boolean closedPartToolTip = isClosedPartToolTip();
        boolean closedPartyItemMenuToolTip = isClosedPartyItemMenuToolTip();
        boolean closedCaptionLyricToolTip = isClosedCaptionLyricToolTip();
        boolean closedPartyMicMuteToolTip = isClosedPartyMicMuteToolTip();
        // getDeviceId generates and stores an id if none exists yet, so a device id is always
        // present after this method returns.
        String deviceId = getDeviceId();
        int micMuteCount = getMicMuteCount();

        // The values above must be captured before clear, because after it every getter returns
        // its default.
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.clear();
        edit.apply();

        // These puts go into the same editor after its first apply; together with the apply below
        // they restore the saved values.
        edit.putBoolean(KEY_REPEAT_TOOLTIP, closedRepeatToolTip);
        edit.putBoolean(KEY_MIC_MUTE_TOOLTIP, closedMicMuteToolTip);
        edit.putBoolean(KEY_LATENCY_TOOLTIP, closedLatencyToolTip);
        edit.putBoolean(KEY_PRE_EFFECT_TOOLTIP, closedPreEffectToolTip);
        edit.putBoolean(KEY_GRAPH_LONG_TAP_TOOLTIP, closedGraphLongTapToolTip);
        edit.putBoolean(KEY_PART_TOOLTIP, closedPartToolTip);
        edit.putBoolean(KEY_PARTY_ITEM_MENU_TOOLTIP, closedPartyItemMenuToolTip);
        edit.putBoolean(KEY_CAPTION_LYRIC_TOOLTIP, closedCaptionLyricToolTip);
        edit.putBoolean(KEY_PARTY_MIC_MUTE_TOOLTIP, closedPartyMicMuteToolTip);
        edit.putInt(KEY_MIC_MUTE_COUNT, micMuteCount);
        edit.putString(KEY_DEVICE_ID, deviceId);
        edit.apply();

    }

    public void setEmailLogin() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_EMAIL_LOGIN, true);
        editor.apply();
    }

    public boolean isEmailLogin() {
        return mUserPref.getBoolean(KEY_EMAIL_LOGIN, false);
    }

    public boolean isMyUserId(int userId) {
        return getUserId() == userId;
    }

    public String getProfileCaption() {
        return mUserPref.getString(KEY_USER_PROFILE, "");
    }

    public void setProfileCaption(String profile) {
        SharedPreferences.Editor edit = mUserPref.edit();
        edit.putString(KEY_USER_PROFILE, profile);
        edit.apply();
    }

    /**
     * Returns -1 when no sound has been recorded.
     */
    public long getLastPlayedSound() {
        return mUserPref.getLong(KEY_LAST_PLAYED_SOUND, -1);
    }

    public void setLastPlayedSound(long soundId) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putLong(KEY_LAST_PLAYED_SOUND, soundId);
        editor.apply();
    }

    /**
     * This flag and the two premium status flags below all default to false and are plain
     * booleans; the callers decide when each one is raised and lowered.
     */
    public boolean isOnUploadingConsumablePurchase() {
        return mUserPref.getBoolean(KEY_IS_ON_UPLOADING_CONSUMABLE_PURCHASE, false);
    }

    public void setIsOnUploadingConsumablePurchase(boolean isUploading) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_ON_UPLOADING_CONSUMABLE_PURCHASE, isUploading);
        editor.apply();
    }

    public boolean isOnSynchronizingPremiumStatusToServer() {
        return mUserPref.getBoolean(KEY_IS_ON_SYNCHRONIZE_PREMIUM_STATUS, false);
    }

    public void setIsOnSynchronizingPremiumStatusToServer(boolean isOnSynchronize) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_ON_SYNCHRONIZE_PREMIUM_STATUS, isOnSynchronize);
        editor.apply();
    }

    public boolean isSynchronizedPremiumStatusToServer() {
        return mUserPref.getBoolean(KEY_IS_PREMIUM_STATUS_SYNCHRONIZE_COMPLETED, false);
    }

    /**
     * saveUserData calls this with false on every login.
     */
    public void setSynchronizedPremiumStatusToServer(boolean isSynchronized) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_PREMIUM_STATUS_SYNCHRONIZE_COMPLETED, isSynchronized);
        editor.apply();

    }

    public boolean isContracted() {
        return mUserPref.getBoolean(KEY_IS_CONTRACTED, false);
    }

    public void saveIsContracted(boolean isContracted) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_CONTRACTED, isContracted);
        editor.apply();
    }

    public boolean isUserApiTokenUnauthorized() {
        return mUserPref.getBoolean(KEY_USER_API_TOKEN_UNAUTHORIZED, false);
    }

    public void setIsUserApiTokenUnAuthorized(boolean unauthorized) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_USER_API_TOKEN_UNAUTHORIZED, unauthorized);
        editor.apply();
    }

    public void setPremiumTicketEnabled(boolean isEnabled) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_PREMIUM_TICKET_ENABLED, isEnabled);
        editor.apply();

    }

    public boolean isPremiumTicketEnabled() {
        return mUserPref.getBoolean(KEY_IS_PREMIUM_TICKET_ENABLED, false);
    }

    /**
     * The time is stored as given. getRequestTimePremiumTicket returns 0 when nothing has been
     * stored.
     */
    public void setRequestTimePremiumTicket(long time) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putLong(KEY_REQUEST_TIME_PREMIUM_TICKET, time);
        editor.apply();
    }

    public long getRequestTimePremiumTicket() {
        return mUserPref.getLong(KEY_REQUEST_TIME_PREMIUM_TICKET, 0);
    }

    public void setPinnedPostId(long id) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putLong(KEY_PINNED_POST_ID, id);
        editor.apply();
    }

    public long getPinnedPostId() {
        return mUserPref.getLong(KEY_PINNED_POST_ID, DEFAULT_PINNED_POST_ID);
    }

    public void setPinnedPostName(String name) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_PINNED_POST_NAME, name);
        editor.apply();
    }

    public String getPinnedPostName() {
        return mUserPref.getString(KEY_PINNED_POST_NAME, "");
    }

    /**
     * An unset pinned playlist reads as 0 and an unset pinned name as an empty string, matching
     * the pinned post defaults.
     */
    public void setPinnedPlaylistId(int pinnedId) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_PINNED_PLAYLIST_ID, pinnedId);
        editor.apply();
    }

    public int getPinnedPlaylistId() {
        return mUserPref.getInt(KEY_PINNED_PLAYLIST_ID, DEFAULT_PINNED_PLAYLIST_ID);
    }

    public void setPinnedPlaylistName(String name) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_PINNED_PLAYLIST_NAME, name);
        editor.apply();

    }

    public String getPinnedPlaylistName() {
        return mUserPref.getString(KEY_PINNED_PLAYLIST_NAME, "");
    }

    public boolean isNeverShowSecretPostReleaseConfirmDialog() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_SECRET_POST_RELEASE_CONFIRM_DIALOG, false);
    }

    /**
     * The never-show setters only store true, so once a dialog or banner is suppressed it stays
     * suppressed until the file is cleared.
     */
    public void setEnableNeverShowSecretPostReleaseConfirmDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_SECRET_POST_RELEASE_CONFIRM_DIALOG, true);
        editor.apply();
    }

    public boolean isNeverShowFavoriteUserConfirmDialog() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_FAVORITE_USER_CONFIRM_DIALOG, false);
    }

    public void setEnableNeverShowFavoriteUserConfirmDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_FAVORITE_USER_CONFIRM_DIALOG, true);
        editor.apply();
    }

    public boolean isNeverShowMyPageBanner() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_MY_PAGE_BANNER, false);
    }

    public void setEnableNeverShowMyPageBanner() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_MY_PAGE_BANNER, true);
        editor.apply();
    }

    public boolean isNeverShowSecretDialog() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_SECRET_DIALOG, false);
    }

    public void setEnableNeverShowSecretDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_SECRET_DIALOG, true);
        editor.apply();
    }

    public boolean isNeverShowDisableNotificationAlertDialog() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_DISABLE_NOTIFICATION_ALERT_DIALOG, false);
    }

    public void setEnableNeverShowDisableNotificationAlertDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_DISABLE_NOTIFICATION_ALERT_DIALOG, true);
        editor.apply();
    }

    /**
     * When no birthday is stored, an empty string is passed to BirthdayData.fromApiData, and that
     * method decides what is returned.
     */
    public BirthdayData getBirthday() {
        return BirthdayData.fromApiData(mUserPref.getString(KEY_BIRTHDAY, ""));
    }

    /**
     * Data judged invalid is ignored, so the previously stored birthday, if any, stays unchanged.
     */
    public void setBirthday(BirthdayData birthday) {
        if (birthday.isInvalid()) {
            return;
        }
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_BIRTHDAY, birthday.getApiData());
        editor.apply();
    }

    /**
     * When no gender is stored, the lookup falls back to the ordinal of GenderType.SKIP, while
     * setGender stores the value of getType; both pass through GenderType.fromType.
     */
    public GenderType getGender() {
        return GenderType.fromType(mUserPref.getInt(KEY_GENDER, GenderType.SKIP.ordinal()));
    }

    public void setGender(GenderType gender) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_GENDER, gender.getType());
        editor.apply();
    }

    public String getPlayShortcutTitle() {
        return mUserPref.getString(KEY_PLAY_SHORTCUT_TITLE, "");
    }

    /**
     * The title must not be null, because length is called on it directly.
     */
    public void setPlayShortcutTitle(String playShortcutTitle) {
        // Titles over 25 characters are cut to 22 and given the three-character postfix, for a
        // total of exactly 25. Example: a 30-character title keeps its first 22 characters and
        // ends with "...". A title of exactly 25 characters is stored unchanged.
        if (playShortcutTitle.length() > PLAY_SHORTCUT_MAX_LENGTH) {
            playShortcutTitle = String.format("%s%s", playShortcutTitle.substring(0, PLAY_SHORTCUT_MAX_LENGTH - PLAY_SHORTCUT_POSTFIX.length()), PLAY_SHORTCUT_POSTFIX);
        }
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_PLAY_SHORTCUT_TITLE, playShortcutTitle);
        editor.apply();
    }

    /**
     * An unset mode reads as the ordinal of REPEAT_OFF, and RepeatMode.forOrdinal turns the stored
     * integer back into a mode.
     */
    public RepeatMode getPlayerRepeatMode() {
        return RepeatMode.forOrdinal(mUserPref.getInt(KEY_PLAYER_REPEAT_MODE, RepeatMode.REPEAT_OFF.ordinal()));
    }

    /**
     * Advances the stored mode one step along the enum's declaration order and wraps to REPEAT_OFF
     * once the current mode is the single-repeat mode. The cycle is only correct while every mode
     * before the single-repeat mode is declared before it.
     */
    public void setNextPlayerRepeatMode() {
        SharedPreferences.Editor editor = mUserPref.edit();
        RepeatMode mode = getPlayerRepeatMode();
        if (RepeatMode.isRepeatSingle(mode)) {
            editor.putInt(KEY_PLAYER_REPEAT_MODE, RepeatMode.REPEAT_OFF.ordinal());
        } else {
            // Stores the next ordinal, for example 0 becomes 1. The enum order therefore decides
            // which mode comes next.
            editor.putInt(KEY_PLAYER_REPEAT_MODE, mode.ordinal() + 1);
        }
        editor.apply();
    }

    public boolean isCustomNewsFilter() {
        return mUserPref.getBoolean(KEY_CUSTOM_NEWS_FILTER, false);
    }

    public void setCustomNewsFilter(boolean isCustomNewsFilter) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_CUSTOM_NEWS_FILTER, isCustomNewsFilter);
        editor.apply();
    }

    @Nullable
    public UserCountry getCountry() {
        // A null default separates "never stored" from a stored value, so an unset country returns
        // null instead of going through Gson.
        String userCountry = mUserPref.getString(KEY_USER_COUNTRY, null);
        if (userCountry == null) {
            return null;
        }
        // The stored value is JSON written by setCountry and is read back with a new Gson instance
        // on every call.
        return new Gson().fromJson(userCountry, UserCountry.class);
    }

    /**
     * Serializes the whole country object to a JSON string under a single key; getCountry reverses
     * this.
     */
    public void setCountry(UserCountry country) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_USER_COUNTRY, new Gson().toJson(country));
        editor.apply();
    }


    /**
     * Returns 0 when no badge count has been saved.
     */
    public int getBadgeCount() {
        return mUserPref.getInt(KEY_BADGE_COUNT, 0);
    }

    public void setBadgeCount(int badgeCount) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_BADGE_COUNT, badgeCount);
        editor.apply();
    }

    /**
     * An absent key counts as 1, not 0, so a fresh install or a reset starts at 1.
     */
    private int getShowDisableBackgroundPlayDialogCount() {
        return mUserPref.getInt(KEY_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_COUNT, 1);
    }

    /**
     * Defaults to true, so the forced one-time showing applies until
     * setDisableForceShowOnceDisableBackgroundPlayDialog stores false.
     */
    public boolean isForceShowOnceDisableBackgroundPlayDialog() {
        return mUserPref.getBoolean(KEY_FORCE_ONCE_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG, true);
    }

    public void setDisableForceShowOnceDisableBackgroundPlayDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_FORCE_ONCE_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG, false);
        editor.apply();
    }

    /**
     * Read-modify-write of the counter. Example: an unset key reads 1 and stores 2.
     */
    public void incrementShowDisableBackgroundPlayDialogCount() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putInt(KEY_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_COUNT, getShowDisableBackgroundPlayDialogCount() + 1);
        editor.apply();
    }

    /**
     * Removing the key, rather than storing 0, makes the counter read 1 again.
     */
    public void resetShowDisableBackgroundPlayDialogCount() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.remove(KEY_SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_COUNT);
        editor.apply();
    }

    /**
     * True only when the count equals the limit of 5. Example: starting from an unset count of 1,
     * four increments reach 5 and this returns true, and a fifth increment reaches 6, after which
     * it returns false until the counter is reset.
     */
    public boolean isShowDisableBackgroundPlayDialog() {
        return getShowDisableBackgroundPlayDialogCount() == SHOW_DISABLE_BACKGROUND_PLAY_DIALOG_LIMIT_COUNT;
    }

    /**
     * Defaults to false. Only setEnableNeverShowDisableAdDialog stores true, and clearLoginData
     * removes the flag.
     */
    public boolean isNeverShowDisableAdDialog() {
        return mUserPref.getBoolean(KEY_NEVER_SHOW_DISABLE_AD_DIALOG, false);
    }

    public void setEnableNeverShowDisableAdDialog() {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_NEVER_SHOW_DISABLE_AD_DIALOG, true);
        editor.apply();
    }
}
