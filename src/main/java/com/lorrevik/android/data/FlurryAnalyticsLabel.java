/*
 * Holds only public static string constants, with no methods or instance state, that label screens
 * and events in groups marked by comments. Screen labels are mostly slash-separated paths such as
 * "Record/Search/Result" that share leading segments, so related screens can be grouped by prefix.
 * Each value is a compile-time constant that Java copies into every class reading it, so after a
 * change those classes must be recompiled or they keep the old text. Several constants hold
 * identical strings, and because equal literals are interned, such constants cannot be told apart
 * even with ==.
 */
package com.lorrevik.android.data;

public class FlurryAnalyticsLabel {
    // Screen
    public static final String SCREEN_OPENING = "Opening";
    public static final String SCREEN_REGISTRATION = "Registration";
    /**
     * The stored text is "Term of Use" exactly and does not follow the constant's wording, so code
     * that matches on the reported text has to use this spelling.
     */
    public static final String SCREEN_TERMS_OF_USE = "Term of Use";
    public static final String SCREEN_PRIVACY_POLICY = "Privacy Policy";
    public static final String SCREEN_LOGIN = "Login";
    public static final String SCREEN_EMAIL_REGISTRATION = "EmailRegistration";
    public static final String SCREEN_USER_NAME = "Username";
    /**
     * The sign-up screens form a three-level path under "Signup". Only the Email route has a
     * Password step after Country and Username, while the Facebook and Twitter routes stop at
     * Country and Username.
     */
    public static final String SCREEN_SIGN_UP_EMAIL = "Signup/Email";
    public static final String SCREEN_SIGN_UP_EMAIL_COUNTRY = "Signup/Email/Country";
    public static final String SCREEN_SIGN_UP_EMAIL_USERNAME = "Signup/Email/Username";
    public static final String SCREEN_SIGN_UP_EMAIL_PASSWORD = "Signup/Email/Password";
    public static final String SCREEN_SIGN_UP_FACEBOOK_COUNTRY = "Signup/Facebook/Country";
    public static final String SCREEN_SIGN_UP_FACEBOOK_USERNAME = "Signup/Facebook/Username";
    public static final String SCREEN_SIGN_UP_TWITTER_COUNTRY = "Signup/Twitter/Country";
    public static final String SCREEN_SIGN_UP_TWITTER_USERNAME = "Signup/Twitter/Username";
    public static final String SCREEN_HOME_FEED = "HomeFeed";
    public static final String SCREEN_PUBLIC_FEED = "PublicFeed";
    public static final String SCREEN_DISCOVER = "Discover";
    public static final String SCREEN_MY_PAGE = "MyPage";
    /**
     * The Profile/ prefix groups Playlist, History, Following, Followers and Applause under
     * SCREEN_PROFILE's bare "Profile". SCREEN_MY_PAGE, "MyPage", shares no segment with them.
     */
    public static final String SCREEN_PLAYLIST = "Profile/Playlist";
    public static final String SCREEN_HISTORY = "Profile/History";
    public static final String SCREEN_FOLLOWING = "Profile/Following";
    public static final String SCREEN_FOLLOWERS = "Profile/Followers";
    public static final String SCREEN_PROFILE = "Profile";
    public static final String SCREEN_APPLAUSE = "Profile/Applause";
    /**
     * The text is just "Record", the first segment of every Record/... screen below, so a prefix
     * check on "Record" matches this constant and all of them. Its tutorial counterpart is
     * "Tutorial/Record".
     */
    public static final String SCREEN_COLLABORATION_SUGGEST = "Record";
    public static final String SCREEN_PLAYBACK = "Playback";
    public static final String SCREEN_PLAYBACK_COLLABORATOR = "Playback/Collaborators";
    public static final String SCREEN_PLAYBACK_COMMENTS = "Playback/Comments";
    public static final String SCREEN_PLAYBACK_APPLAUSE = "Playback/Applause";
    public static final String SCREEN_PLAYBACK_DESCENDANT_SOUND = "Playback/DescendantSounds";
    public static final String SCREEN_RECORD_MIC = "Record/Mic";
    public static final String SCREEN_RECORD_RETAKE = "Record/Retake";
    public static final String SCREEN_RECORD_COLLAB = "Record/Collab";
    public static final String SCREEN_RECORD_EFFECT = "Record/Effect";
    public static final String SCREEN_RECORD_EFFECT_OPTION = "Record/EffectOption";
    public static final String SCREEN_RECORD_INFO = "Record/Info";
    public static final String SCREEN_RECORD_INFO_ADVANCED = "Record/Info/Advanced";
    /**
     * Declared among the Record screens, but its text begins with "Tutorial/", so a prefix check
     * puts it in the tutorial set, not the Record/ set.
     */
    public static final String SCREEN_RECORD_INFO_ADVANCED_TUTORIAL = "Tutorial/Record/Info/Advanced";
    public static final String SCREEN_RECORD_SINGLE = "Record/Single";
    public static final String SCREEN_RECORD_SEARCH = "Record/Search";
    /**
     * "Record/SearchOption" is a sibling of "Record/Search", not a child.
     * startsWith("Record/Search") is true for it, but startsWith("Record/Search/") is false; only
     * "Record/Search/Result" passes that check.
     */
    public static final String SCREEN_RECORD_SEARCH_OPTION = "Record/SearchOption";
    public static final String SCREEN_RECORD_SEARCH_RESULT = "Record/Search/Result";
    public static final String SCREEN_EDIT_SOUND = "SoundEdit";
    public static final String SCREEN_NEWS = "News";
    public static final String SCREEN_SETTINGS = "Settings";
    public static final String SCREEN_SETTING_EMAIL = "Settings/Email";
    public static final String SCREEN_SETTING_EDIT_PROFILE = "Settings/Profile";
    public static final String SCREEN_SETTING_NOTIFICATION = "Settings/Notification";
    public static final String SCREEN_ACKNOWLEDGEMENT = "Acknowledgement";
    public static final String SCREEN_SELECT_GENRE = "SelectGenre";
    public static final String SCREEN_GENRE_LIST = "GenreList";
    public static final String SCREEN_SEARCH = "Search";
    /**
     * "SearchOption" is a flat name rather than Search/Option, so a segment split gives it nothing
     * in common with "Search" and "Search/Result"; only a plain string prefix check on "Search"
     * matches it.
     */
    public static final String SCREEN_SEARCH_OPTION = "SearchOption";
    public static final String SCREEN_SEARCH_RESULT = "Search/Result";
    public static final String SCREEN_CATEGORY_COMMUNITY = "CategoryCommunities";
    public static final String SCREEN_HOT_COMMUNITY = "HotCommunities";
    public static final String SCREEN_LATEST_COMMUNITY = "LatestCommunities";
    public static final String SCREEN_MY_COMMUNITY = "MyCommunities";
    /**
     * Holds the same text, "MyCommunities", as SCREEN_MY_COMMUNITY, so either constant produces an
     * identical label and the two cannot be told apart once the text is reported.
     */
    public static final String SCREEN_COMMUNITY_MY = "MyCommunities";
    public static final String SCREEN_COMMUNITY_SEARCH_NEW_ARRIVAL = "CommunitySearchResultNewArrival";
    public static final String SCREEN_COMMUNITY_SEARCH_NEW_COMMENT = "CommunitySearchResultNewComment";
    /**
     * The sorted community search screens add a suffix to "CommunitySearchResult" without a slash,
     * so each contains SCREEN_COMMUNITY_SEARCH_RESULT's text as a plain prefix.
     */
    public static final String SCREEN_COMMUNITY_SEARCH_POPULAR = "CommunitySearchResultPopular";
    public static final String SCREEN_COMMUNITY_SEARCH_RESULT = "CommunitySearchResult";
    public static final String SCREEN_COMMUNITY_DETAIL = "CommunityDetail";
    public static final String SCREEN_COMMUNITY_MEMBERS = "CommunityMembers";
    public static final String SCREEN_FRIEND_SEARCH_FACEBOOK = "FriendSearch/FacebookFriends";
    public static final String SCREEN_FRIEND_SEARCH_TWITTER = "FriendSearch/TwitterFriends";
    /**
     * Starts with "RegisterFriendSearch/", a separate root. A prefix check on "FriendSearch/"
     * picks up the Facebook, Twitter and recommended screens but not this one.
     */
    public static final String SCREEN_FRIEND_SEARCH_REGISTER_TWITTER = "RegisterFriendSearch/TwitterFriends";
    public static final String SCREEN_FRIEND_SEARCH_RECOMANDED = "FriendSearch/NanaRecommendedFriends";
    public static final String SCREEN_FRIEND_FEED = "FriendFeed";
    public static final String SCREEN_FEED = "Feed";
    public static final String SCREEN_LOGIN_SWITCH_ACCOUNT = "Settings/SwitchAccount";

