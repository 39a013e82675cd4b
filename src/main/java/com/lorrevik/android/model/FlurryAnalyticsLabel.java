/*
 * Defines a flat catalogue of public string constants that, going by their SCREEN_ and EVENT_
 * prefixes, serve as screen names, event names, parameter keys and parameter values, plus one
 * static helper that builds a referer label by putting "S_" in front of a name. Nothing here holds
 * state or needs calls in a set order; each constant is a compile-time literal and the helper only
 * formats its argument. Several values are shared by more than one constant or are prefixes of
 * others, so code that compares, switches on or prefix-matches these strings sees those constants
 * as one label.
 */
package com.lorrevik.android.model;

/**
 * Every member is static, so callers read the constants and call the helper through the class name
 * alone. Because each field is a static final String set to a literal, Java inlines the value into
 * every class that reads it at compile time; after changing a value here, recompile all users, or
 * they keep sending the old text.
 */
public class FlurryAnalyticsLabel {

    /**
     * Holds the same text, "Account_type", as EVENT_ACCOUNT_TYPE further down, so either constant
     * yields the same key and a case-sensitive equals between them is true.
     */
    public static final String PARAMETER_ACCOUNT_TYPE = "Account_type";

    /**
     * Screen values here are single CamelCase words. From this point on, some are slash-separated
     * paths ("Settings/Profile"), where each segment narrows the screen under the segment before
     * it.
     */
    public static final String SCREEN_ACKNOWLEDGEMENT = "Acknowledgement";
    public static final String SCREEN_COMMUNITY_DETAIL = "CommunityDetail";
    public static final String SCREEN_COMMUNITY_EDIT = "CommunityEdit";
    public static final String SCREEN_COMMUNITY_MEMBERS = "CommunityMembers";
    public static final String SCREEN_COMMUNITY_CREATE = "CommunityCreate";
    /**
     * Shares the "Settings/" prefix with SCREEN_SETTING_EDIT_PROFILE and the SCREEN_SETTINGS_*
     * group near the end, so a startsWith("Settings/") test matches all of them but not the bare
     * "Settings" value of SCREEN_SETTINGS.
     */
    public static final String SCREEN_LOGIN_SWITCH_ACCOUNT = "Settings/SwitchAccount";
    public static final String SCREEN_SETTING_EDIT_PROFILE = "Settings/Profile";
    public static final String SCREEN_EDIT_SOUND = "SoundEdit";
    public static final String SCREEN_LOGIN = "Login";
    /**
     * Holds the same text, "MyCommunities", as SCREEN_MY_COMMUNITY below. Java rejects two case
     * labels with equal constant values in one switch, so only one of the pair can appear as a
     * case in any single switch on these strings.
     */
    public static final String SCREEN_COMMUNITY_MY = "MyCommunities";
    public static final String SCREEN_COMMUNITY_MY_SOUND_LIST = "CommunityMySoundList";
    public static final String SCREEN_COMMUNITY_APPLAUSE_SOUND_LIST = "CommunityApplauseSoundList";
    public static final String SCREEN_COMMUNITY_PLAYLIST_LIST = "CommunityPlaylistList";
    public static final String SCREEN_COMMUNITY_SEARCH_RESULT = "CommunitySearchResult";
    /**
     * The three search-result variants all begin with the text of SCREEN_COMMUNITY_SEARCH_RESULT.
     * For example, "CommunitySearchResultPopular".startsWith("CommunitySearchResult") is true, so
     * a prefix test on the plain result label also takes in the popular, new-comment and
     * new-arrival screens. Only an exact equals tells the four apart.
     */
    public static final String SCREEN_COMMUNITY_SEARCH_POPULAR = "CommunitySearchResultPopular";
    public static final String SCREEN_COMMUNITY_SEARCH_NEW_COMMENT = "CommunitySearchResultNewComment";
    public static final String SCREEN_COMMUNITY_SEARCH_NEW_ARRIVAL = "CommunitySearchResultNewArrival";
    public static final String SCREEN_NEWS = "News";
    /**
     * Equal to SCREEN_NEWS; both are "News", so the list and detail screens produce the same
     * label, and changing one value alone is what would split them.
     */
    public static final String SCREEN_NEWS_DETAIL = "News";

    /**
     * Same text as EVENT_REPOST_DELETE, "DeleteRepost", so the screen label and the event label
     * for deleting a repost cannot be told apart by value.
     */
    public static final String SCREEN_REPOST_DELETE = "DeleteRepost";
    /**
     * Same text, "Playback", as EVENT_PLAYBACK. Passing either to convertToRefererLabel gives
     * "S_Playback".
     */
    public static final String SCREEN_PLAYBACK = "Playback";
    public static final String SCREEN_BLOCK_LIST = "BlockList";
    public static final String SCREEN_MUTE_LIST = "MuteList";

    /**
     * The community listing values in this group use plural CamelCase names. SCREEN_MY_COMMUNITY
     * repeats SCREEN_COMMUNITY_MY, as noted above.
     */
    public static final String SCREEN_HOME_FEED = "HomeFeed";
    public static final String SCREEN_CATEGORY_COMMUNITY = "CategoryCommunities";
    public static final String SCREEN_MY_COMMUNITY = "MyCommunities";
    public static final String SCREEN_LATEST_COMMUNITY = "LatestCommunities";
    public static final String SCREEN_HOT_COMMUNITY = "HotCommunities";
    public static final String SCREEN_FRIEND_FEED = "FriendFeed";
    /**
     * Begins with the full text of SCREEN_FRIEND_FEED, so
     * "FriendFeedSupportAd".startsWith("FriendFeed") is true; match these two with equals, not a
     * prefix test.
     */
    public static final String SCREEN_FRIEND_FEED_SUPPORT_AD = "FriendFeedSupportAd";
    /**
     * Both friend-search screens share the "FriendSearch/" path segment and differ only in the
     * final segment.
     */
    public static final String SCREEN_FRIEND_SEARCH_RECOMMENDED = "FriendSearch/NanaRecommendedFriends";
    public static final String SCREEN_FRIEND_SEARCH_TWITTER = "FriendSearch/TwitterFriends";

    /**
     * One event name followed by four short keys. The key "Type" is the same text as
     * EVENT_TAP_FEED_TYPE, so the two events use an identical key string.
     */
    public static final String EVENT_BILLING_LOG = "BillingLog";
    public static final String EVENT_BILLING_LOG_TYPE = "Type";
    public static final String EVENT_BILLING_LOG_USER_ID = "UserId";
    public static final String EVENT_BILLING_LOG_DESCRIPTION = "Description";
    public static final String EVENT_BILLING_LOG_ORDER_ID = "OrderId";

    /**
     * Five labels that stand side by side; they hold distinct text, so each can be a separate case
     * label in one switch.
     */
    public static final String EVENT_ALL_KEY = "All";
    public static final String EVENT_MALE_KEY = "MaleKey";
    public static final String EVENT_FEMALE_KEY = "FemaleKey";
    public static final String EVENT_RAISE_KEY = "RaiseKey";
    public static final String EVENT_LOWER_KEY = "LowerKey";

    public static final String EVENT_REPOST = "Repost";

