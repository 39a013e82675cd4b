/*
 * Classifies incoming links (custom-scheme URIs, http or https URLs, and bare "#" hashtags) into
 * the constants of Scheme, then dispatches each link to one callback of a caller-supplied
 * navigator. getSchemeType tests the scheme first, then the host, path segments, substrings of the
 * whole URL, and for web links the launching Intent; the first matching rule wins, so the order of
 * the checks decides every overlapping case. navigateScheme and navigateDigitalAssetsLink pair the
 * result with a Schemes snapshot of the same Uri before calling back. The nested Search and
 * Webview helpers pull the keyword, the "acc" flag or a target URL out of links that have already
 * been classified.
 */
package com.lorrevik.android.data;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.api.EnvironmentConfiguration;
import com.lorrevik.android.util.Log;

import java.net.URLDecoder;
import java.util.List;

/**
 * Each constant carries one match string, and what it means depends on the branch that reads it: a
 * path substring, a host name, a single path segment, an Intent extra key or a URL prefix.
 */
public enum Scheme {

    UNKNOWN(""),
    HTTP_ACTION_VIEW(""),
    HTTP_PLAYLISTS(Path.SCHEME_PATH_PLAYLISTS),
    HTTP_SOUNDS(Path.SCHEME_PATH_SOUNDS),
    HTTP_USERS(Path.SCHEME_PATH_USERS),
    HTTP_COMMUNITYIES(Path.SCHEME_PATH_COMMUNITYIES),
    HTTP_TOPICS(Path.SCHEME_PATH_TOPICS),
    HTTP_BLOGS(Path.SCHEME_PATH_BLOGS),
    HTTP_DISCOVERY(Path.SCHEME_PATH_DISCOVERY),
    /**
     * Evaluated once, when the enum is initialised, so loading Scheme calls
     * EnvironmentConfiguration.DISCOVER_URL() and keeps only the host of that URL.
     */
    HTTP_DISCOVERY_HOST(Uri.parse(EnvironmentConfiguration.DISCOVER_URL()).getHost()),
    /**
     * The condition here is an Intent extra key, not part of the URL; isFromNotification only
     * checks whether the extra is present.
     */
    HTTP_NOTIFICATION(Param.SCHEME_PARAM_FROM_NOTIFICATION),

    /**
     * These three conditions are whole path segments, compared ignoring case against a fixed
     * segment index rather than searched for as substrings.
     */
    HTTP_HIBARI_NANA_MUSIC_COM_PROFILE(Path.SCHEME_PATH_PROFILE),
    HTTP_HIBARI_NANA_MUSIC_COM_WP(Path.SCHEME_PATH_WP),
    HTTP_HIBARI_NANA_MUSIC_COM_PLAYER(Path.SCHEME_PATH_PLAYER),

    CUSTOM_POSTS(Host.SCHEME_PATH_POSTS),
    CUSTOM_COMMUNITIES(Host.SCHEME_HOST_COMMUNITYIES),
    CUSTOM_PLAYLISTS(Host.SCHEME_HOST_PLAYLISTS),
    CUSTOM_USERS(Host.SCHEME_HOST_USERS),

    CUSTOM_SEARCH_CAPTION(Path.SCHEME_PATH_SEARCH_CAPTION),
    CUSTOM_SEARCH_ARTIST(Path.SCHEME_PATH_SEARCH_ARTIST),
    CUSTOM_SEARCH_TITLE(Path.SCHEME_PATH_SEARCH_TITLE),
    CUSTOM_SEARCH_SCREENNAME(Path.SCHEME_PATH_SEARCH_SCREENNAME),
    CUSTOM_SEARCH_SOUNDS(Path.SCHEME_PATH_SOUNDS),
    CUSTOM_SEARCH_SHORTCUT(Path.SCHEME_PATH_SEARCH_SHORTCUT),
    CUSTOM_INFO_POST(Path.SCHEME_PATH_INFO_POST),
    CUSTOM_INFO_USER(Path.SCHEME_PATH_INFO_USER),
    CUSTOM_SEARCH(Host.SCHEME_HOST_SEARCH),
    CUSTOM_RECORDING(Host.SCHEME_HOST_RECORDING),
    CUSTOM_NEWS_SHORTCUTS(Param.SCREEN_NAME_NEWS),
    CUSTOM_PREMIUM(Param.SCREEN_NAME_PREMIUM),
    CUSTOM_WEBVIEW(Param.SCHEME_PARAM_WEBVIEW),

