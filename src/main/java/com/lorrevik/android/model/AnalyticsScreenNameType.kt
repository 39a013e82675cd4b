/*
 * Maps each app screen to a fixed label string that is kept private and exposed only through
 * refererLabel, which is recomputed from it on every read. The companion's convertToType overloads
 * pick a constant from a screen's state, such as a list type, search tab, intent source, relation
 * or a my-page flag, so callers never choose the constant by hand. Each overload tests its
 * conditions in a fixed order, and the first match wins. Labels are not unique: NEWS and
 * NEWS_DETAIL both use "News", and SUBSCRIPTION_PORTAL and PREMIUM_TICKET both use "Payment", so a
 * label cannot be mapped back to one constant.
 */
package com.lorrevik.android.model

/**
 * The constructor argument is the raw label, and it is readable only inside the enum; outside code
 * sees only the derived refererLabel.
 */
enum class AnalyticsScreenNameType(private val analyticsLabel: String) {
    CREDENTIAL_HOME("Opening"),
    INPUT_EMAIL("Signup/Email"),
    INPUT_SCREEN_NAME("Signup/Email/Username"),
    INPUT_PASSWORD("Signup/Email/Password"),
    INPUT_COUNTRY("Signup/Email/Country"),
    RECOMMENDED_USER("Signup/RecommendedUsers"),
    LOGIN("Login"),
    FRIEND_FEED("FriendFeed"),
    HOME_FEED("HomeFeed"),
    SOUND_LIST("SoundList"),
    DISCOVER("Discover"),
    SEARCH_HOME("Search"),
    SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME("Search/Result/Instrumental"),
    SEARCH_RESULT_POPULARITY_SOUND_HOME("Search/Result/Popularity"),
    SEARCH_RESULT_USER_HOME("Search/Result/User"),
    SEARCH_RESULT_CAPTION_SOUND_HOME("Search/Result/Caption"),
    SEARCH_RESULT_LATEST_SOUND_HOME("Search/Result/Latest"),
    SEARCH_RECORD("Record/Search"),
    SEARCH_RESULT_INSTRUMENTAL_SOUND_RECORD("Record/Search/Result/Instrumental"),
    SEARCH_RESULT_POPULARITY_SOUND_RECORD("Record/Search/Result/Popularity"),
    SEARCH_RESULT_USER_RECORD("Record/Search/Result/User"),
    SEARCH_RESULT_CAPTION_SOUND_RECORD("Record/Search/Result/Caption"),
    SEARCH_RESULT_LATEST_SOUND_RECORD("Record/Search/Result/Latest"),
    COMMUNITY_LIST_JOINED("MyCommunities"),
    COMMUNITY_LIST_POPULAR("HotCommunities"),
    COMMUNITY_LIST_LATEST("LatestCommunities"),
    COMMUNITY_CATEGORY_LIST("CategoryCommunities"),
    COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_MEMBER("CommunitySearchResultPopular"),
    COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_NEW_COMMENTS("CommunitySearchResultNewComment"),
    COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_LATEST("CommunitySearchResultNewArrival"),
    SELECT_SOUND_LIST_COMMUNITY_APPLAUSE("CommunityApplauseSoundList"),
    PLAYLIST_COMMUNITY("CommunityPlaylistList"),
    SELECT_SOUND_LIST_COMMUNITY_MY_SOUND("CommunityMySoundList"),
    COMMUNITY_MEMBER_LIST("CommunityMembers"),
    COMMUNITY_EDIT("CommunityEdit"),
    COMMUNITY_CREATE("CommunityCreate"),
    COMMUNITY_DETAIL("CommunityDetail"),
    SUGGEST_COLLAB("Songbook/Collab"),
    SUGGEST_RECORDING("Songbook/Record"),
    RECORD("Record/Single"),
    COLLAB_RECORD("Record/Collab"),
    EFFECT("Record/Effect"),
    TAKE_LIST("Record/Retake"),
    POST_SOUND("Record/Info"),
    SELECT_ITEM_LIST("SelectPart"),
    POST_SOUND_DETAIL_SETTINGS("Record/Info/Advanced"),
    GENRE_LIST("SelectGenre"),
    MUSIC_KEY_LIST("SelectMusicKey"),
    NEWS("News"),
    NEWS_DETAIL("News"),
    PLAYLIST_DETAIL("PlaylistDetail"),
    PLAYLIST_CAPTION_DETAIL("PlaylistCaptionDetail"),
    ANALYZE_SOUND("Report"),
    ANALYZE_SOUND_HELP("Report/Help"),
    PROFILE_MY_PAGE("MyPage"),
    PROFILE_PROFILE("Profile"),
    FOLLOW_AND_FOLLOWER_LIST_FOLLOW("Profile/Following"),
    FOLLOW_AND_FOLLOWER_LIST_FOLLOWER("Profile/Followers"),
    PROFILE_CAPTION_DETAIL("Profile/Caption"),
    USER_SOUND_LIST("UserSoundList"),
    APPLAUSE_SOUND_LIST("Profile/Applause"),
    PLAYLIST_PROFILE("Profile/Playlist"),
    COMMUNITY_USER_COMMUNITY_LIST("MyCommunities"),
    PLAY_HISTORY("Profile/History"),
    SEARCH_FRIEND_POPULAR("FriendSearch/NanaRecommendedFriends"),
    SEARCH_FRIEND_TWITTER("FriendSearch/TwitterFriends"),
    SETTINGS("Settings"),
    EDIT_PROFILE("Settings/Profile"),
    SELECT_COUNTRY_LIST("Settings/Country"),
    SELECT_SOUND_LIST_RECOMMEND_MY_SOUND("Settings/RecommendSoundApplause"),
    SELECT_SOUND_LIST_RECOMMEND_APPLAUSE("Settings/RecommendSoundApplause"),
    PLAYLIST_RECOMMEND("Settings/RecoomendPlaylist"),
    SWITCH_SOCIAL_PUBLIC_STATUS("Settings/Profile/PublicSns"),
    NOTIFICATION_SETTINGS("Settings/Notification"),
    SWITCH_ACCOUNT("Settings/SwitchAccount"),
    REGISTER_EMAIL("EmailRegistration"),
    CHANGE_EMAIL("Settings/Email"),
    CHANGE_PASSWORD("Settings/ChangePassword"),
    INVITATION_CODE("EmailRegistration"),
    RESET_PASSWORD("Settings/ResetPassword"),
    DELETE_ACCOUNT("Settings/DeleteAccount"),
    SUBSCRIPTION_PORTAL("Payment"),
    EMBEDDED_WEB_VIEW_TERMS("Term of Use"),
    EMBEDDED_WEB_VIEW_PRIVACY("Privacy Policy"),
    EMBEDDED_WEB_VIEW_SPECIAL_THANKS("SpecialThanks"),
    ACKNOWLEDGEMENT("Acknowledgement"),
    PLAYER("Playback"),
    EDIT_SOUND("SoundEdit"),
    EDIT_REPOST("EditRepost"),
    COLLABORATOR("Playback/Collaborators"),
    DESCENDANT("Playback/DescendantSounds"),
    GIFT_BY_USER_LIST("Playback/Gift"),
    APPLAUSE_BY_USER_LIST("Playback/Applause"),
    COMMENT("Playback/Comments"),
    INSTRUMENTAL_RECOMMENDATION("PushRecommendation"),
    CHANNEL_LIST("Party/LiveFeed"),
    SETTING_LIVE_LATENCY("Settings/LiveLatency"),
    CREATE_CHANNEL("Party/EditLiveSettings"),
    PUBLISH_RTMP("Party/PublishRtmp"),
    MUTE_LIST("MuteList"),
    BLOCK_LIST("BlockList"),
    FAVORITE_NOTIFICATION_LIST("FavoriteNotificationList"),
    POINT_HISTORY("PointHistory"),
    PREMIUM_TICKET("Payment"),
    CREATE_LIVE_ROOM("Live/LiveSetting"),
    /**
     * UNKNOWN is the fallback the sound-list overload returns when no pair of list type and intent
     * source matches; isUnknown lets callers detect it.
     */
    UNKNOWN("");