    /**
     * These are the strings "1" and "0", not numbers. Comparing them with an int needs
     * Integer.parseInt first; for example, Integer.parseInt(EVENT_REPOST_CAPTION_COMMENT) gives 1.
     */
    public static final String EVENT_REPOST_CAPTION_COMMENT = "1";
    public static final String EVENT_REPOST_CAPTION_BLANK_COMMENT = "0";
    /**
     * The value keeps the "DeleteRepost" stem with a "Cancel" prefix, so it does not collide with
     * EVENT_REPOST_DELETE.
     */
    public static final String EVENT_REPOST_DELETE_CANCEL = "CancelDeleteRepost";
    public static final String EVENT_REPOST_DELETE = "DeleteRepost";

    public static final String EVENT_ACTION = "Action";
    /**
     * Same text as SCREEN_PLAYBACK. EVENT_PLAYBACK_FAB_PLAYER starts with it, so a prefix test on
     * "Playback" also matches "PlaybackFabPlayer".
     */
    public static final String EVENT_PLAYBACK = "Playback";
    public static final String EVENT_PLAYBACK_FAB_PLAYER = "PlaybackFabPlayer";
    public static final String EVENT_TAP_NEXT_SOUND = "TapNextSound";
    public static final String EVENT_TAP_PREVIOUS_SOUND = "TapPreviousSound";
    public static final String EVENT_SWIPE_UP_FAB_PLAYER = "SwipeUpFabPlayer";
    public static final String EVENT_SWIPE_LEFT_FAB_PLAYER = "SwipeLeftFabPlayer";
    public static final String EVENT_ADJUSTED = "Adjusted";
    /**
     * One of the few values that contains a space ("Not adjusted"); the others are "Open Lyrics",
     * "Open Memo", "Privacy Policy" and "Term of Use". Code that splits labels on whitespace would
     * break these into two words.
     */
    public static final String EVENT_NOT_ADJUSTED = "Not adjusted";
    /**
     * Same text as EVENT_SHARE_SOUND_ON; "Facebook" and "Twitter" below also match
     * EVENT_ACCOUNT_FACEBOOK and EVENT_ACCOUNT_TWITTER by value.
     */
    public static final String EVENT_SHARED_ON = "Shared_on";
    public static final String EVENT_SHARED_ON_FACEBOOK = "Facebook";
    public static final String EVENT_SHARED_ON_TWITTER = "Twitter";
    public static final String EVENT_FROM_HISTORY = "FromHistory";
    public static final String EVENT_HIDDEN_PLAYER_DETAIL = "HiddenPlayerDetail";
    public static final String EVENT_REFERER = "Referer";
    public static final String EVENT_APPLAUSE = "Applause";
    public static final String EVENT_GENRE_ID = "Genre_ID";
    /**
     * "Part_ID" also appears as EVENT_RECORD_PART_ID, so both constants produce the same key.
     */
    public static final String EVENT_PART_ID = "Part_ID";
    /**
     * This is the four-letter string "null", not a null reference: EVENT_PART_UNKNOWN == null is
     * false, and "null".equals(EVENT_PART_UNKNOWN) is true.
     */
    public static final String EVENT_PART_UNKNOWN = "null";
    public static final String EVENT_COLLABO_FROM_THIS_POINT = "CollaboFromThisPoint";
    public static final String EVENT_COLLABO_FROM_BEGINNING = "CollaboFromBeginning";
    public static final String EVENT_OPEN_LYRIC = "Open Lyrics";
    public static final String EVENT_OPEN_MEMO = "Open Memo";

    /**
     * The values "Self" and "Others" in this group are reused by
     * EVENT_SHARE_PROFILE_CREATED_BY_SELF/OTHERS and EVENT_SELF/EVENT_OTHERS, so all of these
     * compare equal in pairs.
     */
    public static final String EVENT_COMMENT = "Comment";
    public static final String EVENT_COMMENT_ON = "Comment_on";
    public static final String EVENT_COMMENT_SELF = "Self";
    public static final String EVENT_COMMENT_OTHERS = "Others";

    /**
     * The key "Type" here equals EVENT_BILLING_LOG_TYPE. The last three values equal
     * SCREEN_FRIEND_FEED, SCREEN_PROFILE and SCREEN_MY_PAGE, so a screen constant and its referer
     * constant hold identical text. The values "User" and "Sound" also match EVENT_SEARCH_USER and
     * EVENT_WRITE_COMMUNITY_COMMENT_SOUND.
     */
    public static final String EVENT_TAP_FEED = "TapFeed";
    public static final String EVENT_TAP_FEED_TYPE = "Type";
    public static final String EVENT_TAP_FEED_SUPPORT_AD_SOUND = "SupportAdSound";
    public static final String EVENT_TAP_FEED_SUPPORT_AD_USER = "SupportAdUser";
    public static final String EVENT_TAP_FEED_REPOSTED_USER = "RepostedUser";
    public static final String EVENT_TAP_FEED_REPOSTED_SOUND = "RepostedSound";
    public static final String EVENT_TAP_FEED_USER = "User";
    public static final String EVENT_TAP_FEED_SOUND = "Sound";
    public static final String EVENT_TAP_FEED_REPOST_USER = "RepostUser";
    public static final String EVENT_TAP_FEED_CAMPAIGN_CONTENTS = "CampaignContents";
    public static final String EVENT_TAP_FEED_REFERER_FRIEND_FEED = "FriendFeed";
    public static final String EVENT_TAP_FEED_REFERER_PROFILE = "Profile";
    public static final String EVENT_TAP_FEED_REFERER_MY_PAGE = "MyPage";

    public static final String EVENT_SHARE_SOUND_AS_POST = "ShareSoundAsPost";
    /**
     * The key "Status" pairs by name with the values EVENT_STATUS_CHANGED through
     * EVENT_STATUS_PREMIUM further down; "Default" in that set also equals
     * EVENT_AUDIO_SOURCE_DEFAULT and EVENT_DEFAULT.
     */
    public static final String EVENT_STATUS_PARAM_NAME = "Status";

    /**
     * "On" and "Off" are separate from the "CountDownOn"/"CountDownOff" and "PlayerOn"/"PlayerOff"
     * values below, which carry their own prefixes.
     */
    public static final String EVENT_COLLAB_ON = "Collab_on";
    public static final String EVENT_ON = "On";
    public static final String EVENT_OFF = "Off";

    /**
     * Unlike the other keys, EVENT_SEARCH_KEY is lowercase "key"; String.equals is case-sensitive,
     * so "Key" would not match it.
     */
    public static final String EVENT_SEARCH = "Search";
    public static final String EVENT_SEARCH_USER = "User";
    public static final String EVENT_SEARCH_CAPTION = "Caption";
    public static final String EVENT_SEARCH_TEXT = "Text";
    public static final String EVENT_SEARCH_TYPE = "Search_type";
    public static final String EVENT_SEARCH_KEY = "key";