    // Tutorial screens
    public static final String SCREEN_TUTORIAL_START = "Tutorial/Start";
    /**
     * Every tutorial screen text, including SCREEN_RECORD_INFO_ADVANCED_TUTORIAL above, starts
     * with "Tutorial/", which separates it from regular screens. Most repeat a regular screen path
     * after that prefix: "Tutorial/Record/Mic" mirrors "Record/Mic", while Start, Cancel and End
     * have no regular twin.
     */
    public static final String SCREEN_TUTORIAL_PLAYBACK = "Tutorial/Playback";
    public static final String SCREEN_TUTORIAL_COLLABORATION_SUGGEST = "Tutorial/Record";
    public static final String SCREEN_TUTORIAL_RECORD_SEARCH = "Tutorial/Record/Search";
    public static final String SCREEN_TUTORIAL_RECORD_SEARCH_RESULT = "Tutorial/Record/Search/Result";
    public static final String SCREEN_TUTORIAL_RECORD_MIC = "Tutorial/Record/Mic";
    public static final String SCREEN_TUTORIAL_RECORD_EFFECT = "Tutorial/Record/Effect";
    public static final String SCREEN_TUTORIAL_RECORD_EFFECT_OPTION = "Tutorial/Record/EffectOption";
    public static final String SCREEN_TUTORIAL_RECORD_INFO = "Tutorial/Record/Info";
    public static final String SCREEN_TUTORIAL_CANCEL = "Tutorial/Cancel";
    public static final String SCREEN_TUTORIAL_END = "Tutorial/End";
    /**
     * Event
     */
    public static final String EVENT_OTHERS = "Others";
    /**
     * The texts "Self" and "Others" recur in EVENT_COMMENT_SELF/OTHERS and
     * EVENT_SHARE_PROFILE_CREATED_BY_SELF/OTHERS, so a reported value alone does not reveal which
     * constant supplied it.
     */
    public static final String EVENT_SELF = "Self";
    public static final String EVENT_ON = "On";
    public static final String EVENT_OFF = "Off";