    /**
     * This is an identity check against the UNKNOWN constant. A constant that merely shares a
     * label with another is not affected.
     */
    val isUnknown: Boolean
        get() = this == UNKNOWN

    /**
     * The value is derived on each access rather than stored, so it always follows analyticsLabel
     * and keeps no state of its own.
     */
    val refererLabel: String
        get() = FlurryAnalyticsLabel.convertToRefererLabel(analyticsLabel)

    companion object {
        // isMember is tested before isPopular, so a type that reports both maps to
        // COMMUNITY_LIST_JOINED; any type that is neither becomes COMMUNITY_LIST_LATEST.
        @JvmStatic
        fun convertToType(listType: CommunityListType): AnalyticsScreenNameType {
            return when {
                listType.isMember -> COMMUNITY_LIST_JOINED
                listType.isPopular -> COMMUNITY_LIST_POPULAR
                else -> COMMUNITY_LIST_LATEST
            }
        }

        // isPopular wins over isNewComment, and any other tab falls back to the "latest" result
        // constant.
        @JvmStatic
        fun convertToType(resultTab: CommunitySearchResultTab): AnalyticsScreenNameType {
            return when {
                resultTab.isPopular -> COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_MEMBER
                resultTab.isNewComment -> COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_NEW_COMMENTS
                else -> COMMUNITY_SEARCH_RESULT_COMMUNITY_LIST_LATEST
            }
        }

        // The community source is checked before edit-profile; every other intent, the default
        // case included, counts as a profile playlist.
        @JvmStatic
        fun convertToType(intentType: PlayListIntentType): AnalyticsScreenNameType {
            return when {
                intentType.isFromCommunity -> PLAYLIST_COMMUNITY
                intentType.isFromEditProfile -> PLAYLIST_RECOMMEND
                else -> PLAYLIST_PROFILE
            }
        }

        // Both the list type and the intent source must match for a specific constant to come
        // back. For example, applause plus community gives SELECT_SOUND_LIST_COMMUNITY_APPLAUSE,
        // and my-sound plus edit-profile gives SELECT_SOUND_LIST_RECOMMEND_MY_SOUND.
        @JvmStatic
        fun convertToType(soundListType: SoundListType, selectSoundListIntentType: SelectSoundListIntentType): AnalyticsScreenNameType {
            // When an applause list comes from neither source, control drops through to the
            // my-sound check instead of returning early.
            if (soundListType.isApplauseSound) {
                if (selectSoundListIntentType.isFromCommunity()) {
                    return SELECT_SOUND_LIST_COMMUNITY_APPLAUSE
                }
                if (selectSoundListIntentType.isFromEditProfile()) {
                    return SELECT_SOUND_LIST_RECOMMEND_APPLAUSE
                }
            }
            if (soundListType.isMySound) {
                if (selectSoundListIntentType.isFromCommunity()) {
                    return SELECT_SOUND_LIST_COMMUNITY_MY_SOUND
                }
                if (selectSoundListIntentType.isFromEditProfile()) {
                    return SELECT_SOUND_LIST_RECOMMEND_MY_SOUND
                }
            }
            // This is reached by any pairing not handled above, such as an applause list opened
            // from a third source.
            return UNKNOWN
        }

        // Any relation that is not a follower, not only a follow, yields the following-list
        // constant.
        @JvmStatic
        fun convertToType(relationType: UserRelationType): AnalyticsScreenNameType {
            return if (relationType.isFollower()) {
                FOLLOW_AND_FOLLOWER_LIST_FOLLOWER
            } else {
                FOLLOW_AND_FOLLOWER_LIST_FOLLOW
            }
        }

        // true selects the user's own page and false selects another user's profile.
        @JvmStatic
        fun convertToType(isMyPage: Boolean): AnalyticsScreenNameType {
            return if (isMyPage) {
                PROFILE_MY_PAGE
            } else {
                PROFILE_PROFILE
            }
        }
    }
}