    public static final String SCREEN_DISCOVER = "Discover";
    public static final String SCREEN_VISUAL_COLLAB_PREVIEW = "VisualCollabPreview";
    /**
     * The movie-collab screens share the "MovieCollab/" segment. SCREEN_MOVIE_COLLAB_CROP holds
     * the same text as EVENT_TAP_MOVIE_COLLAB_CROP, while EVENT_TAP_MOVIE_COLLAB_CANCEL_CROP
     * differs in its last segment.
     */
    public static final String SCREEN_MOVIE_COLLAB_PREVIEW = "MovieCollab/Preview";
    public static final String SCREEN_MOVIE_COLLAB_CROP = "MovieCollab/Crop";
    /**
     * The value is the bare word "Record", the same text as EVENT_RECORD, and the first segment of
     * every "Record/..." screen below; for example,
     * "Record/Mic".startsWith(SCREEN_COLLABORATION_SUGGEST) is true.
     */
    public static final String SCREEN_COLLABORATION_SUGGEST = "Record";
    public static final String SCREEN_FAVORITE_NOTIFICATION_LIST = "FavoriteNotificationList";
    public static final String SCREEN_FAVORITE_NOTIFICATION_LIST_INVITATION = "FavoriteNotificationList/Invitation";
    public static final String SCREEN_FAVORITE_NOTIFICATION_INVITATION = "FavoriteNotification/Invitation";
    public static final String EVENT_ENABLE_FAVORITE_NOTIFICATION = "EnableFavoriteNotification";
    public static final String EVENT_DISABLE_FAVORITE_NOTIFICATION = "DisableFavoriteNotification";
    /**
     * Wrapping the literal onto the next line does not change the value; the field is still one
     * compile-time string.
     */
    public static final String EVENT_ENABLE_FAVORITE_NOTIFICATION_IN_SETTING_LIST =
            "EnableFavoriteNotificationInSettingList";
    public static final String EVENT_DISABLE_FAVORITE_NOTIFICATION_IN_SETTING_LIST =
            "DisableFavoriteNotificationInSettingList";
    public static final String EVENT_TAP_MOVIE_COLLAB_CROP = "MovieCollab/Crop";
    public static final String EVENT_TAP_MOVIE_COLLAB_CANCEL_CROP = "MovieCollab/CancelCrop";
    public static final String SCREEN_RECORD_SINGLE = "Record/Single";
    public static final String SCREEN_RECORD_COLLAB = "Record/Collab";
    public static final String SCREEN_REPORT_BEST_RECORD = "Report/BestRecord";
    public static final String SCREEN_REPORT_INVITATION = "Report/Invitation";

    public static final String SCREEN_ADJUST_START_POINT_INVITATION = "AdjustStartPoint/Invitation";

    public static final String EVENT_UNMUTE = "Unmute";

    /**
     * EVENT_SIGN_UP is the first segment of the other two and of every SCREEN_SIGN_UP_* value, so
     * "Signup/V2/Email".startsWith(EVENT_SIGN_UP) is true.
     */
    public static final String EVENT_SIGN_UP = "Signup";
    public static final String EVENT_SIGN_UP_V2 = "Signup/V2";
    public static final String EVENT_SIGN_UP_V2_SKIP_DEMOGRAPHICS = "Signup/V2/SkipDemographics";

    /**
     * The sign-up screens form a path tree: "Signup/<method>/<step>" for the Email, Facebook and
     * Twitter flows, and "Signup/V2/<step>" for the V2 flow.
     */
    public static final String SCREEN_SIGN_UP_EMAIL = "Signup/Email";
    public static final String SCREEN_SIGN_UP_EMAIL_USERNAME = "Signup/Email/Username";
    public static final String SCREEN_SIGN_UP_EMAIL_PASSWORD = "Signup/Email/Password";
    public static final String SCREEN_SIGN_UP_EMAIL_COUNTRY = "Signup/Email/Country";
    public static final String SCREEN_SIGN_UP_FACEBOOK_USERNAME = "Signup/Facebook/Username";
    public static final String SCREEN_SIGN_UP_FACEBOOK_COUNTRY = "Signup/Facebook/Country";
    public static final String SCREEN_SIGN_UP_TWITTER_USERNAME = "Signup/Twitter/Username";
    public static final String SCREEN_SIGN_UP_TWITTER_COUNTRY = "Signup/Twitter/Country";
    public static final String SCREEN_SIGN_UP_RECOMMENDED_USERS = "Signup/RecommendedUsers";
    public static final String SCREEN_SIGN_UP_V2_PROFILE = "Signup/V2/Profile";
    public static final String SCREEN_SIGN_UP_V2_DEMOGRAPHICS = "Signup/V2/Demographics";
    public static final String SCREEN_SIGN_UP_V2_RECOMMENDED_SOUNDS = "Signup/V2/RecommendedSounds";
    public static final String SCREEN_SIGN_UP_V2_OPENING = "Signup/V2/Opening";
    public static final String SCREEN_SIGN_UP_V2_EMAIL = "Signup/V2/Email";
    public static final String EVENT_FOLLOW_RECOMMENDED_USERS_SIGN_UP_V2 = "FollowRecommendedUsers/Signup/V2";
    public static final String EVENT_FOLLOW_RECOMMENDED_TWITTER_FRIENDS = "FollowRecommendedTwitterFriends";
    /**
     * "Count" is also the text of EVENT_UPLOAD_ERROR_COUNT, so the two events share one key
     * string.
     */
    public static final String EVENT_FOLLOW_RECOMMENDED_USER_COUNT_PARAM_NAME = "Count";

    public static final String EVENT_USER_UPLOADED = "UserUploaded";
    public static final String EVENT_LOCALE = "Locale";

    public static final String SCREEN_PLAYLIST = "Profile/Playlist";

    public static final String SCREEN_PLAYLIST_CAPTION_DETAIL = "PlaylistCaptionDetail";
    public static final String SCREEN_PLAYLIST_DETAIL = "PlaylistDetail";

    /**
     * EVENT_RECORD_PART_ID repeats "Part_ID" from EVENT_PART_ID, and EVENT_RECORD_SEARCH equals
     * SCREEN_RECORD_SEARCH ("Record/Search") further down.
     */
    public static final String EVENT_RECORD = "Record";
    public static final String EVENT_RECORD_DURATION = "Duration";
    public static final String EVENT_RECORD_ADJUST_VOLUME = "AdjustVolume";
    public static final String EVENT_RECORD_ADJUST_LATENCY = "AdjustLatency";
    public static final String EVENT_RECORD_LATENCY_DIFFERENCE = "LatencyDifference";
    public static final String EVENT_RECORD_PART_ID = "Part_ID";
    public static final String EVENT_RECORD_TAKE = "Take";
    public static final String EVENT_CANCEL = "Cancel";
    public static final String EVENT_DISCARD = "Discard";
    public static final String EVENT_SAVE = "Save";
    public static final String EVENT_BACK_GROUND_IMAGE = "BackGroundImage";
    public static final String EVENT_RECORD_SEARCH = "Record/Search";
    public static final String SCREEN_SECRET_POST_INVITATION = "SecretPost/Invitation";
    public static final String SCREEN_SECRET_POST_RELEASE_CONFIRM = "SecretPostReleaseConfirm";
    /**
     * The three confirm events all start with the text of SCREEN_SECRET_POST_RELEASE_CONFIRM
     * followed by "/", so the screen label plus "/OK", "/Cancel" or "/NeverShow" rebuilds each
     * one.
     */
    public static final String EVENT_SECRET_POST_RELEASE_CONFIRM_OK = "SecretPostReleaseConfirm/OK";
    public static final String EVENT_SECRET_POST_RELEASE_CONFIRM_CANCEL = "SecretPostReleaseConfirm/Cancel";
    public static final String EVENT_SECRET_POST_RELEASE_CONFIRM_NEVER_SHOW = "SecretPostReleaseConfirm/NeverShow";
    public static final String EVENT_STATUS_CHANGED = "Changed";
    public static final String EVENT_STATUS_DEFAULT = "Default";
    public static final String EVENT_STATUS_FREE = "Free";
    public static final String EVENT_STATUS_PREMIUM = "Premium";