    public static final String EVENT_ADJUSTED = "Adjusted";
    /**
     * The text contains a space ("Not adjusted"), unlike its partner "Adjusted".
     */
    public static final String EVENT_NOT_ADJUSTED = "Not adjusted";

    /**
     * EVENT_LOGIN, EVENT_USERNAME, EVENT_SEARCH, EVENT_PLAYBACK and EVENT_RECORD have the same
     * texts as SCREEN_LOGIN, SCREEN_USER_NAME, SCREEN_SEARCH, SCREEN_PLAYBACK and
     * SCREEN_COLLABORATION_SUGGEST. A screen label and an event label can therefore be the same
     * string.
     */
    public static final String EVENT_LOGIN = "Login";
    public static final String EVENT_SIGN_UP = "Signup";
    public static final String EVENT_LOGOUT = "Logout";
    public static final String EVENT_USERNAME = "Username";
    public static final String EVENT_SEARCH= "Search";
    public static final String EVENT_SEARCH_USER = "User";
    public static final String EVENT_SEARCH_TITLE = "Title";
    public static final String EVENT_SEARCH_CAPTION = "Caption";
    public static final String EVENT_SEARCH_ARTIST = "Artist";
    public static final String EVENT_SEARCH_TEXT = "Text";
    public static final String EVENT_APPLAUSE = "Applause";
    public static final String EVENT_FOLLOW = "Follow";
    public static final String EVENT_BLOCK = "Block";
    public static final String EVENT_RECORD = "Record";
    public static final String EVENT_PLAYBACK = "Playback";
    public static final String EVENT_ACCOMPANIMENT = "Accompaniment";

