/*
 * Names the screen or source a playback started from, each with an analytics label; refererLabel
 * converts that label for reporting, and parse turns a label back into a constant.
 */
package com.lorrevik.android.model

enum class PlaybackRefererType(private val analyticsLabel: String) {
    FRIEND_FEED("FriendFeed"),
    FRIEND_FEED_SUPPORT_AD("FriendFeedSupportAd"),
    HOME_FEED("HomeFeed"),
    SOUND_LIST("SoundList"),
    DISCOVER("Discover"),
    SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME("Search/Result/Instrumental"),
    SEARCH_RESULT_POPULARITY_SOUND_HOME("Search/Result/Popularity"),
    SEARCH_RESULT_CAPTION_SOUND_HOME("Search/Result/Caption"),
    SEARCH_RESULT_LATEST_SOUND_HOME("Search/Result/Latest"),
    SEARCH_RESULT_INSTRUMENTAL_SOUND_RECORD("Record/Search/Result/Instrumental"),
    SEARCH_RESULT_POPULARITY_SOUND_RECORD("Record/Search/Result/Popularity"),
    SEARCH_RESULT_CAPTION_SOUND_RECORD("Record/Search/Result/Caption"),
    SEARCH_RESULT_LATEST_SOUND_RECORD("Record/Search/Result/Latest"),
    COMMUNITY_DETAIL("CommunityDetail"),
    SUGGEST_COLLAB("Songbook/Collab"),
    NEWS("News"),
    /**
     * Shares the label "News" with NEWS, so parse("News") always yields NEWS.
     */
    NEWS_DETAIL("News"),
    ANALYZE_SOUND("Report"),
    PROFILE_MY_PAGE("MyPage"),
    PROFILE_PROFILE("Profile"),
    PROFILE_CAPTION_DETAIL("Profile/Caption"),
    USER_SOUND_LIST("UserSoundList"),
    APPLAUSE_SOUND_LIST("Profile/Applause"),
    PLAY_HISTORY("Profile/History"),
    PLAYLIST_DETAIL("PlaylistDetail"),
    PLAYLIST_CAPTION_DETAIL("PlaylistCaptionDetail"),
    COLLABORATOR("Playback/Collaborators"),
    DESCENDANT("Playback/DescendantSounds"),
    COMMENT("Playback/Comments"),
    INSTRUMENTAL_RECOMMENDATION("PushRecommendation"),
    /**
     * Empty labels here and on UNKNOWN make refererLabel return null.
     */
    SCHEME_FROM_OUTSIDE(""),
    DAILY_RANKING("ranking_daily"),
    ROOKIE_RANKING("ranking_rookie"),
    UNKNOWN("");

    /**
     * Returns null for an empty label without calling convertToRefererLabel; otherwise it passes
     * the label through, e.g. DISCOVER hands over "Discover".
     */
    val refererLabel: String?
        get() {
            if (analyticsLabel.isEmpty()) {
                return null
            }
            return FlurryAnalyticsLabel.convertToRefererLabel(analyticsLabel)
        }

    companion object {

        /**
         * Returns the first constant in declaration order whose label equals source exactly, else
         * UNKNOWN; duplicate labels therefore resolve to the earlier constant, and "" matches
         * SCHEME_FROM_OUTSIDE before UNKNOWN.
         */
        fun parse(source: String): PlaybackRefererType {
            var result: PlaybackRefererType? = null
            for (type in PlaybackRefererType.values()) {
                if (type.analyticsLabel == source) {
                    result = type
                    break
                }
            }
            return result ?: PlaybackRefererType.UNKNOWN
        }

    }

}