    /**
     * Every "RepeatSelected..." value begins with "Repeat" and with "RepeatSelected"; a prefix
     * test on "RepeatSelected" matches all four selections, including the bare
     * EVENT_SOUND_REPEAT_SELECTED.
     */
    public static final String EVENT_SOUND_REPEAT = "Repeat";
    public static final String EVENT_SOUND_REPEAT_SELECTED = "RepeatSelected";
    public static final String EVENT_SOUND_REPEAT_SINGLE = "RepeatSelectedSingle";
    public static final String EVENT_SOUND_REPEAT_LIST = "RepeatSelectedList";
    public static final String EVENT_SOUND_REPEAT_NONE = "RepeatSelectedNone";

    public static final String EVENT_OPENED_NOTIFICATION = "OpenedNotification";
    /**
     * Both EVENT_OPENED_NOTIFICATION_NAME and EVENT_OPENED_NEWS_NAME hold "Url", so the two events
     * carry the same key.
     */
    public static final String EVENT_OPENED_NOTIFICATION_NAME = "Url";
    public static final String EVENT_OPENED_NEWS = "OpenedNews";
    public static final String EVENT_OPENED_NEWS_NAME = "Url";

    /**
     * "Collabo" here and in "CollaboWaiting" below differ from the "Collab" spelling used
     * elsewhere, so a search for "Collab/" finds neither form.
     */
    public static final String EVENT_FINISH_ADJUST_SOUND_COLLAB = "FinishAdjustSound/Collabo";
    public static final String EVENT_FINISH_ADJUST_SOUND_SINGLE = "FinishAdjustSound/Single";
    public static final String EVENT_MOVE_TO_ADJUST_START_POINT = "MoveToAdjustStartPoint";

    public static final String EVENT_USE_PREMIUM_TICKET = "UsePremiumTicket";
    public static final String EVENT_MOVE_TO_USE_PREMIUM_TICKET = "MoveToUsePremiumTicket";
    public static final String SCREEN_AD_BLOCK_FRIEND_FEED_TOP_INVITATION = "AdBlock/FriendFeedTop/Invitation";
    /**
     * The value does not echo the constant's name; reports show
     * "MoveToPaymentView/AdBlockFriendFeedTop", which starts with EVENT_PAYMENT_MOVE_TO followed
     * by "/".
     */
    public static final String EVENT_PROFILE_HEADER_CLOSE_BUTTON_CLICKED = "MoveToPaymentView/AdBlockFriendFeedTop";

    public static final String EVENT_UPLOAD_ERROR = "UploadError";
    public static final String EVENT_UPLOAD_ERROR_CODE = "AndroidErrorCode";
    public static final String EVENT_UPLOAD_ERROR_COUNT = "Count";

    /**
     * One event name pair plus the key "From" and three source values for it. "PushRecommendation"
     * equals SCREEN_PUSH_RECOMMENDATION near the end.
     */
    public static final String EVENT_REMOVE_FROM_COLLAB_LATER = "RemoveFromCollabLater";
    public static final String EVENT_ADD_TO_COLLAB_LATER = "AddToCollabLater";
    public static final String EVENT_ADD_TO_COLLAB_LATER_FROM_PARAM_NAME = "From";
    public static final String EVENT_ADD_TO_COLLAB_LATER_SOUND_INFO = "SoundInfo";
    public static final String EVENT_ADD_TO_COLLAB_LATER_LIST = "List";
    public static final String EVENT_ADD_TO_COLLAB_LATER_PUSH_RECOMMENDATION = "PushRecommendation";
    public static final String EVENT_COLLAB_COUNT = "Collab_count";

    public static final String SCREEN_COLLAB_WAITING_INVITATION = "CollaboWaiting/Invitation";
    public static final String EVENT_COLLAB_WAITING = "CollaboWaiting";
    public static final String SCREEN_PUBLIC_FACEBOOK_POPUP = "PublicFacebookPopup";
    public static final String SCREEN_PUBLIC_TWITTER_POPUP = "PublicTwitterPopup";
    public static final String EVENT_MOVE_TO_FACEBOOK_PUBLIC_SETTING = "MoveToFacebookPublicSetting";
    public static final String EVENT_MOVE_TO_TWITTER_PUBLIC_SETTING = "MoveToTwitterPublicSetting";
    public static final String EVENT_PUBLIC_FACEBOOK_WITH_INTEGRATION = "PublicFacebookWithIntegration";
    public static final String EVENT_PUBLIC_FACEBOOK = "PublicFacebook";
    public static final String EVENT_PUBLIC_TWITTER_WITH_INTEGRATION = "PublicTwitterWithIntegration";
    public static final String EVENT_PUBLIC_TWITTER = "PublicTwitter";

    /**
     * The "Record/..." search screens mirror the plain search screens that follow. Not all sit
     * under "Record/Search": "Record/SelectKey".startsWith("Record/Search") is false, while
     * "Record/SearchOption" and "Record/SearchResultKeyEmpty" do start with it.
     */
    public static final String SCREEN_RECORD_SEARCH_RESULT_KEY_EMPTY = "Record/SearchResultKeyEmpty";
    public static final String SCREEN_RECORD_SEARCH = "Record/Search";
    public static final String SCREEN_RECORD_SEARCH_OPTION = "Record/SearchOption";
    public static final String SCREEN_RECORD_SEARCH_SELECT_KEY = "Record/SelectKey";
    public static final String SCREEN_RECORD_SEARCH_RESULT_INSTRUMENTAL = "Record/Search/Result/Instrumental";
    public static final String SCREEN_RECORD_SEARCH_RESULT_CAPTION = "Record/Search/Result/Caption";
    public static final String SCREEN_RECORD_SEARCH_RESULT_POPULARITY = "Record/Search/Result/Popularity";
    public static final String SCREEN_RECORD_SEARCH_RESULT_LATEST = "Record/Search/Result/Latest";
    public static final String SCREEN_RECORD_SEARCH_RESULT_POPULARITY_INVITATION =
            "Record/Search/Result/Popularity/Invitation";
    public static final String SCREEN_RECORD_SEARCH_RESULT_USER = "Record/Search/Result/User";
    /**
     * "Search" equals EVENT_SEARCH. Here SCREEN_SEARCH_OPTION and SCREEN_SEARCH_SELECT_KEY have no
     * "Search/" segment, so only the "Search/Result/..." values share a path prefix.
     */
    public static final String SCREEN_SEARCH = "Search";
    public static final String SCREEN_SEARCH_OPTION = "SearchOption";
    public static final String SCREEN_SEARCH_SELECT_KEY = "SelectKey";
    public static final String SCREEN_SEARCH_RESULT_INSTRUMENTAL = "Search/Result/Instrumental";
    public static final String SCREEN_SEARCH_RESULT_KEY_EMPTY = "SearchResultKeyEmpty";
    public static final String SCREEN_SEARCH_RESULT_CAPTION = "Search/Result/Caption";
    public static final String SCREEN_SEARCH_RESULT_POPULARITY = "Search/Result/Popularity";
    public static final String SCREEN_SEARCH_RESULT_LATEST = "Search/Result/Latest";
    public static final String SCREEN_SEARCH_RESULT_POPULARITY_INVITATION = "Search/Result/Popularity/Invitation";
    public static final String SCREEN_SEARCH_RESULT_USER = "Search/Result/User";
    public static final String SCREEN_INPUT_SUPPORT_AD_POINTS = "InputSupportAdPoints";
    public static final String EVENT_SEND_SUPPORT_AD_POINTS = "SendSupportAdPoints";
    public static final String EVENT_CANCEL_SEND_SUPPORT_AD_POINTS = "CancelSendSupportAdPoints";