    /**
     * Every menu text ends in "Menu", and no other event text here does, so that suffix alone
     * picks out this group.
     */
    public static final String EVENT_HOME_MENU = "HomeMenu";
    public static final String EVENT_DISCOVER_MENU = "DiscoverMenu";
    public static final String EVENT_PLAYLIST_MENU = "PlaylistMenu";
    public static final String EVENT_HISTORY_MENU = "HistoryMenu";
    public static final String EVENT_COMMUNITY_MENU = "CommunityMenu";
    public static final String EVENT_SETTINGS_MENU = "SettingsMenu";
    public static final String EVENT_MY_PAGE_MENU = "MyPageMenu";
    public static final String EVENT_HELP_MENU = "HelpMenu";
    public static final String EVENT_APPLAUSE_MENU = "ApplauseMenu";
    public static final String EVENT_LOGOUT_MENU = "LogoutMenu";

    // Setup
    public static final String EVENT_START_TUTORIAL = "StartTutorial";
    public static final String EVENT_SKIP_TUTORIAL = "SkipTutorial";

    // Feed
    public static final String EVENT_SORT = "Sort";
    /**
     * EVENT_RECORD_PART_ID below also holds "Part_ID". These are two separate constants, so
     * editing one does not update the other.
     */
    public static final String EVENT_PART_ID = "Part_ID";
    public static final String EVENT_GENRE_ID = "Genre_ID";
    public static final String EVENT_COLLAB_COUNT = "Collab_count";
    public static final String EVENT_COLLAB_ON = "Collab_on";
    public static final String EVENT_COMMENT_ON = "Comment_on";
    /**
     * EVENT_SHARE_SOUND_ON further down holds the same text, "Shared_on".
     */
    public static final String EVENT_SHARED_ON = "Shared_on";

    // Latency
    public static final String EVENT_RECORD_DURATION = "Duration";
    public static final String EVENT_RECORD_LATENCY_DIFFERENCE = "LatencyDifference";
    public static final String EVENT_RECORD_PART_ID = "Part_ID";
    public static final String EVENT_RECORD_ADJUST_LATENCY = "AdjustLatency";
    public static final String EVENT_RECORD_ADJUST_VOLUME = "AdjustVolume";
    public static final String EVENT_RECORD_ADJUST_ORIGINAL_VOLUME = "AdjustOriginalVolume";

    public static final String EVENT_RECORD_TAKE = "Take";

    /**
     * Record Screen
     */
    //Handle Search
    public static final String EVENT_RECORD_SEARCH = "Record/Search";

    /**
     * Search Screen
     */
    public static final String EVENT_SEARCH_TYPE = "Search_type";

