/*
 * Holds named constants grouped by section, each one a single character from the Unicode private
 * use area. Private use characters have no standard glyph, so what each one draws depends on the
 * typeface used to render it.
 */
package com.lorrevik.android.util;

/**
 * Font-Ids Pojo
 */
public final class NanaFont {

    // Playlist Images
    public static final String PLAYLIST_IMG = "\ue020";
    public static final String INFO_CIRCLE_IMG = "\ue000";

    // Record images
    public static final String EFFECTS_IMG = "\ue601";
    public static final String MIC_SOUND_IMG = "\ue600";
    public static final String APPLAUSE_SOUND_IMG = "\ue60f";
    public static final String APPLAUSE_RIGHT_IMG = "\ue613";
    public static final String OPTION_SETTINGS_IMG = "\ue602";
    public static final String MIC_CIRCLE_IMG = "\ue60c";
    public static final String STOP_RECORD_CIRCLE_IMG = "\ue60d";

    // User Profile Images
    public static final String DEFAULT_USER_IMG = "\ue606";
    public static final String LEFT_ARROW_IMG = "\ue207";
    public static final String RIGHT_ARROW_IMG = "\ue208";
    /**
     * OPTION_MORE through CLOSE_BELOW lack the _IMG suffix but hold the same kind of
     * single-character value as the rest.
     */
    public static final String OPTION_MORE = "\ue210";
    public static final String SHARE_BUTTON = "\ue25a";
    public static final String COMMENT_BUTTON = "\ue638";
    public static final String CLOSE_BUTTON = "\ue209";
    public static final String CLOSE_BELOW = "\ue20b";
    public static final String COMMENT_EDIT_IMG = "\ue608";
    public static final String COMMENT_SEND_MESSAGE_IMG = "\ue087";
    public static final String FOLLOW_USER_IMG = "\ue254";
    public static final String NANA_LOGO_IMG = "\ue611";

    // Search Images
    public static final String NEWS_BELL_IMG = "\ue610";
    public static final String SEARCH_GLASS_IMG = "\ue2ca";
    public static final String SEARCH_SONG_IMG = "\ue197";
    public static final String SEARCH_PERSON_IMG = "\ue637";

    // Community Image
    public static final String COMMUNITY_USER_IMG = "\ue617";
    public static final String OPEN_MENU_IMG = "\ue621";
    public static final String EDIT_PROFILE_IMG = "\ue620";
    public static final String CREATE_COMMUNITY_IMG = "\ue622";
    public static final String COMMUNITY_BUBBLE_IMG = "\ue623";

    // Seek bar Image
    public static final String COWNT_DOWN_OFF_IMG = "\ue710";
    /**
     * COWNT_DOWN_OFF_IMG and COWNT_DOWN_ON_IMG have identical values in NanaFont2. Nothing links
     * the two pairs, so each must be edited on its own.
     */
    public static final String COWNT_DOWN_ON_IMG = "\ue709";
}