    public static final String SCREEN_BACKGROUND_PLAYBACK_INVITATION = "BackgroundPlayback/Invitation";

    /**
     * An event name, its key "Name", and three values for that key; "Default" here also equals
     * EVENT_STATUS_DEFAULT and EVENT_DEFAULT.
     */
    public static final String EVENT_AUDIO_SOURCE = "AudioSource";
    public static final String EVENT_AUDIO_SOURCE_PARAM_NAME = "Name";
    public static final String EVENT_AUDIO_SOURCE_DEFAULT = "Default";
    public static final String EVENT_AUDIO_SOURCE_UNKNOWN = "Unknown";
    public static final String EVENT_AUDIO_SOURCE_VOICE_RECOGNITION = "VoiceRecognition";
    public static final String SCREEN_MUTE_LIST_INVITATION = "MuteList/Invitation";
    public static final String SCREEN_MUTE_INVITATION = "Mute/Invitation";
    public static final String EVENT_UNMUTE_IN_SETTING_LIST = "UnmuteInSettingList";
    public static final String SCREEN_ADJUST_START_CONTROL_INVITATION = "AdjustSound/Invitation";

    /**
     * The three account values double as share targets: "Facebook" and "Twitter" equal
     * EVENT_SHARED_ON_FACEBOOK and EVENT_SHARED_ON_TWITTER.
     */
    public static final String EVENT_REGISTRATION_ACCOUNT = "RegistrationAccount";
    public static final String EVENT_SETTINGS_ACCOUNT = "SettingsAccount";
    public static final String EVENT_ACCOUNT_EMAIL = "Email";
    public static final String EVENT_ACCOUNT_FACEBOOK = "Facebook";
    public static final String EVENT_ACCOUNT_TWITTER = "Twitter";
    public static final String EVENT_ACCOUNT_TYPE = "Account_type";
    /**
     * Each value is SCREEN_PLAYBACK plus "/" and one tab-like segment, so
     * "Playback/Comments".startsWith("Playback/") is true for all five.
     */
    public static final String SCREEN_PLAYBACK_APPLAUSE = "Playback/Applause";
    public static final String SCREEN_PLAYBACK_GIFT = "Playback/Gift";
    public static final String SCREEN_PLAYBACK_COLLABORATOR = "Playback/Collaborators";
    public static final String SCREEN_PLAYBACK_DESCENDANT_SOUND = "Playback/DescendantSounds";
    public static final String SCREEN_PLAYBACK_COMMENTS = "Playback/Comments";

    /**
     * Eighteen of these nineteen values start with "NA" and the last starts with "BM"; the values
     * do not always echo the constant names (EVENT_EFFECT_CLEAR is "NASunshine"). Case matters:
     * "NAharmoTune3U" uses a lowercase h, unlike "NAScaledHarmonizer3U".
     */
    public static final String EVENT_EFFECT_NO_EFFECT = "NANoEffect";
    public static final String EVENT_EFFECT_TELEPHONE = "NATelephone";
    public static final String EVENT_EFFECT_ARENA_ECHO = "NAArenaEcho";
    public static final String EVENT_EFFECT_STAGE_ECHO = "NAStageEcho";
    public static final String EVENT_EFFECT_STUDIO_ECHO = "NAStudioEcho";
    public static final String EVENT_EFFECT_CLEAR = "NASunshine";
    public static final String EVENT_EFFECT_DOUBLER = "NADoubler";
    public static final String EVENT_EFFECT_CHORUS = "NAChorus";
    public static final String EVENT_EFFECT_PRIVACY = "NAPrivacy";
    public static final String EVENT_EFFECT_HARMONIZER_ONLY_3U = "NAharmoTune3U";
    public static final String EVENT_EFFECT_HARMONIZER_ONLY_3D = "NAharmoTune3D";
    public static final String EVENT_EFFECT_CHIP_MUNK = "NAChipMunk";
    public static final String EVENT_EFFECT_DISTORTION = "NADistortion";
    public static final String EVENT_EFFECT_FLANGER = "NAFlanger";
    public static final String EVENT_EFFECT_HARMONIZER3U = "NAScaledHarmonizer3U";
    public static final String EVENT_EFFECT_HARMONIZER3D = "NAScaledHarmonizer3D";
    public static final String EVENT_EFFECT_MONSTER = "NAMonster";
    public static final String EVENT_EFFECT_OCTAVER01 = "NAOctaver01";
    public static final String EVENT_EFFECT_NANA_TUNE = "BMnanaTune";

    /**
     * "Name" is the key text for many events here, such as EVENT_AUDIO_SOURCE_PARAM_NAME and
     * EVENT_SELECT_SUBMENU_PARAM_NAME, so all of those constants compare equal.
     */
    public static final String EVENT_TRY_EFFECT = "TryEffect";
    public static final String EVENT_EFFECT_NAME = "Name";
    public static final String EVENT_SELECT_EFFECT = "SelectEffect";

    public static final String EVENT_SHOW_FULL_PROFILE_PICTURE = "ShowFullProfilePicture";
    /**
     * Payment events share no common prefix; EVENT_PAYMENT_ERROR is a prefix of
     * EVENT_PAYMENT_ERROR_DESCRIPTION, so "PaymentErrorDescription".startsWith("PaymentError") is
     * true.
     */
    public static final String EVENT_PAYMENT_MOVE_TO = "MoveToPaymentView";
    public static final String EVENT_PAYMENT_BEGIN = "BeginPayment";
    public static final String EVENT_PAYMENT_FINISH = "FinishPayment";
    public static final String EVENT_PAYMENT_CANCELLED = "PaymentCancelled";
    public static final String EVENT_PAYMENT_ERROR = "PaymentError";
    public static final String EVENT_PAYMENT_ERROR_DESCRIPTION = "PaymentErrorDescription";
    public static final String EVENT_PURCHASE_FAILURE = "PurchaseFailure";
    public static final String EVENT_PURCHASE_SUCCESS = "PurchaseSuccess";
    public static final String EVENT_PURCHASE_ERROR_DESCRIPTION = "PurchaseErrorDescription";
    public static final String EVENT_SCREEN_NAME = "PurchaseScreenName";
    public static final String SCREEN_PAYMENT = "Payment";