    /**
     * These reuse the http path substrings but are tested only against the launching Intent's
     * data, in the order used by getSchemeTypeOnDigitalAssetsLink.
     */
    DIGITAL_ASSETS_LINK_PROFILE(Path.SCHEME_PATH_USERS),
    DIGITAL_ASSETS_LINK_PLAYER(Path.SCHEME_PATH_SOUNDS),
    DIGITAL_ASSETS_LINK_PLAYLIST(Path.SCHEME_PATH_PLAYLISTS),
    DIGITAL_ASSETS_LINK_COMMUNITY(Path.SCHEME_PATH_COMMUNITYIES),
    DIGITAL_ASSETS_LINK_SEARCH(Path.SCHEME_PATH_SEARCH),
    /**
     * Returned by getSchemeTypeOnDigitalAssetsLink when no path matches, and used by
     * isFromDigitalAssetsLink as the "no match" marker.
     */
    NOT_FROM_DIGITAL_ASSETS_LINK(""),

    HASHTAG(Type.SCHEME_HASHTAG);

    private static final String TAG = Scheme.class.getSimpleName();

    /**
     * The match string described above; it is set once in the constructor and never changed.
     */
    private String mCondition;

    Scheme(@NonNull String condition) {
        mCondition = condition;
    }

    /**
     * Newlines are removed and the ends trimmed before percent-decoding, so "a%20b\n" becomes "a
     * b". URLDecoder also turns "+" into a space. A malformed escape such as "%zz" makes decode
     * throw; the catch then logs and returns the trimmed but still-encoded string.
     */
    public static String decodeUrl(@NonNull String url) {
        String decodedUrl = url.replace("\n", "").trim();
        try {
            decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "decodeUrl Exception");
        }

