/*
 * Holds the app-wide constants that other classes share: preference file names, intent actions and
 * extra keys, request codes, caps for unread badges, UI ratios and sizes, and the strings that
 * AppUtils compares to decide debug and environment mode. The string and number fields are
 * compile-time constants, so their values are inlined into every class that uses them, and
 * changing one needs a rebuild of those classes.
 */
package com.lorrevik.android.util;

import android.Manifest;

/**
 * Class handle constant for project
 */
public class AppConstant {
    public static final String RECORDING_PREFERENCE_KEY = "com.lorrevik";
    public static final String PREFERENCE_KEY = "com.lorrevik.android";
    public static final String USER_PREFERENCE_KEY = "nana_user_pref";
    public static final String FINISH_PLAYER = "finish_player";
    public static final String NOTIFICATION_TITLE = "nana";
    public static final String DEFAULT_TITLE = "No Title";
    public static final String DEFAULT_ARTIST = "Unknown";
    /**
     * Kept as an array so it can be passed directly where the platform expects a list of
     * permissions to request; it holds only the audio recording permission.
     */
    public static final String[] AUDIO_PERMISSION = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * The two request codes must stay distinct so a result handler can tell a recording request
     * from a collab request.
     */
    public static final int REQUEST_RECORDING = 0x01;
    public static final int REQUEST_COLLAB = 0x02;
    /**
     * AppUtils.getDisplayNewsCount shows counts above this cap as the matching MAX_VALUE text, so
     * 1000 becomes "999+" while 999 stays "999".
     */
    public static final int NEWS_UNREAD_MAX_COUNT = 999;
    public static final String NEWS_UNREAD_MAX_VALUE = "999+";
    public static final int NEWS_UNREAD_LAYOUT_THRESHOLD = 99;

    public static final int COMMUNITY_UNREAD_MAX_COUNT = 999;
    public static final String COMMUNITY_UNREAD_MAX_VALUE = "999+";

    public static final String APP_GOOGLE_PLAY_URL_MARKET = "market://details?id=com.lorrevik.android";
    public static final String APP_GOOGLE_PLAY_URL_HTTP = "https://play.google.com/store/apps/details?id=com.lorrevik.android";
    public static final String FEEDBACK_EMAIL = "support@feedback.example";
    public static final String COMMUNITY_SELECTED_POST = "selected_post";
    public static final String COMMUNITY_SELECTED_SOUND_TITLE = "selected_playlist";
    public static final String COMMUNITY_SELECTED_SOUND_ARTIST = "selected_artist";
    public static final String COMMUNITY_ID = "community_id";
    public static final String SEARCH_CATEGORY_ID = "search_category_id";
    public static final String SEARCH_CATEGORY_LABEL = "search_category_label";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SEARCH_KEY = "SEARCH_KEY";

    public static final String PAUSE_AD_VOLUME = "com.lorrevik.android.PAUSE_AD_VOLUME";
    public static final float TRANSPARENT_MAX_RATIO = 0.9f;
    public static final float TRANSPARENT_MIN_RATIO = 0.2f;
    public static final float PARALLAX_SCROLL_RATIO = 0.4f;
    /**
     * In dp, not pixels: AppUtils.getToolbarHeight converts it with dpToPx only when it has no
     * Context with a theme.
     */
    public static final int DEFAULT_TOOLBAR_HEIGHT = 48;
    /**
     * In milliseconds, written as 3 * 1000 for three seconds.
     */
    public static final int MY_PAGE_LABEL_DURATION = 3 * 1000;

    public static final String SHARED_ELEMENT_NAME_PLAYER_BAR = "playerBar";
    public static final String SHARED_ELEMENT_NAME_SEEK_BAR = "seekBar";
    public static final int PLAY_LOG_THREADSHOLD_DURATION_LENGTH = 10;

    public static final String USER_VOICE_JP_SITE = "forum-jp.example";
    public static final String USER_VOICE_ENG_SITE = "forum-en.example";
    public static final int USER_VOICE_JP_FORUM_ID = 257272;
    public static final int USER_VOICE_ENG_FORUM_ID = 257273;

    /**
     * AppUtils.isDebugMode, isDevelopment, isProduction and isStaging each compare one of these
     * values with a fixed literal, so editing them changes which mode the app reports.
     */
    public static final String DEBUG_MODE = "debug";
    public static final String ENVIRONMENT_DEVELOPMENT = "development";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_STAGING = "staging";

    public static final String ENVIRONMENT_DEV_ID = "<DEV_ID>";
    public static final String ENVIRONMENT_DEV_PW = "<DEV_PASSWORD>";
    public static final String SOCIAL_SHARING_PREFERENCE= "sharePref";

    public static final int INVALID_ERROR_CODE = -1;
}