    /**
     * Both genre events use the key "Name"; only the event name separates shown from selected
     * genres.
     */
    public static final String EVENT_SHOWN_GENRE = "ShownGenre";
    public static final String EVENT_SHOWN_GENRE_PARAM_NAME = "Name";
    public static final String EVENT_SELECTED_GENRE = "SelectedGenre";
    public static final String EVENT_SELECTED_GENRE_PARAM_NAME = "Name";

    public static final String EVENT_SELECT_SUBMENU = "SelectSubmenu";
    public static final String EVENT_SELECT_SUBMENU_PARAM_NAME = "Name";

    /**
     * The "...InSettingList" values each start with the word used for the plain event (for example
     * "BlockInSettingList" starts with "Block"), so match them with equals.
     */
    public static final String EVENT_BLOCK_IN_SETTING_LIST = "BlockInSettingList";
    public static final String EVENT_UNBLOCK_IN_SETTING_LIST = "UnblockInSettingList";
    public static final String EVENT_MUTE_IN_SETTING_LIST = "MuteInSettingList";
    public static final String EVENT_FOLLOW = "Follow";
    public static final String EVENT_BLOCK = "Block";
    public static final String EVENT_MUTE = "Mute";

    public static final String EVENT_SHARE_SOUND = "ShareSound";
    public static final String EVENT_SHARE_EVENT_CODE = "ShareInvitationCode";

    /**
     * Same text as EVENT_SHARED_ON. The "app" key is lowercase, unlike most keys here.
     */
    public static final String EVENT_SHARE_SOUND_ON = "Shared_on";
    public static final String EVENT_SHARE_SOUND_ON_URL = "URL";
    public static final String EVENT_SHARE_SOUND_SELECT_APP = "ShareSoundSelectApp";
    public static final String EVENT_SHARE_SOUND_SELECT_APP_PARAM_NAME = "app";
    public static final String EVENT_SHARE_SOUND_SELECT_APP_LINE = "Line";
    public static final String EVENT_SHARE_SOUND_SELECT_APP_COPY = "Copy";
    public static final String EVENT_SHARE_SOUND_SELECT_APP_TWITTER = "Twitter";
    public static final String EVENT_SHARE_SOUND_SELECT_APP_OTHERS = "Others";

    public static final String EVENT_SHARE_PROFILE = "ShareProfile";
    /**
     * Both CREATED_BY constants hold "Created_by", and the Self/Others values equal
     * EVENT_COMMENT_SELF/OTHERS.
     */
    public static final String EVENT_SHARE_SOUND_CREATED_BY = "Created_by";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY = "Created_by";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY_SELF = "Self";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY_OTHERS = "Others";

    public static final String EVENT_SELECTED_MUSIC_KEY = "SelectedMusicKey";
    public static final String EVENT_SELECTED_MUSIC_KEY_PARAM_NAME = "Name";

    /**
     * Five distinct keys with no shared prefix.
     */
    public static final String EVENT_PARAM_TOTAL = "Total";
    public static final String EVENT_PARAM_POWERFUL = "Powerful";
    public static final String EVENT_PARAM_CLEAR = "Clear";
    public static final String EVENT_PARAM_MIC_VOLUME = "MicVolume";
    public static final String EVENT_PARAM_MUSIC_VOLUME = "MusicVolume";

    /**
     * General-purpose values reused across events; EVENT_LOGIN equals SCREEN_LOGIN, and
     * "LogoutMenu" starts with EVENT_LOGOUT.
     */
    public static final String EVENT_APP = "App";
    public static final String EVENT_DEFAULT = "Default";
    public static final String EVENT_OTHERS = "Others";
    public static final String EVENT_SELF = "Self";
    public static final String EVENT_POPUP = "Popup";
    public static final String EVENT_SORT = "Sort";
    public static final String EVENT_DAYS_AGO = "DaysAgo";
    public static final String EVENT_LOGIN = "Login";
    public static final String EVENT_LOGOUT = "Logout";
    public static final String EVENT_LOGOUT_MENU = "LogoutMenu";
    public static final String EVENT_FACEBOOK_SHARE = "FacebookShare";
    public static final String EVENT_TWITTER_SHARE = "TwitterShare";
    public static final String EVENT_FOLLOWEE_ROLE = "FolloweeRole";
    public static final String EVENT_FOLLOWER_ROLE = "FollowerRole";

    /**
     * Each toggle group (applause, count-down, mute select) pairs its event with the key "Name"
     * and two values that carry the group's own prefix.
     */
    public static final String EVENT_CLICK_APPLAUSE = "ClickApplause";
    public static final String EVENT_CLICK_APPLAUSE_PARAM_NAME = "Name";
    public static final String EVENT_CLICK_APPLAUSE_PLAYER_ON = "PlayerOn";
    public static final String EVENT_CLICK_APPLAUSE_PLAYER_OFF = "PlayerOff";

    public static final String EVENT_COUNT_DOWN = "CountDown";
    public static final String EVENT_COUNT_DOWN_PARAM_NAME = "Name";
    public static final String EVENT_COUNT_DOWN_ON = "CountDownOn";
    public static final String EVENT_COUNT_DOWN_OFF = "CountDownOff";

    public static final String EVENT_SELECT_MUTE = "SelectMute";
    public static final String EVENT_SELECT_MUTE_PARAM_NAME = "Name";
    public static final String EVENT_SELECT_MUTE_SELECTED = "Selected";
    public static final String EVENT_SELECT_MUTE_NOT_SELECTED = "NotSelected";

    public static final String EVENT_RECOMMEND_SELECTED = "RecommendSelected";
    public static final String EVENT_RECOMMEND_SELECTED_INDEX = "Index";

    /**
     * The lowercase "s_" prefix here differs from the "S_" that convertToRefererLabel adds;
     * String.equals and startsWith are case-sensitive, so "s_ReviewRequest".startsWith("S_") is
     * false.
     */
    public static final String EVENT_RATE_US_DIALOG_SHOWN = "s_ReviewRequest";
    public static final String EVENT_RATE_US_DIALOG_YES_CLICKED = "ProceedToReview";
    public static final String EVENT_RATE_US_DIALOG_NO_CLICKED = "CancelReview";

    /**
     * The three shortcut values share "AppShortcuts/"; their last segment matches an existing
     * label in two cases ("Playback", "Search") but not the third ("News" has no match among the
     * SCREEN_ values only if taken with the prefix).
     */
    public static final String EVENT_SHORTCUT_NEWS = "AppShortcuts/News";
    public static final String EVENT_SHORTCUT_PLAY = "AppShortcuts/Playback";
    public static final String EVENT_SHORTCUT_SEARCH = "AppShortcuts/Search";