        return decodedUrl;
    }

    private String getCondition() {
        return mCondition;
    }

    /**
     * The scheme, host, path segments and the full string are all read up front because different
     * branches test different parts. A missing scheme is handled first, then the custom schemes,
     * then http and https. Whatever matches nothing ends as UNKNOWN.
     */
    public static Scheme getSchemeType(@NonNull Uri uri, @Nullable Intent intent) {
        Scheme schemeType = Scheme.UNKNOWN;
        String scheme = uri.getScheme();

        String host = uri.getHost();
        List<String> param = uri.getPathSegments();
        String url = uri.toString();
        if (url == null) {
            return schemeType;
        }

        // With no scheme, only a leading "#" is recognised. For example
        // Uri.parse("#tag").toString() is "#tag", which gives HASHTAG; anything else is UNKNOWN.
        if (scheme == null) {
            if (url.startsWith(Scheme.SchemeType.SCHEME_HASHTAG.getCondition())) {
                return Scheme.HASHTAG;
            } else {
                return schemeType;
            }
        }

        // Scheme names are compared with case-sensitive equals, while hosts below use
        // equalsIgnoreCase. If a custom-scheme link falls through this block without returning,
        // the http test after it cannot match, so the method returns UNKNOWN.
        if (isCustomSchemeTypeValid(scheme)) {
            if (host == null) {
                return Scheme.UNKNOWN;
            }
            if (host.equalsIgnoreCase(Host.SCHEME_HOST_PLAYLISTS)) {
                return Scheme.CUSTOM_PLAYLISTS;
            } else if (host.equalsIgnoreCase(Host.SCHEME_HOST_PORTAL)) {
                if (param == null || param.isEmpty()) {
                    return Scheme.UNKNOWN;
                }
                if (param.get(0).toString().equals(Scheme.Path.SCHEME_PATH_INFO_POST)) {
                    return Scheme.CUSTOM_INFO_POST;
                } else if (param.get(0).toString().equals(Scheme.Path.SCHEME_PATH_INFO_USER)) {
                    return Scheme.CUSTOM_INFO_USER;
                }
            } else if (host.equalsIgnoreCase(Host.SCHEME_HOST_RECORDING)) {
                return Scheme.CUSTOM_RECORDING;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_CAPTION)) {
                return Scheme.CUSTOM_SEARCH_CAPTION;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_ARTIST)) {
                return Scheme.CUSTOM_SEARCH_ARTIST;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_TITLE)) {
                return Scheme.CUSTOM_SEARCH_TITLE;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SOUNDS)) {
                return Scheme.CUSTOM_SEARCH_SOUNDS;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_SCREENNAME)) {
                return Scheme.CUSTOM_SEARCH_SCREENNAME;
            } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_SHORTCUT)) {
                return Scheme.CUSTOM_SEARCH_SHORTCUT;
            } else if (host.contains(Scheme.Host.SCHEME_HOST_SEARCH)) {
                return Scheme.CUSTOM_SEARCH;
            } else if (host.equalsIgnoreCase(Scheme.Param.SCREEN_NAME_NEWS)) {
                return Scheme.CUSTOM_NEWS_SHORTCUTS;
            } else if (host.equalsIgnoreCase(Host.SCHEME_PATH_POSTS)) {
                return Scheme.CUSTOM_POSTS;
            } else if (host.equalsIgnoreCase(Host.SCHEME_HOST_USERS)) {
                return Scheme.CUSTOM_USERS;
            } else if (host.equalsIgnoreCase(Host.SCHEME_HOST_PLAYLISTS)) {
                return Scheme.CUSTOM_PLAYLISTS;
            } else if (host.equalsIgnoreCase(Host.SCHEME_HOST_COMMUNITYIES)) {
                return Scheme.CUSTOM_COMMUNITIES;
            } else if (host.equalsIgnoreCase(Scheme.Param.SCHEME_PARAM_WEBVIEW)) {
                return Scheme.CUSTOM_WEBVIEW;
            } else if (host.equalsIgnoreCase(Scheme.Host.SCHEME_HOST_PREMIUM)) {
                return Scheme.CUSTOM_PREMIUM;
            }
        }

        // The notification extra and Digital Asset Link checks sit after the host test for the two
        // listed hosts but before the path substrings. A web link that carries the notification
        // extra is therefore HTTP_NOTIFICATION whatever its path.
        if (isHttpSchemeValid(scheme)) {
            if (isHibariSchemeValid(host)) {
                // For these hosts the position of a segment matters. In ".../abc/profile" the
                // segments are ["abc","profile"], and index 1 gives PROFILE. For "wp", index 0 is
                // compared. The size checks stop get(1) from throwing on single-segment paths.
                if (param == null || param.isEmpty()) {
                    return Scheme.UNKNOWN;
                }
                if (param.size() > 1 && Scheme.HTTP_HIBARI_NANA_MUSIC_COM_PROFILE.getCondition().equalsIgnoreCase(param.get(1).toString())) {
                    return Scheme.HTTP_HIBARI_NANA_MUSIC_COM_PROFILE;
                } else if (Scheme.HTTP_HIBARI_NANA_MUSIC_COM_WP.getCondition().equalsIgnoreCase(param.get(0).toString())) {
                    return Scheme.HTTP_HIBARI_NANA_MUSIC_COM_WP;
                } else if (param.size() > 1 && Scheme.HTTP_HIBARI_NANA_MUSIC_COM_PLAYER.getCondition().equalsIgnoreCase(param.get(1).toString())) {
                    return Scheme.HTTP_HIBARI_NANA_MUSIC_COM_PLAYER;
                } else {
                    return Scheme.UNKNOWN;
                }
            } else if (isFromNotification(intent)) {
                return Scheme.HTTP_NOTIFICATION;
            } else if (isFromDigitalAssetsLink(intent)) {
                return getSchemeTypeOnDigitalAssetsLink(intent);
            } else if (url.contains(Scheme.HTTP_PLAYLISTS.getCondition())) {
                return Scheme.HTTP_PLAYLISTS;
            } else if (url.contains(Scheme.HTTP_SOUNDS.getCondition())) {
                return Scheme.HTTP_SOUNDS;
            } else if (url.contains(Scheme.HTTP_USERS.getCondition())) {
                return Scheme.HTTP_USERS;
            } else if (url.contains(Scheme.HTTP_COMMUNITYIES.getCondition())) {
                return Scheme.HTTP_COMMUNITYIES;
            } else if (url.contains(Scheme.HTTP_TOPICS.getCondition())) {
                return Scheme.HTTP_TOPICS;
            } else if (url.contains(Scheme.HTTP_BLOGS.getCondition())) {
                return Scheme.HTTP_BLOGS;
            } else if (url.contains(Scheme.HTTP_DISCOVERY.getCondition())) {
                return Scheme.HTTP_DISCOVERY;
            } else if (url.contains(Scheme.HTTP_DISCOVERY_HOST.getCondition())) {
                return Scheme.HTTP_DISCOVERY_HOST;
            }
        }

        return schemeType;
    }

    public static Scheme getSchemeTypeOnDigitalAssetsLink(@NonNull Intent intent) {
        String url = intent.getData().toString();

        if (url.contains(DIGITAL_ASSETS_LINK_PLAYER.getCondition())) {
            return DIGITAL_ASSETS_LINK_PLAYER;
        } else if (url.contains(DIGITAL_ASSETS_LINK_PROFILE.getCondition())) {
            return DIGITAL_ASSETS_LINK_PROFILE;
        } else if (url.contains(DIGITAL_ASSETS_LINK_PLAYLIST.getCondition())) {
            return DIGITAL_ASSETS_LINK_PLAYLIST;
        } else if (url.contains(DIGITAL_ASSETS_LINK_COMMUNITY.getCondition())) {
            return DIGITAL_ASSETS_LINK_COMMUNITY;
        } else if (url.contains(DIGITAL_ASSETS_LINK_SEARCH.getCondition())) {
            return DIGITAL_ASSETS_LINK_SEARCH;
        } else {
            return NOT_FROM_DIGITAL_ASSETS_LINK;
        }
    }

    /**
     * Uses the same substring order as the custom-scheme search checks in getSchemeType, but any
     * non-null string that matches none of them falls back to CUSTOM_SEARCH instead of UNKNOWN.
     */
    public static Scheme getSchemeTypeWithParameter(@Nullable String url) {
        if (url == null) {
            return UNKNOWN;
        }

        if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_CAPTION)) {
            return Scheme.CUSTOM_SEARCH_CAPTION;
        } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_ARTIST)) {
            return Scheme.CUSTOM_SEARCH_ARTIST;
        } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_TITLE)) {
            return Scheme.CUSTOM_SEARCH_TITLE;
        } else if (url.contains(Scheme.Path.SCHEME_PATH_SOUNDS)) {
            return Scheme.CUSTOM_SEARCH_SOUNDS;
        } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_SCREENNAME)) {
            return Scheme.CUSTOM_SEARCH_SCREENNAME;
        } else if (url.contains(Scheme.Path.SCHEME_PATH_SEARCH_SHORTCUT)) {
            return Scheme.CUSTOM_SEARCH_SHORTCUT;
        } else {
            return Scheme.CUSTOM_SEARCH;
        }
    }

    /**
     * Builds one Schemes snapshot from the same Uri that was classified, so the callbacks see the
     * parts that decided the type.
     */
    private static Schemes getSchemesFromUri(@NonNull Uri uri, @NonNull Scheme schemeType) {
        return new Schemes(uri, schemeType);
    }

    /**
     * Only the three custom scheme strings in SchemeType are accepted, matched exactly and with
     * case.
     */
    private static boolean isCustomSchemeTypeValid(@NonNull String scheme) {
        return scheme.equals(Scheme.SchemeType.NANA.getCondition())
                || scheme.equals(Scheme.SchemeType.COM_NANA_MUSIC.getCondition())
                || scheme.equals(Scheme.SchemeType.NANA_MUSIC.getCondition());
    }

    /**
     * A plain substring test, so "/discovery/" anywhere in the string counts, query text included.
     */
    public static boolean isDiscoverURL(@NonNull String url) {
        if (url.contains(Scheme.Path.SCHEME_PATH_DISCOVERY)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The checks short-circuit in order: a null Intent, an action other than ACTION_VIEW or
     * missing data returns false before getSchemeTypeOnDigitalAssetsLink runs, which is what keeps
     * its unchecked getData() call from being reached with null data here.
     */
    public static boolean isFromDigitalAssetsLink(Intent intent) {
        return intent != null
                && Intent.ACTION_VIEW.equals(intent.getAction())
                && intent.getData() != null
                && getSchemeTypeOnDigitalAssetsLink(intent) != NOT_FROM_DIGITAL_ASSETS_LINK;
    }

    /**
     * Returns true when the extra key is present, whatever its value.
     */
    public static boolean isFromNotification(Intent intent) {
        return intent != null && intent.hasExtra(Scheme.HTTP_NOTIFICATION.getCondition());
    }

    private static boolean isHibariHostValid(@NonNull String host) {
        return host.equalsIgnoreCase(Host.SCHEME_HOST_HIBARI_NANA_MUSIC_COM)
                || host.equalsIgnoreCase(Host.SCHEME_HOST_HIBARI_DEV_NANA_MUSIC_COM);
    }

    /**
     * Guards the null host that Uri.getHost can return before the case-insensitive comparison with
     * the two configured hosts.
     */
    private static boolean isHibariSchemeValid(@Nullable String host) {
        if (host == null) {
            return false;
        }
        return isHibariHostValid(host);
    }

    private static boolean isHttpSchemeValid(@NonNull String scheme) {
        return scheme.equals(Scheme.SchemeType.HTTP.getCondition())
                || scheme.equals(Scheme.SchemeType.HTTPS.getCondition());
    }

    /**
     * Classifies the string with no Intent, so notification and Digital Asset Link detection never
     * apply. The listed types return false; every other result, UNKNOWN included, returns true.
     */
    public static boolean isNavigateToActionView(@NonNull String url) {
        Scheme type = getSchemeType(Uri.parse(url), null);
        switch (type) {
            case CUSTOM_SEARCH_CAPTION:
            case CUSTOM_SEARCH_ARTIST:
            case CUSTOM_SEARCH_TITLE:
            case CUSTOM_SEARCH_SOUNDS:
            case CUSTOM_SEARCH_SCREENNAME:
            case CUSTOM_INFO_POST:
            case CUSTOM_INFO_USER:
            case CUSTOM_USERS:
            case CUSTOM_PLAYLISTS:
            case CUSTOM_COMMUNITIES:
            case HTTP_PLAYLISTS:
            case HTTP_SOUNDS:
            case HTTP_USERS:
            case HTTP_COMMUNITYIES:
            case HTTP_DISCOVERY:
            case HTTP_DISCOVERY_HOST:
                return false;
            default:
                return true;
        }
    }

    /**
     * Missing data calls onUnknown() with no Schemes. Unlike isFromDigitalAssetsLink, this does
     * not check the Intent's action before classifying.
     */
    public static void navigateDigitalAssetsLink(@NonNull Intent intent, @NonNull NavigateDigitalAssetsLinkInterface callback) {
        if (intent.getData() == null) {
            callback.onUnknown();
            return;
        }

        // The Schemes snapshot is built before the switch, so it exists even for the default
        // branch, which does not use it.
        Scheme type = Scheme.getSchemeTypeOnDigitalAssetsLink(intent);
        Schemes schemes = Scheme.getSchemesFromUri(intent.getData(), type);
        switch (type) {
            case DIGITAL_ASSETS_LINK_PROFILE:
                callback.onProfile(schemes);
                break;
            case DIGITAL_ASSETS_LINK_PLAYER:
                callback.onPlayer(schemes);
                break;
            case DIGITAL_ASSETS_LINK_PLAYLIST:
                callback.onPlaylist(schemes);
                break;
            case DIGITAL_ASSETS_LINK_COMMUNITY:
                callback.onCommunity(schemes);
                break;
            case DIGITAL_ASSETS_LINK_SEARCH:
                callback.onSearch(schemes);
                break;
            default:
                callback.onUnknown();
                break;
        }
    }

    /**
     * Exactly one callback fires for each call. A Schemes snapshot is passed even for unmatched
     * links. Types that have no case here, including the DIGITAL_ASSETS_LINK values that
     * getSchemeType can return for web links, go to onUnknown.
     */
    public static void navigateScheme(@NonNull Uri uri, @Nullable Intent intent, @NonNull NavigateSchemeInterface callback) {
        Scheme type = getSchemeType(uri, intent);
        Schemes schemes = getSchemesFromUri(uri, type);

        switch (type) {
            case CUSTOM_SEARCH_CAPTION:
                callback.onCustomSearchCaption(schemes);
                break;
            case CUSTOM_SEARCH_ARTIST:
                callback.onCustomSearchArtist(schemes);
                break;
            case CUSTOM_SEARCH_TITLE:
                callback.onCustomSearchTitle(schemes);
                break;
            case CUSTOM_SEARCH_SOUNDS:
                callback.onCustomSearchSounds(schemes);
                break;
            case CUSTOM_SEARCH_SCREENNAME:
                callback.onCustomSearchScreenName(schemes);
                break;
            case CUSTOM_SEARCH_SHORTCUT:
                callback.onCustomSearchShortcut(schemes);
                break;
            case CUSTOM_INFO_POST:
                callback.onCustomInfoPost(schemes);
                break;
            case CUSTOM_INFO_USER:
                callback.onCustomInfoUser(schemes);
                break;
            case CUSTOM_SEARCH:
                callback.onCustomSearch(schemes);
                break;
            case CUSTOM_RECORDING:
                callback.onCustomRecording(schemes);
                break;
            case CUSTOM_NEWS_SHORTCUTS:
                callback.onCustomNewsShortcuts(schemes);
                break;
            case CUSTOM_WEBVIEW:
                callback.onCustomWebview(schemes);
                break;
            case CUSTOM_PREMIUM:
                callback.onCustomPremium(schemes);
                break;
            case CUSTOM_POSTS:
                callback.onCustomPosts(schemes);
                break;
            case CUSTOM_USERS:
                callback.onCustomUsers(schemes);
                break;
            case CUSTOM_PLAYLISTS:
                callback.onCustomPlaylists(schemes);
                break;
            case CUSTOM_COMMUNITIES:
                callback.onCustomCommunities(schemes);
                break;
            case HTTP_HIBARI_NANA_MUSIC_COM_PROFILE:
                callback.onHttpHibariProfile(schemes);
                break;
            case HTTP_HIBARI_NANA_MUSIC_COM_WP:
                callback.onHttpHibariPosts(schemes);
                break;
            case HTTP_HIBARI_NANA_MUSIC_COM_PLAYER:
                callback.onHttpHibariPlayer(schemes);
                break;
            case HTTP_PLAYLISTS:
                callback.onHttpPlaylists(schemes);
                break;
            case HTTP_SOUNDS:
                callback.onHttpSounds(schemes);
                break;
            case HTTP_USERS:
                callback.onHttpUsers(schemes);
                break;
            case HTTP_COMMUNITYIES:
                callback.onHttpCommunities(schemes);
                break;
            case HTTP_TOPICS:
                callback.onHttpTopics(schemes);
                break;
            case HTTP_BLOGS:
                callback.onHttpBlogs(schemes);
                break;
            case HTTP_DISCOVERY:
                callback.onHttpDiscovery(schemes);
                break;
            case HTTP_DISCOVERY_HOST:
                callback.onHttpDiscoveryHost(schemes);
                break;
            case HASHTAG:
                callback.onHashtag(schemes);
                break;
            case HTTP_NOTIFICATION:
                callback.onHttpNotification(schemes);
                break;
            default:
                callback.onUnknown(schemes);
                break;
        }
    }

    /**
     * Receives the result of navigateScheme. Each method matches one Scheme constant, and
     * onUnknown takes every type without its own case.
     */
    public interface NavigateSchemeInterface {

        void onCustomWebview(@NonNull Schemes schemes); // webview

        void onCustomSearchCaption(@NonNull Schemes schemes); // scheme_search get

        void onCustomSearchArtist(@NonNull Schemes schemes); // scheme_search_artist

        void onCustomSearchTitle(@NonNull Schemes schemes); // scheme_search_title

        void onCustomSearchSounds(@NonNull Schemes schemes); // scheme_search_sounds

        void onCustomSearchScreenName(@NonNull Schemes schemes); // scheme_search_screenname get

        void onCustomSearchShortcut(@NonNull Schemes schemes); // scheme_system shortcut

        void onCustomInfoPost(@NonNull Schemes schemes); // scheme_portal infoPost

        void onCustomInfoUser(@NonNull Schemes schemes); // scheme_portal infoUser

        void onCustomSearch(@NonNull Schemes schemes); // search_only

        void onCustomRecording(@NonNull Schemes schemes); // scheme_recording

        void onCustomNewsShortcuts(@NonNull Schemes schemes); // scheme_news

        void onCustomPremium(@NonNull Schemes schemes); // scheme_premium

        void onCustomPosts(@NonNull Schemes schemes); // scheme_posts get

        void onCustomUsers(@NonNull Schemes schemes); // scheme_users get

        void onCustomPlaylists(@NonNull Schemes schemes); // scheme_playlists get

        void onCustomCommunities(@NonNull Schemes schemes); // scheme_communities get

        void onHttpHibariProfile(@NonNull Schemes schemes); // http_hibari_profile get

        void onHttpHibariPosts(@NonNull Schemes schemes); // http_hibari_wp get

        void onHttpHibariPlayer(@NonNull Schemes schemes); // http_hibari_player get

        void onHttpPlaylists(@NonNull Schemes schemes); // http_playlists get

        void onHttpSounds(@NonNull Schemes schemes); // http_sounds get

        void onHttpUsers(@NonNull Schemes schemes); // http_users get

        void onHttpCommunities(@NonNull Schemes schemes); // http_communities get

        void onHttpTopics(@NonNull Schemes schemes); // http_topics

        void onHttpBlogs(@NonNull Schemes schemes); // http_blogs

        void onHttpDiscovery(@NonNull Schemes schemes); // http_discovery

        void onHttpDiscoveryHost(@NonNull Schemes schemes); // http_discovery_host

        void onHashtag(@NonNull Schemes schemes);

        void onHttpNotification(@NonNull Schemes schemes); // via Notification

        void onUnknown(@NonNull Schemes schemes);
    }

    /**
     * Receives the result of navigateDigitalAssetsLink. onUnknown takes no argument because it is
     * also called when the Intent has no data.
     */
    public interface NavigateDigitalAssetsLinkInterface {

        void onProfile(@NonNull Schemes schemes);

        void onPlayer(@NonNull Schemes schemes);

        void onPlaylist(@NonNull Schemes schemes);

        void onCommunity(@NonNull Schemes schemes);

        void onSearch(@NonNull Schemes schemes);

        void onUnknown();
    }

    /**
     * Public names shared with callers. Some also serve as enum conditions, for example
     * "from_notification" as the notification extra key and "webview" as the webview host.
     */
    public static class Param {
        public static final String SCHEME_PARAM_SEARCH = "search";
        public static final String SCHEME_PARAM_COLLAB = "collab";
        public static final String SCHEME_PARAM_WEBVIEW = "webview";
        public static final String SCHEME_PARAM_PROFILE = "profile";
        public static final String SCHEME_PARAM_FROM_NOTIFICATION = "from_notification";
        public static final String SCREEN_NAME_NEWS = "news";
        public static final String SCREEN_NAME_PLAYER = "player";
        public static final String SCREEN_NAME_PREMIUM = "purchase";
    }

    public static class Host {

        private static final String SCHEME_PATH_POSTS = "posts";
        private static final String SCHEME_HOST_RECORDING = "recording";
        private static final String SCHEME_HOST_SEARCH = "search";
        private static final String SCHEME_HOST_USERS = "users";
        private static final String SCHEME_HOST_PLAYLISTS = "playlists";
        private static final String SCHEME_HOST_COMMUNITYIES = "communities";
        private static final String SCHEME_HOST_PORTAL = "portal";
        private static final String SCHEME_HOST_NEWS = "news";
        private static final String SCHEME_HOST_PREMIUM = "purchase";
        private static final String SCHEME_HOST_WEBVIEW = "webview";

        private static final String SCHEME_HOST_HIBARI_NANA_MUSIC_COM = "live.service.example";
        private static final String SCHEME_HOST_HIBARI_DEV_NANA_MUSIC_COM = "live-dev.service.example";
    }

    /**
     * Entries with slashes on both sides are substring markers searched in the full URL. The bare
     * words are single path segments compared whole.
     */
    public static class Path {
        private static final String SCHEME_PATH_SEARCH_CAPTION = "/search_caption/";
        private static final String SCHEME_PATH_SEARCH_ARTIST = "/search_artist/";
        private static final String SCHEME_PATH_SEARCH_TITLE = "/search_title/";
        private static final String SCHEME_PATH_SEARCH_SCREENNAME = "/search_screenname/";
        private static final String SCHEME_PATH_SOUNDS = "/sounds/";
        private static final String SCHEME_PATH_SEARCH_SHORTCUT = "/shortcut";
        private static final String SCHEME_PATH_USERS = "/users/";
        private static final String SCHEME_PATH_COMMUNITYIES = "/communities/";
        private static final String SCHEME_PATH_SEARCH = "/posts/";
        private static final String SCHEME_PATH_TOPICS = "/topics/";
        private static final String SCHEME_PATH_BLOGS = "/blogs/";
        private static final String SCHEME_PATH_DISCOVERY = "/discovery/";
        private static final String SCHEME_PATH_PLAYLISTS = "/playlists/";

        private static final String SCHEME_PATH_PROFILE = "profile";
        private static final String SCHEME_PATH_WP = "wp";
        private static final String SCHEME_PATH_PLAYER = "player";

        private static final String SCHEME_PATH_INFO_POST = "info_post";
        private static final String SCHEME_PATH_INFO_USER = "info_user";
    }

    /**
     * Raw scheme strings behind SchemeType. "#" is a URL prefix rather than a scheme and is only
     * used when Uri finds no scheme.
     */
    public static class Type {
        private static final String SCHEME_HTTP = "http";
        private static final String SCHEME_HTTPS = "https";
        private static final String SCHEME_NANA = "nana";
        private static final String SCHEME_COM_NANA_MUSIC = "com.nana-music";
        private static final String SCHEME_NANA_MUSIC = "nana-music";
        private static final String SCHEME_HASHTAG = "#";
    }

    /**
     * An immutable view of one classified Uri, built only through getSchemesFromUri, so its type
     * always matches the Uri it holds.
     */
    public static class Schemes {
        private Scheme mSchemeType;
        private Uri mUri;
        private String mUrl;
        private String[] mSplitUrl;
        private String mHost;
        private String mScheme;
        private List<String> mParams;

        private Schemes(@NonNull Uri uri, @NonNull Scheme schemeType) {
            mUri = uri;
            mScheme = uri.getScheme();
            mHost = uri.getHost();
            mParams = uri.getPathSegments();
            mSchemeType = schemeType;
            mUrl = uri.toString();
            mSplitUrl = mUrl.split("/");
        }

        public String getHost() {
            return mHost;
        }

        public List<String> getParams() {
            return mParams;
        }

        public String getScheme() {
            return mScheme;
        }

        public Scheme getSchemeType() {
            return mSchemeType;
        }

        public String[] getSplitUrl() {
            return mSplitUrl;
        }

        public Uri getUri() {
            return mUri;
        }

        public String getUrl() {
            return mUrl;
        }
    }

    /**
     * Holds a search keyword and whether the "acc" query value asked for only the OnlyInst subset.
     */
    public static class Search {

        /**
         * The ids are the values "acc" is compared against; only 1 turns the flag on.
         */
        private enum Acc {
            All(0),
            OnlyInst(1);

            private int mId;

            Acc(int id) {
                mId = id;
            }

            public int getId() {
                return mId;
            }
        }

        private boolean mIsOnlyInst;
        private String mKeyword;

        public Search(String keyword, boolean isOnlyInst) {
            mKeyword = keyword;
            mIsOnlyInst = isOnlyInst;
        }

        public static Search parse(String uri) {
            uri = Scheme.decodeUrl(uri);

            // A hashtag keyword is parsed without its "#" and gets it back afterwards
            boolean hasFragment = uri.contains("#");
            if (hasFragment) uri = uri.replaceFirst("\\#", "");
            Uri u = Uri.parse(uri);
            // Read after the "#" is removed, because Uri parsing would otherwise take everything
            // after "#" as the fragment and lose both the query and the last segment.
            String paramAcc = u.getQueryParameter("acc");
            String keyword;
            if (hasFragment) {
                keyword = String.format("#%s", u.getLastPathSegment());
            } else {
                keyword = u.getLastPathSegment();
            }
            // An empty keyword replaces null, so getKeyword never returns null.
            if (keyword == null) keyword = "";

            // A missing or non-numeric "acc" makes Integer.valueOf throw NumberFormatException,
            // which lands in the catch and yields a search with the flag off.
            try {
                return new Search(keyword, Integer.valueOf(paramAcc) == Acc.OnlyInst.getId());
            } catch (Exception e) {
                Log.d(TAG, "parse error : paramAcc");
                return new Search(keyword, false);
            }
        }

        /**
         * Reads the keyword from the "q" query parameter instead of the path. A missing "q" gives
         * an empty keyword, and "acc" is handled as in parse.
         */
        public static Search parseDigitalAssetLinks(String uri) {
            Uri u = Uri.parse(uri);
            String paramAcc = u.getQueryParameter("acc");
            String keyword = u.getQueryParameter("q");
            if (keyword == null) {
                keyword = "";
            } else {
                decodeUrl(keyword);
            }

            try {
                return new Search(keyword, Integer.valueOf(paramAcc) == Acc.OnlyInst.getId());
            } catch (Exception e) {
                Log.d(TAG, "parse error : paramAcc");
                return new Search(keyword, false);
            }
        }

        public String getKeyword() {
            return mKeyword;
        }

        public boolean isOnlyInst() {
            return mIsOnlyInst;
        }

    }

    /**
     * Extracts the target of a webview link from its "url" query parameter.
     */
    public static class Webview {
        @Nullable
        public static String parse(String uri) {
            Uri webviewUri = Uri.parse(uri);
            if (webviewUri != null) {
                String queryParam = webviewUri.getQueryParameter("url");
                if (queryParam == null) {
                    return null;
                }
                // The scheme test runs on the decoded form. For example
                // "url=https%3A%2F%2Fexample.com" passes because its scheme is https, while a
                // javascript: or custom-scheme value makes parse return null.
                String rawUrl = Scheme.decodeUrl(queryParam);
                Uri rawUri = Uri.parse(rawUrl);
                String scheme = rawUri.getScheme();
                if (!Scheme.isHttpSchemeValid(scheme)) {
                    queryParam = null;
                }
                return queryParam;
            }
            return null;
        }
    }

    public static class Shortcut {
        public static final String SCHEME_SHORTCUT_DEFAULT = "com.nana-music://";
        public static final String SCHEME_SHORTCUT_NEWS = "nana://news";
        public static final String SCHEME_SHORTCUT_SEARCH = "nana://search/shortcut";
        public static final String SCHEME_SHORTCUT_PLAY = "nana://posts/";
    }

    /**
     * Wraps the Type strings so scheme tests compare against named constants. It is private, so
     * only this enum's methods use it.
     */
    private enum SchemeType {
        NANA(Type.SCHEME_NANA),
        HTTP(Type.SCHEME_HTTP),
        HTTPS(Type.SCHEME_HTTPS),
        COM_NANA_MUSIC(Type.SCHEME_COM_NANA_MUSIC),
        NANA_MUSIC(Type.SCHEME_NANA_MUSIC),
        SCHEME_HASHTAG(Type.SCHEME_HASHTAG);

        private String mCondition;

        SchemeType(@NonNull String condition) {
            mCondition = condition;
        }

        private String getCondition() {
            return mCondition;
        }
    }
}