    /**
     * Effect
     */
    public static final String EVENT_SELECT_EFFECT = "SelectEffect";
    /**
     * "Name" is also the text of every *_PARAM_NAME constant below, for audio source, submenu,
     * genres, applause, mute and countdown, so this string by itself does not tie back to one
     * event.
     */
    public static final String EVENT_EFFECT_NAME = "Name";
    public static final String EVENT_EFFECT_NONE = "None";
    public static final String EVENT_EFFECT_ARENA_ECHO = "NAArenaEcho";
    public static final String EVENT_EFFECT_CHIP_MUNK = "NAChipMunk";
    public static final String EVENT_EFFECT_DOUBLER = "NADoubler";
    public static final String EVENT_EFFECT_FLANGER = "NAFlanger";
    public static final String EVENT_EFFECT_HARMONIZER3D = "NAScaledHarmonizer3D";
    public static final String EVENT_EFFECT_HARMONIZER3U = "NAScaledHarmonizer3U";
    public static final String EVENT_EFFECT_OCTAVER01 = "NAOctaver01";
    public static final String EVENT_EFFECT_STAGE_ECHO = "NAStageEcho";
    public static final String EVENT_EFFECT_STUDIO_ECHO = "NAStudioEcho";
    public static final String EVENT_EFFECT_CHORUS = "NAChorus";
    public static final String EVENT_EFFECT_MONSTER = "NAMonster";
    public static final String EVENT_EFFECT_PRIVACY = "NAPrivacy";
    public static final String EVENT_EFFECT_TELEPHONE = "NATelephone";
    /**
     * The text "NASunshine" does not echo the constant name _CLEAR, unlike its neighbours, so
     * searching the code for the text is the way to find this constant.
     */
    public static final String EVENT_EFFECT_CLEAR = "NASunshine";
    /**
     * "NANoEffect" is a different string from EVENT_EFFECT_NONE's "None", so a comparison against
     * one never matches the other.
     */
    public static final String EVENT_EFFECT_NO_EFFECT = "NANoEffect";
    /**
     * Unlike the NA-prefixed effect texts, this one starts with "BM", so a startsWith("NA") check
     * leaves it out.
     */
    public static final String EVENT_EFFECT_NANA_TUNE = "BMnanaTune";
    public static final String EVENT_EFFECT_DISTORTION = "NADistortion";
    public static final String EVENT_TRY_EFFECT = "TryEffect";

    // Other
    public static final String EVENT_SHARE_SOUND_ON_URL = "URL";

    // Login
    public static final String EVENT_ACCOUNT_EMAIL = "Email";
    public static final String EVENT_ACCOUNT_FACEBOOK = "Facebook";
    public static final String EVENT_ACCOUNT_TWITTER = "Twitter";
    /**
     * The share texts "Twitter" and "Facebook" are the same strings as EVENT_ACCOUNT_TWITTER and
     * EVENT_ACCOUNT_FACEBOOK, so account values and share values compare equal.
     */
    public static final String EVENT_SHARED_ON_TWITTER = "Twitter";
    public static final String EVENT_SHARED_ON_FACEBOOK = "Facebook";
    public static final String EVENT_ACCOUNT_TYPE = "Account_type";
    /**
     * Same text, "Account_type", as EVENT_ACCOUNT_TYPE under a different prefix. Both resolve to
     * one interned String object.
     */
    public static final String PARAMETER_ACCOUNT_TYPE = "Account_type";

    //News
    public static final String EVENT_OPEN_MEMO = "Open Memo";

    // Create Community
    public static final String EVENT_CREATE_COMMUNITY = "CreateCommunity";

    // Delete community
    public static final String EVENT_DELETE_COMMUNITY = "DeleteCommunity";

    //Join Community
    public static final String EVENT_JOIN_COMMUNITY = "JoinCommunity";

    // Leave Commnity
    public static final String EVENT_LEAVE_COMMUNITY = "LeaveCommunity";

    // Playback Applause
    public static final String EVENT_CLICK_APPLAUSE_PLAYER_OFF = "PlayerOff";
    /**
     * The four applause texts combine two choices, Inside or not and On or Off, into one word
     * each: "PlayerOff", "PlayerOn", "InsidePlayerOn" and "InsidePlayerOff".
     */
    public static final String EVENT_CLICK_APPLAUSE_PLAYER_ON = "PlayerOn";
    public static final String EVENT_CLICK_APPLAUSE_INSIDE_PLAYER_ON = "InsidePlayerOn";
    public static final String EVENT_CLICK_APPLAUSE_INSIDE_PLAYER_OFF = "InsidePlayerOff";