    /**
     * The report events split into select and change-position kinds, each with a weekly and a
     * monthly form.
     */
    public static final String EVENT_REPORT_SELECT_WEEKLY = "Report/SelectWeekly";
    public static final String EVENT_REPORT_SELECT_MONTHLY = "Report/SelectMonthly";
    public static final String EVENT_REPORT_CHANGE_POSITION_WEEKLY = "Report/ChangePosition/Weekly";
    public static final String EVENT_REPORT_CHANGE_POSITION_MONTHLY = "Report/ChangePosition/Monthly";

    /**
     * The community comment type values are "none" (lowercase), "Reply" and "Sound"; the lowercase
     * "none" will not equal "None".
     */
    public static final String EVENT_CREATE_COMMUNITY = "CreateCommunity";
    public static final String EVENT_COMMUNITY_EDIT = "EditCommunity";
    public static final String EVENT_DELETE_COMMUNITY = "DeleteCommunity";
    public static final String EVENT_JOIN_COMMUNITY = "JoinCommunity";
    public static final String EVENT_LEAVE_COMMUNITY = "LeaveCommunity";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT = "WriteCommunityComment";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_TYPE = "Comment_type";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_NONE = "none";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_REPLY = "Reply";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_SOUND = "Sound";

    /**
     * Values starting with "Party/" are event names; the rest, such as "amount", "Guest", "Host",
     * "Item" and "Role", have no prefix and stand beside them as keys or values.
     */
    public static final String EVENT_PARTY_ALERT = "Party/Alert";
    public static final String EVENT_PARTY_AMOUNT = "amount";
    public static final String EVENT_PARTY_BLOCK = "Party/Block";
    public static final String EVENT_PARTY_CANCEL_RESERVE = "Party/CancelReserve";
    public static final String EVENT_PARTY_COMMENT = "Party/Comment";
    public static final String EVENT_PARTY_END_CHANNEL = "Party/EndChannel";
    public static final String EVENT_PARTY_END_PLAY = "Party/EndPlay";
    public static final String EVENT_PARTY_FACEBOOK_SHARE = "Party/FacebookShare";
    public static final String EVENT_PARTY_FOLLOW = "Party/Follow";
    public static final String EVENT_PARTY_GUEST = "Guest";
    public static final String EVENT_PARTY_HAND_OVER_MIC = "Party/HandOverMic";
    public static final String EVENT_PARTY_HOST = "Host";
    public static final String EVENT_PARTY_ITEM = "Item";
    public static final String EVENT_PARTY_JOIN_CHANNEL = "Party/JoinChannel";
    public static final String EVENT_PARTY_MOVE_TO_PARTY_ITEM_MENU = "MoveToPartyItemMenu";
    public static final String EVENT_PARTY_MOVE_TO_POINT_PURCHASE_LIST = "MoveToPointPurchaseList";
    public static final String EVENT_PARTY_MOVE_TO_RESERVE = "Party/MoveToReserve";
    public static final String EVENT_PARTY_MUTE = "Party/Mute";
    public static final String EVENT_PARTY_NOW_PLAYING_EDIT_CAPTION = "Party/NowPlaying/EditCaption";
    public static final String EVENT_PARTY_OPEN_CANDIDATE = "Party/OpenCandidate";
    public static final String EVENT_PARTY_OPEN_NOW_PLAYING = "Party/OpenNowPlaying";
    public static final String EVENT_PARTY_OPEN_RESERVATION = "Party/OpenReservation";
    public static final String EVENT_PARTY_OTHERS_SHARE = "Party/OthersShare";
    public static final String EVENT_PARTY_PURCHASE_POINT = "PurchasePoint";
    public static final String EVENT_PARTY_RESERVATION_EDIT_CAPTION = "Party/Reservation/EditCaption";
    public static final String EVENT_PARTY_RESERVE = "Party/Reserve";
    public static final String EVENT_PARTY_RESERVE_SEARCH = "Party/Reserve/Search";
    public static final String EVENT_PARTY_RETURN_MIC = "Party/ReturnMic";
    public static final String EVENT_PARTY_ROB_MIC = "Party/RobMic";
    public static final String EVENT_PARTY_ROLE = "Role";
    public static final String EVENT_PARTY_SEND_GIFT = "SendGift";
    public static final String EVENT_PARTY_SEND_UTADAMA = "SendUtadama";
    public static final String EVENT_PARTY_START_CHANNEL = "Party/StartChannel";
    public static final String EVENT_PARTY_START_PLAY = "Party/StartPlay";
    public static final String EVENT_PARTY_STOP_PLAY = "Party/StopPlay";
    public static final String EVENT_PARTY_TWITTER_SHARE = "Party/TwitterShare";
    public static final String EVENT_PARTY_UNMUTE = "Party/Unmute";

    /**
     * The AdjustLatency screens come in three sets, Guest, Host and Settings, each with the same
     * five suffixes, so "Party/<role>/AdjustLatency" plus a suffix spells out each one.
     */
    public static final String SCREEN_PARTY_CANDIDATE_CAPTION = "Party/Candidate/Caption";
    public static final String SCREEN_PARTY_CANDIDATE_LYRICS = "Party/Candidate/Lyrics";
    public static final String SCREEN_PARTY_EDIT_LIVE_SETTINGS = "Party/EditLiveSettings";
    public static final String SCREEN_PARTY_GUEST_ADJUST_LATENCY = "Party/Guest/AdjustLatency";
    public static final String SCREEN_PARTY_GUEST_ADJUST_LATENCY_EARPHONE = "Party/Guest/AdjustLatencyEarphone";
    public static final String SCREEN_PARTY_GUEST_ADJUST_LATENCY_FINISH = "Party/Guest/AdjustLatencyFinish";
    public static final String SCREEN_PARTY_GUEST_ADJUST_LATENCY_INDICATOR = "Party/Guest/AdjustLatencyIndicator";
    public static final String SCREEN_PARTY_GUEST_ADJUST_LATENCY_OFF_SILENTMODE =
            "Party/Guest/AdjustLatencyOffSilentmode";
    public static final String SCREEN_PARTY_GUEST_SHARE = "Party/Guest/Share";
    public static final String SCREEN_PARTY_HOST_ADJUST_LATENCY = "Party/Host/AdjustLatency";
    public static final String SCREEN_PARTY_HOST_ADJUST_LATENCY_EARPHONE = "Party/Host/AdjustLatencyEarphone";
    public static final String SCREEN_PARTY_HOST_ADJUST_LATENCY_FINISH = "Party/Host/AdjustLatencyFinish";
    public static final String SCREEN_PARTY_HOST_ADJUST_LATENCY_INDICATOR = "Party/Host/AdjustLatencyIndicator";
    public static final String SCREEN_PARTY_HOST_ADJUST_LATENCY_OFF_SILENTMODE =
            "Party/Host/AdjustLatencyOffSilentmode";
    public static final String SCREEN_PARTY_HOST_SHARE = "Party/Host/Share";
    /**
     * These three point and item screens carry no "Party/" prefix, so a prefix test on "Party/"
     * leaves them out.
     */
    public static final String SCREEN_PARTY_ITEM_MENU = "PartyItemMenu";
    public static final String SCREEN_PARTY_LIVE_FEED = "Party/LiveFeed";
    public static final String SCREEN_PARTY_NOW_PLAYING_CAPTION = "Party/NowPlaying/Caption";
    public static final String SCREEN_PARTY_NOW_PLAYING_LYRICS = "Party/NowPlaying/Lyrics";
    public static final String SCREEN_PARTY_POINT_HISTORY = "PointHistory";
    public static final String SCREEN_PARTY_POINT_PURCHASE_LIST = "PointPurchaseList";
    public static final String SCREEN_PARTY_PUBLISH_RTMP = "Party/PublishRtmp";
    public static final String SCREEN_PARTY_RESERVATION_CAPTION = "Party/Reservation/Caption";
    public static final String SCREEN_PARTY_RESERVATION_LYRICS = "Party/Reservation/Lyrics";
    public static final String SCREEN_PARTY_RESERVE_COLLAB_LATER = "Party/Reserve/Collabolater";
    public static final String SCREEN_PARTY_RESERVE_HISTORY = "Party/Reserve/History";
    public static final String SCREEN_PARTY_RESERVE_KEYWORD_INPUT = "Party/Reserve/KeywordInput";
    public static final String SCREEN_PARTY_RESERVE_PLAYLIST = "Party/Reserve/Playlist";
    public static final String SCREEN_PARTY_RESERVE_SEARCH_RESULT = "Party/Reserve/SearchResult";
    public static final String SCREEN_PARTY_SETTINGS_ADJUST_LATENCY = "Party/Settings/AdjustLatency";
    public static final String SCREEN_PARTY_SETTINGS_ADJUST_LATENCY_EARPHONE = "Party/Settings/AdjustLatencyEarphone";
    public static final String SCREEN_PARTY_SETTINGS_ADJUST_LATENCY_FINISH = "Party/Settings/AdjustLatencyFinish";
    public static final String SCREEN_PARTY_SETTINGS_ADJUST_LATENCY_INDICATOR =
            "Party/Settings/AdjustLatencyIndicator";
    public static final String SCREEN_PARTY_SETTINGS_ADJUST_LATENCY_OFF_SILENTMODE =
            "Party/Settings/AdjustLatencyOffSilentmode";
    public static final String SCREEN_PARTY_START_CHANNEL_INVITATION = "PartyStartChannel/Invitation";
    public static final String SCREEN_PARTY_USER_PROFILE = "Party/UserProfile";
    public static final String SCREEN_PARTY_UTADAMA_STOCK_LIST = "UtadamaStockList";

    /**
     * General screens; the "Profile/..." values share a first segment with SCREEN_PROFILE, and
     * SCREEN_PLAYLIST also uses "Profile/".
     */
    public static final String SCREEN_APPLAUSE = "Profile/Applause";
    public static final String SCREEN_EDIT_REPOST = "EditRepost";
    public static final String SCREEN_EMAIL_REGISTRATION = "EmailRegistration";
    public static final String SCREEN_FEED = "Feed";
    public static final String SCREEN_FOLLOWERS = "Profile/Followers";
    public static final String SCREEN_FOLLOWING = "Profile/Following";
    public static final String SCREEN_HISTORY = "Profile/History";
    public static final String SCREEN_LOGIN_BONUS_POPUP = "LoginBonusPopup";
    public static final String SCREEN_MY_PAGE = "MyPage";
    public static final String SCREEN_OPENING = "Opening";
    public static final String SCREEN_PRIVACY_POLICY = "Privacy Policy";
    public static final String SCREEN_PROFILE = "Profile";
    public static final String SCREEN_PROFILE_CAPTION = "Profile/Caption";
    public static final String SCREEN_PUSH_RECOMMENDATION = "PushRecommendation";
    public static final String SCREEN_RECORD_ADJUST_SOUND_COLLAB = "Record/AdjustSound/Collabo";
    public static final String SCREEN_RECORD_ADJUST_SOUND_SINGLE = "Record/AdjustSound/Single";
    public static final String SCREEN_RECORD_EFFECT = "Record/Effect";
    public static final String SCREEN_RECORD_EFFECT_OPTION = "Record/EffectOption";
    public static final String SCREEN_RECORD_INFO = "Record/Info";
    public static final String SCREEN_RECORD_INFO_ADVANCED = "Record/Info/Advanced";
    public static final String SCREEN_RECORD_MIC = "Record/Mic";
    public static final String SCREEN_RECORD_RETAKE = "Record/Retake";
    public static final String SCREEN_REPORT = "Report";
    public static final String SCREEN_REPORT_HELP = "Report/Help";
    public static final String SCREEN_REPOST_INVITATION = "Repost/Invitation";
    public static final String SCREEN_SELECT_GENRE = "SelectGenre";
    public static final String SCREEN_SELECT_IMAGE = "SelectImage";
    public static final String SCREEN_SELECT_MUSIC_KEY = "SelectMusicKey";
    public static final String SCREEN_SELECT_PART = "SelectPart";
    public static final String SCREEN_SETTINGS = "Settings";
    public static final String SCREEN_SETTINGS_CHANGE_PASSWORD = "Settings/ChangePassword";
    public static final String SCREEN_SETTINGS_COUNTRY = "Settings/Country";
    public static final String SCREEN_SETTINGS_DELETEACCOUNT = "Settings/DeleteAccount";
    public static final String SCREEN_SETTINGS_LIVE_LATENCY = "Settings/LiveLatency";
    public static final String SCREEN_SETTINGS_PROFILE_PUBLIC_SNS = "Settings/Profile/PublicSns";
    public static final String SCREEN_SETTINGS_RECOMMEND_PLAYLIST = "Settings/RecoomendPlaylist";
    public static final String SCREEN_SETTINGS_RECOMMEND_SOUND_APPLAUSE = "Settings/RecommendSoundApplause";
    public static final String SCREEN_SETTINGS_RESET_PASSWORD = "Settings/ResetPassword";
    public static final String SCREEN_SETTING_EMAIL = "Settings/Email";
    public static final String SCREEN_SETTING_NOTIFICATION = "Settings/Notification";
    /**
     * "SoundList" is a suffix of "UserSoundList", so an endsWith test on SCREEN_SOUND also matches
     * SCREEN_USER_SOUND.
     */
    public static final String SCREEN_SOUND = "SoundList";
    public static final String SCREEN_SPECIAL_THANKS = "SpecialThanks";
    public static final String SCREEN_SUGGEST_COLLAB = "Songbook/Collab";
    public static final String SCREEN_SUGGEST_RECORD = "Songbook/Record";
    public static final String SCREEN_TERMS_OF_USE = "Term of Use";
    public static final String SCREEN_USER_SOUND = "UserSoundList";

    /**
     * Builds the referer form of a name by putting "S_" in front, for example "HomeFeed" becomes
     * "S_HomeFeed". An empty name gives "S_", and a null name gives "S_null", because the %s
     * conversion prints null as that text. The method neither checks nor trims its input.
     */
    public static String convertToRefererLabel(final String eventName) {
        // The format call uses only the %s conversion, so the default locale has no effect on the
        // result, and a name that already starts with "S_" gets a second prefix, as in
        // "S_S_Playback".
        return String.format("S_%s", eventName);
    }
}