    public static final String EVENT_SHARE_SOUND = "ShareSound";
    public static final String EVENT_SHARE_SOUND_AS_POST = "ShareSoundAsPost";
    public static final String EVENT_SHARE_SOUND_CREATED_BY = "Created_by";
    /**
     * Repeats EVENT_SHARED_ON's "Shared_on", and EVENT_SHARE_SOUND_CREATED_BY repeats
     * EVENT_SHARE_PROFILE_CREATED_BY's "Created_by".
     */
    public static final String EVENT_SHARE_SOUND_ON = "Shared_on";

    // Comment profile
    public static final String EVENT_COMMENT = "Comment";
    public static final String EVENT_COMMENT_SELF = "Self";
    public static final String EVENT_COMMENT_OTHERS = "Others";

    // Post comment on community finish pressed
    public static final String EVENT_WRITE_COMMUNITY_COMMENT = "WriteCommunityComment";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_TYPE = "Comment_type";
    /**
     * The text is lower-case "none", while EVENT_EFFECT_NONE is "None". String.equals is
     * case-sensitive, so the two never match.
     */
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_NONE = "none";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_REPLY = "Reply";
    public static final String EVENT_WRITE_COMMUNITY_COMMENT_SOUND = "Sound";

    public static final String EVENT_REGISTRATION_ACCOUNT = "RegistrationAccount";
    public static final String EVENT_SETTINGS_ACCOUNT = "SettingsAccount";
    public static final String EVENT_COMMUNITY_EDIT = "EditCommunity";
    public static final String EVENT_SHARE_PROFILE = "ShareProfile";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY = "Created_by";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY_SELF = "Self";
    public static final String EVENT_SHARE_PROFILE_CREATED_BY_OTHERS = "Others";

    // Audio Source
    public static final String EVENT_AUDIO_SOURCE = "AudioSource";
    public static final String EVENT_AUDIO_SOURCE_PARAM_NAME = "Name";

    public static final String EVENT_AUDIO_SOURCE_DEFAULT = "Default";
    public static final String EVENT_AUDIO_SOURCE_VOICE_RECOGNITION = "VoiceRecognition";
    public static final String EVENT_AUDIO_SOURCE_UNKNOWN = "Unknown";

    public static final String EVENT_SELECT_SUBMENU = "SelectSubmenu";
    public static final String EVENT_SELECT_SUBMENU_PARAM_NAME = "Name";

    //RecommendSelected
    public static final String EVENT_RECOMMEND_SELECTED = "RecommendSelected";
    public static final String EVENT_RECOMMEND_SELECTED_INDEX = "Index";

    //Selected Genre
    public static final String EVENT_SELECTED_GENRE = "SelectedGenre";
    public static final String EVENT_SELECTED_GENRE_PARAM_NAME = "Name";

    //Shown genre
    public static final String EVENT_SHOWN_GENRE = "ShownGenre";
    public static final String EVENT_SHOWN_GENRE_PARAM_NAME = "Name";

    //ClickApplause
    public static final String EVENT_CLICK_APPLAUSE = "ClickApplause";
    public static final String EVENT_CLICK_APPLAUSE_PARAM_NAME = "Name";

    //SelectMute
    public static final String EVENT_SELECT_MUTE = "SelectMute";
    public static final String EVENT_SELECT_MUTE_PARAM_NAME = "Name";
    public static final String EVENT_SELECT_MUTE_SELECTED = "Selected";
    public static final String EVENT_SELECT_MUTE_NOT_SELECTED = "NotSelected";

    // AppRate
    public static final String EVENT_APP_RATE = "AppRate";
    public static final String EVENT_APP_RATE_SELECTED = "Selected";
    public static final String EVENT_APP_RATE_SELECTED_RATE_NOW = "RateNow";
    public static final String EVENT_APP_RATE_SELECTED_REMIND_ME_LATER = "RemindMeLater";
    public static final String EVENT_APP_RATE_SELECTED_DO_NOT_SHOW = "DoNotShow";
    public static final String EVENT_APP_RATE_ELAPSED_DAYS = "ElapsedDays";
    /**
     * The text is all capitals, "UNKNOWN", while EVENT_AUDIO_SOURCE_UNKNOWN is "Unknown"; a
     * case-sensitive comparison keeps them apart.
     */
    public static final String EVENT_APP_RATE_ELAPSED_DAYS_UNKNOWN = "UNKNOWN";

    // Clear play History
    public static final String EVENT_CLEAR_PLAY_HISTORY = "ClearPlayHistory";

    // Tutorial
    public static final String EVENT_CANCEL_TUTORIAL = "CancelTutorial";
    public static final String EVENT_RETURN_TO_TUTORIAL  = "ReturnToTutorial";

    // Community
    public static final String EVENT_SET_COVER_IMAGE = "CoverImage";

    public static final String EVENT_REMOVE_COVER_IMAGE = "RemoveCoverImage";
    public static final String EVENT_SHOW_FULL_PROFILE_PICTURE = "ShowFullProfilePicture";

    public static final String EVENT_OPENED_NOTIFICATION = "OpenedNotification";
    public static final String EVENT_OPENED_NOTIFICATION_NAME = "Url";

    public static final String EVENT_OPENED_NEWS = "OpenedNews";
    /**
     * "Url" is shared with EVENT_OPENED_NOTIFICATION_NAME and differs only in case from
     * EVENT_SHARE_SOUND_ON_URL's "URL", so equals treats "Url" and "URL" as different, though
     * equalsIgnoreCase does not.
     */
    public static final String EVENT_OPENED_NEWS_NAME = "Url";

    public static final String EVENT_NASESSION_DELETED = "DeletedFile";
    public static final String EVENT_NASESSION_DELETED_NAME = "Count";

    public static final String EVENT_NASESSION_FILE_COUNT = "TotalFileCount";
    /**
     * "Count" is also the text of EVENT_NASESSION_DELETED_NAME and EVENT_UPLOAD_ERROR_COUNT.
     */
    public static final String EVENT_NASESSION_FILE_COUNT_NAME = "Count";

    public static final String EVENT_COUNT_DOWN ="CountDown";
    public static final String EVENT_COUNT_DOWN_PARAM_NAME = "Name";
    public static final String EVENT_COUNT_DOWN_ON = "CountDownOn";
    public static final String EVENT_COUNT_DOWN_OFF = "CountDownOff";

    public static final String EVENT_UPLOAD_ERROR = "UploadError";
    public static final String EVENT_UPLOAD_ERROR_CODE = "AndroidErrorCode";
    public static final String EVENT_UPLOAD_ERROR_COUNT = "Count";

    // Sound repeat
    public static final String EVENT_SOUND_REPEAT = "Repeat";
    /**
     * The option texts extend "RepeatSelected": a prefix check on "RepeatSelected" matches it and
     * the None, Single and List options, while "Repeat" matches every text in this group.
     */
    public static final String EVENT_SOUND_REPEAT_SELECTED = "RepeatSelected";
    public static final String EVENT_SOUND_REPEAT_NONE = "RepeatSelectedNone";
    public static final String EVENT_SOUND_REPEAT_SINGLE = "RepeatSelectedSingle";
    public static final String EVENT_SOUND_REPEAT_LIST = "RepeatSelectedList";

    // App shortcuts
    public static final String EVENT_SHORTCUT_PLAY = "AppShortcuts/Playback";
    /**
     * The only event texts with a slash are these AppShortcuts/ paths and EVENT_RECORD_SEARCH,
     * whose "Record/Search" is also SCREEN_RECORD_SEARCH's text.
     */
    public static final String EVENT_SHORTCUT_SEARCH = "AppShortcuts/Search";
    public static final String EVENT_SHORTCUT_NEWS = "AppShortcuts/News";
}
