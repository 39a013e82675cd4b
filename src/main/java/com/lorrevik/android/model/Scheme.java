/*
 * Sorts incoming deep-link URIs into one Scheme constant and hands the parsed link to a callback
 * interface. The URIs can be custom schemes, http or https links, or text starting with "#",
 * optionally with the intent that carried them. getSchemeType uses SchemeType to find the URI's
 * family, scans that family's constants in declaration order, and returns the first one whose
 * isMatchedWith accepts the URI, or UNKNOWN. The navigate...WithInterface methods wrap the URI in
 * a Schemes snapshot, and the chosen constant calls its own method on the caller's interface.
 * Nested helpers parse ids, search parameters, webview targets, promotion codes and
 * digital-asset-link paths, sharing the string constants in Type, Host, Path and Param.
 */
package com.lorrevik.android.model;

import android.content.Intent;
import android.net.Uri;

import com.lorrevik.android.R;
import com.lorrevik.android.model.api.EnvironmentConfiguration;
import com.lorrevik.android.model.util.BuildConfigHelper;

import java.net.URLDecoder;
import java.util.List;

import unnamed.ErrorLogger;

/**
 * Each constant carries a family (ParentSchemeType), a match string and the string resource shown
 * when navigating to it fails. It tests a URI in isMatchedWith and routes it in navigateScheme.
 * Declaration order is part of the behaviour: getSchemeType returns the first match, so moving a
 * constant changes which one wins when several conditions fit the same URI.
 */
public enum Scheme {

    /**
     * Fallback result. isMatchedWith never accepts, so getSchemeType returns this constant only
     * through its explicit UNKNOWN returns. Its callback lives on NavigateSplashSchemeInterface,
     * so either navigate entry point can route it.
     */
    UNKNOWN(ParentSchemeType.UNKNOWN, "", R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return false;
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onUnknown(schemes);
        }
    },

    /**
     * Never matches, and its navigateScheme does nothing, so getSchemeType never returns this
     * constant.
     */
    HTTP_ACTION_VIEW(ParentSchemeType.HTTP, "", R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return false;
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            //NOP
        }
    },

    HTTP_PLAYLISTS(ParentSchemeType.HTTP, Path.SCHEME_PATH_PLAYLISTS, R.string.lbl_error_not_found_playlist) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_PLAYLISTS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPlaylists(schemes);
        }
    },

    HTTP_SOUNDS(ParentSchemeType.HTTP, Path.SCHEME_PATH_SOUNDS, R.string.lbl_error_not_found_sound) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_SOUNDS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpSounds(schemes);
        }
    },

    HTTP_SEARCH(ParentSchemeType.HTTP, Path.SCHEME_PATH_SEARCH, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_SEARCH.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpSearch(schemes);
        }
    },

    HTTP_PREMIUM_PORTAL(ParentSchemeType.HTTP, Path.SCHEME_PATH_PREMIUM, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_PREMIUM_PORTAL.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPremiumPortal(schemes);
        }
    },

    /**
     * Matches any URL containing /users/ that did not already match /playlists/, /sounds/, /posts/
     * or /premium earlier in the order.
     */
    HTTP_USERS(ParentSchemeType.HTTP, Path.SCHEME_PATH_USERS, R.string.lbl_error_not_found_user) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_USERS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpUsers(schemes);
        }
    },

    /**
     * The constant in Path is spelled SCHEME_PATH_COMMUNITYIES, and its value is "/communities/".
     */
    HTTP_COMMUNITIES(ParentSchemeType.HTTP, Path.SCHEME_PATH_COMMUNITYIES, R.string.lbl_error_not_found_community) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_COMMUNITIES.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpCommunities(schemes);
        }
    },

    /**
     * Substring check on the full URL, like the constants above; a URL that also contains an
     * earlier constant's path resolves to that earlier constant instead.
     */
    HTTP_PORTAL_TOPICS(ParentSchemeType.HTTP, Path.SCHEME_PATH_TOPICS, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_PORTAL_TOPICS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPortalTopics(schemes);
        }
    },

    HTTP_PORTAL_BLOGS(ParentSchemeType.HTTP, Path.SCHEME_PATH_BLOGS, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_PORTAL_BLOGS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPortalBlogs(schemes);
        }
    },

    /**
     * Matches /discovery/ anywhere in the URL. isDiscoverURL applies the same substring test to
     * plain strings.
     */
    HTTP_PORTAL_DISCOVERY(ParentSchemeType.HTTP, Path.SCHEME_PATH_DISCOVERY, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(HTTP_PORTAL_DISCOVERY.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPortalDiscovery(schemes);
        }
    },

    /**
     * The condition is the host of EnvironmentConfiguration.DISCOVER_URL(), read once when the
     * enum class is initialised. Any http(s) URL whose host starts with that value lands here, but
     * only after every path-based HTTP constant above has failed.
     */
    HTTP_PORTAL_HOST(ParentSchemeType.HTTP, Uri.parse(EnvironmentConfiguration.DISCOVER_URL()).getHost(), R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().startsWith(HTTP_PORTAL_HOST.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHttpPortalHost(schemes);
        }
    },

    /**
     * Decides on the intent rather than the URI. Any http(s) URL qualifies when the intent carries
     * a from_notification extra, whatever the extra's value, and a null intent never matches. It
     * sits after the path constants, so a notification link containing /sounds/ still resolves to
     * HTTP_SOUNDS.
     */
    HTTP_NOTIFICATION(ParentSchemeType.HTTP, Param.SCHEME_PARAM_FROM_NOTIFICATION, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return (intentFromNotification != null && intentFromNotification.hasExtra(HTTP_NOTIFICATION.getCondition()));
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onHttpNotification(schemes);
        }
    },

    HTTP_HIBARI_NANA_MUSIC_COM_PROFILE(ParentSchemeType.HTTP, Path.SCHEME_PATH_PROFILE, R.string.lbl_error_not_found_user) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return isHibariSchemeValid(uri.getHost()) &&
                    isMatchedWithPathSegments(uri, 1, HTTP_HIBARI_NANA_MUSIC_COM_PROFILE);
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onHttpHibariProfile(schemes);
        }
    },

    HTTP_HIBARI_NANA_MUSIC_COM_WP(ParentSchemeType.HTTP, Path.SCHEME_PATH_WP, R.string.lbl_error_not_found_sound) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return isHibariSchemeValid(uri.getHost()) &&
                    isMatchedWithPathSegments(uri, 0, HTTP_HIBARI_NANA_MUSIC_COM_WP);
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onHttpHibariPosts(schemes);
        }
    },

    HTTP_HIBARI_NANA_MUSIC_COM_PLAYER(ParentSchemeType.HTTP, Path.SCHEME_PATH_PLAYER, R.string.lbl_error_not_found_sound) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return isHibariSchemeValid(uri.getHost()) &&
                    isMatchedWithPathSegments(uri, 1, HTTP_HIBARI_NANA_MUSIC_COM_PLAYER);
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onHttpHibariPlayer(schemes);
        }
    },

    CUSTOM_POSTS(ParentSchemeType.CUSTOM, Host.SCHEME_PATH_POSTS, R.string.lbl_error_not_found_sound) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_POSTS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomPosts(schemes);
        }
    },
    CUSTOM_COMMUNITIES(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_COMMUNITIES, R.string.lbl_error_not_found_community) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_COMMUNITIES.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomCommunities(schemes);
        }
    },
    /**
     * Exact host test for "playlists", case ignored.
     */
    CUSTOM_PLAYLISTS(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_PLAYLISTS, R.string.lbl_error_not_found_playlist) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_PLAYLISTS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomPlaylists(schemes);
        }
    },
    CUSTOM_USERS(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_USERS, R.string.lbl_error_not_found_user) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_USERS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomUsers(schemes);
        }
    },
    CUSTOM_SEARCH_SOUND_INSTRUMENTAL(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_SOUND_INSTRUMENTAL, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SOUND_INSTRUMENTAL.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchSoundInstrumental(schemes);
        }
    },
    /**
     * Matches any custom URL containing /applause/ whose host did not match an earlier constant.
     */
    CUSTOM_SEARCH_SOUND_APPLAUSE(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_SOUND_APPLAUSE, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SOUND_APPLAUSE.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchSoundApplause(schemes);
        }
    },
    /**
     * Matches any custom URL containing /caption/ that did not match an earlier constant.
     */
    CUSTOM_SEARCH_SOUND_CAPTION(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_SOUND_CAPTION, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SOUND_CAPTION.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchSoundCaption(schemes);
        }
    },
    CUSTOM_SEARCH_USER_SCREENNAME(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_USER_SCREENNAME, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_USER_SCREENNAME.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchUserScreenName(schemes);
        }
    },
    CUSTOM_SEARCH_SOUND_LATEST(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_SOUND_LATEST, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SOUND_LATEST.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchSoundLatest(schemes);
        }
    },
    CUSTOM_SEARCH_SOUNDS(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SOUNDS, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SOUNDS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchSounds(schemes);
        }
    },
    CUSTOM_SEARCH_SHORTCUT(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_SEARCH_SHORTCUT, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_SEARCH_SHORTCUT.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSearchShortcut(schemes);
        }
    },

    CUSTOM_INFO_POST(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_INFO_POST, R.string.lbl_error_not_found_sound) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return (uri.getHost().equalsIgnoreCase(Host.SCHEME_HOST_PORTAL)
                    && isMatchedWithPathSegments(uri, 0, CUSTOM_INFO_POST));
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomInfoPost(schemes);
        }
    },

    CUSTOM_INFO_USER(ParentSchemeType.CUSTOM, Path.SCHEME_PATH_INFO_USER, R.string.lbl_error_not_found_user) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return (uri.getHost().equalsIgnoreCase(Host.SCHEME_HOST_PORTAL)
                    && isMatchedWithPathSegments(uri, 0, CUSTOM_INFO_USER));
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomInfoUser(schemes);
        }
    },

    /**
     * Exact host test for "recording", case ignored.
     */
    CUSTOM_RECORDING(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_RECORDING, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_RECORDING.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomRecording(schemes);
        }
    },

    CUSTOM_NEWS_SHORTCUTS(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_NEWS, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_NEWS_SHORTCUTS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomNewsShortcuts(schemes);
        }
    },

    CUSTOM_PUBLIC_SNS(ParentSchemeType.CUSTOM, Host.CUSTOM_HOST_SETTINGS_PUBLIC_SNS, R.string.lbl_error_not_found_user) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.toString().contains(CUSTOM_PUBLIC_SNS.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomPublicSNS(schemes);
        }
    },

    /**
     * The host compared is "purchase" (Host.SCHEME_HOST_PREMIUM). Purchase.getPromotionCode reads
     * the promotion_code parameter from such links.
     */
    CUSTOM_PREMIUM(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_PREMIUM, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_PREMIUM.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomPremium(schemes);
        }
    },

    /**
     * Exact host test for "webview". Webview.parse and Webview.isRequireFullscreen read the url
     * and fullscreen parameters of these links.
     */
    CUSTOM_WEBVIEW(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_WEBVIEW, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_WEBVIEW.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomWebview(schemes);
        }
    },

    /**
     * Exact host test for "recommendations", case ignored.
     */
    CUSTOM_RECOMMENDATION_PUSH(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_RECOMMENDATION, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_RECOMMENDATION_PUSH.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomRecommendationPush(schemes);
        }
    },

    /**
     * Exact host test for "analytics", case ignored.
     */
    CUSTOM_ANALYTICS_PLAY_COUNT(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_ANALYTICS, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_ANALYTICS_PLAY_COUNT.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomAnalyticsPlayCount(schemes);
        }
    },

    /**
     * Exact host test for "songbook"; it is the last CUSTOM constant, so it is checked only after
     * every other custom test has failed.
     */
    CUSTOM_SONG_BOOK(ParentSchemeType.CUSTOM, Host.SCHEME_HOST_SONG_BOOK, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return uri.getHost().equalsIgnoreCase(CUSTOM_SONG_BOOK.getCondition());
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSplashSchemeInterface) navigationInterface).onCustomSongBook(schemes);
        }
    },

    /**
     * The HASHTAG family is never scanned by the loops in getSchemeType. That method returns this
     * constant directly when the URI has no scheme and its text starts with "#", as in "#cover".
     * Its callback needs NavigateSchemeInterface.
     */
    HASHTAG(ParentSchemeType.HASHTAG, Type.SCHEME_HASHTAG, R.string.lbl_error_general) {
        @Override
        boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
            return SchemeType.SCHEME_HASHTAG.isMatchedWith(uri);
        }

        @Override
        public void navigateScheme(Schemes schemes, BaseNavigateSchemeInterface navigationInterface) {
            ((NavigateSchemeInterface) navigationInterface).onHashtag(schemes);
        }
    },

    ;

    private static final String TAG = Scheme.class.getSimpleName();
    /**
     * Returned by parseIdLong, and cast to int by parseIdInt, when parsing fails. An input of "-1"
     * parses to this same value.
     */
    public static final long NOT_FOUND_ID = -1;

    /**
     * The family that getSchemeType filters on before it calls isMatchedWith.
     */
    private ParentSchemeType mSchemeType;
    /**
     * What this string means depends on the constant: a substring of the URL, an exact host, one
     * path segment, a host prefix, or an intent-extra key.
     */
    private String mCondition;
    /**
     * A string resource id in R.string, exposed through getNavigationErrorMessageResource.
     */
    private int mNavigationErrorMessageResource;

    /**
     * Parses a decimal id, so "42" gives 42. Null, "", "12a" or a number beyond the long range
     * throws NumberFormatException inside; the error is logged and NOT_FOUND_ID (-1) is returned.
     */
    public static long parseIdLong(String pathSegment) {
        long parsedId = NOT_FOUND_ID;
        try {
            parsedId = Long.parseLong(pathSegment);
        } catch (NumberFormatException e) {
            ErrorLogger.error("parseIdLong " + e.getMessage());
        }
        return parsedId;
    }

    /**
     * Same as parseIdLong but with the int range. For example, "3000000000" overflows an int, so
     * the method logs and returns -1.
     */
    public static int parseIdInt(String pathSegment) {
        int parsedId = (int) NOT_FOUND_ID;
        try {
            parsedId = Integer.parseInt(pathSegment);
        } catch (NumberFormatException e) {
            ErrorLogger.error("parseIdInt " + e.getMessage());
        }
        return parsedId;
    }

    public static String findURLFromString(String url) {
        url = url.replaceAll("(.+?)(https://)", "$1 $2");
        url = url.replaceAll("(.+?)(http://)", "$1 $2");
        url = url.replaceAll("(.+?)(nana://)", "$1 $2");
        url = url.replaceAll("(.+?)(com.nana-music://)", "$1 $2");
        return url;
    }

    public int getNavigationErrorMessageResource() {
        return mNavigationErrorMessageResource;
    }

    /**
     * Enum constructors run once per constant while the class initialises. That is also when
     * HTTP_PORTAL_HOST's condition is computed from EnvironmentConfiguration.
     */
    Scheme(ParentSchemeType schemeType, String condition, int navigationErrorMessageResource) {
        mSchemeType = schemeType;
        mCondition = condition;
        mNavigationErrorMessageResource = navigationErrorMessageResource;
    }

    private String getCondition() {
        return mCondition;
    }

    /**
     * The constant's own test. intentFromNotification may be null; the only constant that reads it
     * is HTTP_NOTIFICATION, which checks for null first.
     */
    abstract boolean isMatchedWith(Uri uri, Intent intentFromNotification);

    /**
     * Calls the single callback tied to this constant, after casting navigationInterface to the
     * sub-interface that declares it. The object passed must implement that sub-interface, or the
     * cast throws ClassCastException.
     */
    public abstract void navigateScheme(final Schemes schemes, final BaseNavigateSchemeInterface navigationInterface);

    /**
     * Builds the snapshot handed to callbacks. The snapshot keeps the chosen constant, so a
     * callback can read it back with Schemes.getSchemeType.
     */
    static Schemes getSchemesFromUri(Uri uri, Scheme schemeType) {
        return new Schemes(uri, schemeType);
    }

    /**
     * Entry point for callers that implement every callback. NavigateSchemeInterface extends the
     * splash interface, so every cast in navigateScheme succeeds here. The type is chosen first so
     * that the Schemes snapshot can carry it.
     */
    public static void navigateSchemeWithInterface(Uri uri, Intent intentFromNotification, NavigateSchemeInterface navigateSchemeInterface) {
        final Scheme schemeType = getSchemeType(uri, intentFromNotification);
        final Schemes schemes = getSchemesFromUri(uri, schemeType);

        schemeType.navigateScheme(schemes, navigateSchemeInterface);
    }

    /**
     * Entry point for callers that implement only the splash callbacks. HASHTAG and the HTTP path
     * and host constants cast to NavigateSchemeInterface, so such links throw ClassCastException
     * here unless the object also implements that interface.
     */
    public static void navigateSplashSchemeWithInterface(Uri uri, Intent intentFromNotification, NavigateSplashSchemeInterface navigateSchemeInterface) {
        final Scheme schemeType = getSchemeType(uri, intentFromNotification);
        final Schemes schemes = getSchemesFromUri(uri, schemeType);

        schemeType.navigateScheme(schemes, navigateSchemeInterface);
    }

    public static Scheme getSchemeType(Uri uri, Intent intentFromNotification) {
        final String scheme = uri.getScheme();

        if (uri.toString() == null) {
            return UNKNOWN;
        } else if (scheme == null && SchemeType.SCHEME_HASHTAG.isMatchedWith(uri)) {
            return HASHTAG;
        } else if (SchemeType.isCustomSchemeTypeValid(uri)) {

            // Needed before the CUSTOM loop because most custom matchers call
            // uri.getHost().equalsIgnoreCase directly.
            if (uri.getHost() == null) {
                return UNKNOWN;
            }

            // values() returns the constants in declaration order, so the earliest matching
            // constant wins.
            for (Scheme schemeType : Scheme.values()) {
                if (schemeType.mSchemeType == ParentSchemeType.CUSTOM &&
                        schemeType.isMatchedWith(uri, intentFromNotification)) {
                    return schemeType;
                }
            }
        } else if (SchemeType.isHttpSchemeValid(uri)) {
            // Same first-match scan for http and https. HTTP_NOTIFICATION is reached here even
            // when the intent is null; its own null check rejects it in that case.
            for (Scheme schemeType : Scheme.values()) {
                if (schemeType.mSchemeType == ParentSchemeType.HTTP &&
                        schemeType.isMatchedWith(uri, intentFromNotification)) {
                    return schemeType;
                }
            }
        }

        return UNKNOWN;
    }

    public static boolean isNavigateToActionView(String url) {
        Uri uri = Uri.parse(url);

        Scheme scheme = getSchemeType(uri, null);

        switch (scheme) {
            case HTTP_PLAYLISTS:
            case HTTP_SOUNDS:
            case HTTP_USERS:
            case HTTP_COMMUNITIES:
            case HTTP_PORTAL_DISCOVERY:
            case HTTP_PREMIUM_PORTAL:
            case HTTP_PORTAL_HOST:
            case CUSTOM_COMMUNITIES:
            case CUSTOM_PLAYLISTS:
            case CUSTOM_USERS:
            case CUSTOM_SEARCH_SOUND_INSTRUMENTAL:
            case CUSTOM_SEARCH_SOUND_APPLAUSE:
            case CUSTOM_SEARCH_SOUND_CAPTION:
            case CUSTOM_SEARCH_USER_SCREENNAME:
            case CUSTOM_SEARCH_SOUND_LATEST:
            case CUSTOM_SEARCH_SOUNDS:
            case CUSTOM_INFO_POST:
            case CUSTOM_INFO_USER:
            case CUSTOM_PUBLIC_SNS:
                return false;
            default:
                return true;
        }
    }

    boolean isMatchedWithPathSegments(Uri uri, int index, Scheme scheme) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null) {
            return false;
        }
        try {
            return pathSegments.get(index).toString().equals(scheme.getCondition());
        } catch (Exception e) {
            ErrorLogger.error(e.getMessage());
            return false;
        }
    }

    /**
     * Strips newlines, trims, then decodes as UTF-8 form encoding, so "a%20b+c\n" becomes "a b c".
     * A malformed escape such as "%zz" throws inside; the error is logged and the trimmed,
     * undecoded string is returned.
     */
    public static String decodeUrl(String urlString) {
        urlString = urlString.replace("\n", "");
        urlString = urlString.trim();
        try {
            urlString = URLDecoder.decode(urlString, "UTF-8");
        } catch (Exception e) {
            ErrorLogger.error("decodeUrl Exception");
        }
        return urlString;
    }

    /**
     * The argument is a host. This null check has to come first because isHibariHostValid calls
     * equalsIgnoreCase on it.
     */
    private static boolean isHibariSchemeValid(String scheme) {
        return scheme != null && isHibariHostValid(scheme);
    }

    /**
     * Accepts only these three exact hosts, ignoring case; subdomains of them do not match.
     */
    private static boolean isHibariHostValid(String host) {
        return (host.equalsIgnoreCase(Host.SCHEME_HOST_HIBARI_NANA_MUSIC_COM) ||
                host.equalsIgnoreCase(Host.SCHEME_HOST_HIBARI_DEV_NANA_MUSIC_COM) ||
                host.equalsIgnoreCase(Host.SCHEME_HOST_HIBARI_STAGING_NANA_MUSIC_COM));
    }

    /**
     * A plain substring test on the whole string, so /discovery/ inside a query string also
     * counts.
     */
    public static boolean isDiscoverURL(String url) {
        return url.contains(Path.SCHEME_PATH_DISCOVERY);
    }

    /** The portal page's link to the terms of use. */
    public static boolean isTermsURL(String url) {
        // A prefix test against the terms page URL from EmbeddedWebScreenType, so that URL
        // followed by any extra path or query also matches.
        return url.startsWith(EmbeddedWebScreenType.TERMS_OF_USE.getUrl());
    }

    /** The portal page's link to the premium ticket page. */
    public static boolean isPremiumTicketURL(String url) {
        String ticketUrl = BuildConfigHelper.PREMIUM_TICKET_URL;
        // Without the isEmpty guard, an empty configured URL would match every input, because
        // every string starts with "".
        return !ticketUrl.isEmpty() && url.startsWith(ticketUrl);
    }

    /**
     * Accepts app.example itself or any host ending in ".app.example", such as legacy.app.example.
     * The leading dot keeps a host like notapp.example from matching. A URL with no host gives
     * false.
     */
    public static boolean isPortalHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        } else {
            return host.equals(Host.SCHEME_HOST_NANA_MUSIC_COM)
                    || host.endsWith("." + Host.SCHEME_HOST_NANA_MUSIC_COM);
        }
    }

    /**
     * A separate first-match classifier over the same path substrings as the HTTP constants. It
     * tests only the URI string, so it does not care about the URI's scheme or host.
     */
    public enum DigitalAssetLinks {

        /**
         * Checked first, so a URL containing both /users/ and /sounds/ counts as PROFILE.
         */
        DIGITAL_ASSET_LINKS_PROFILE(Path.SCHEME_PATH_USERS) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_PROFILE.getCondition());
            }
        },
        DIGITAL_ASSET_LINKS_PLAYER(Path.SCHEME_PATH_SOUNDS) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_PLAYER.getCondition());
            }
        },
        DIGITAL_ASSET_LINKS_PLAYLIST(Path.SCHEME_PATH_PLAYLISTS) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_PLAYLIST.getCondition());
            }
        },
        DIGITAL_ASSET_LINKS_COMMUNITY(Path.SCHEME_PATH_COMMUNITYIES) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_COMMUNITY.getCondition());
            }
        },
        /**
         * Its condition is Path.SCHEME_PATH_SEARCH, which is "/posts/".
         */
        DIGITAL_ASSET_LINKS_SEARCH(Path.SCHEME_PATH_SEARCH) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_SEARCH.getCondition());
            }
        },
        DIGITAL_ASSET_LINKS_PREMIUM(Path.SCHEME_PATH_PREMIUM) {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return uri.toString().contains(DIGITAL_ASSET_LINKS_PREMIUM.getCondition());
            }
        },
        /**
         * Fallback that never matches. getSchemeTypeOnDigitalAssetLinks returns it only after
         * every other constant has failed.
         */
        NOT_FROM_DIGITAL_ASSET_LINKS("") {
            @Override
            boolean isMatchedWith(Uri uri, Intent intentFromNotification) {
                return false;
            }
        },;

        private String mCondition;

        DigitalAssetLinks(String condition) {
            mCondition = condition;
        }

        /**
         * Scans in declaration order with a null intent, because none of these matchers reads the
         * intent.
         */
        public static DigitalAssetLinks getSchemeTypeOnDigitalAssetLinks(final Uri uri) {
            for (final DigitalAssetLinks schemeType : DigitalAssetLinks.values()) {
                if (schemeType.isMatchedWith(uri, null)) {
                    return schemeType;
                }
            }
            return NOT_FROM_DIGITAL_ASSET_LINKS;
        }

        abstract boolean isMatchedWith(Uri uri, Intent intentFromNotification);

        private String getCondition() {
            return mCondition;
        }

        public static boolean isFromDigitalAssetLinks(Intent intent) {
            return intent != null
                    && Intent.ACTION_VIEW.equals(intent.getAction())
                    && intent.getData() != null
                    && DigitalAssetLinks.getSchemeTypeOnDigitalAssetLinks(intent.getData()) != DigitalAssetLinks.NOT_FROM_DIGITAL_ASSET_LINKS;
        }
    }

    /**
     * Family tag. getSchemeType scans only CUSTOM and HTTP constants, returns HASHTAG directly,
     * and returns UNKNOWN only as the fallback.
     */
    enum ParentSchemeType {
        CUSTOM, HTTP, HASHTAG, DIGITAL_ASSET_LINKS, UNKNOWN,
    }

    /**
     * Common parameter type for navigateScheme. It declares nothing, so each constant casts it to
     * the sub-interface that holds its callback.
     */
    public interface BaseNavigateSchemeInterface {

    }

    /**
     * Holds the callbacks used by UNKNOWN, HTTP_NOTIFICATION, the three legacy-host constants and
     * every CUSTOM constant in this enum. Implementing only this interface is enough for
     * navigateSplashSchemeWithInterface, as long as the link resolves to one of those constants.
     */
    public interface NavigateSplashSchemeInterface extends BaseNavigateSchemeInterface {

        void onCustomPosts(final Schemes schemes);

        void onCustomPremium(final Schemes schemes);

        void onHttpHibariProfile(final Schemes schemes);

        void onHttpHibariPosts(Schemes schemes);

        void onHttpHibariPlayer(Schemes schemes);

        void onUnknown(final Schemes schemes);

        void onHttpNotification(final Schemes schemes);

        void onCustomUsers(final Schemes schemes);

        void onCustomCommunities(final Schemes schemes);

        void onCustomPlaylists(final Schemes schemes);

        void onCustomSearchSoundInstrumental(final Schemes schemes);

        void onCustomSearchSoundApplause(final Schemes schemes);

        void onCustomSearchSoundCaption(final Schemes schemes);

        void onCustomSearchUserScreenName(final Schemes schemes);

        void onCustomSearchSoundLatest(final Schemes schemes);

        void onCustomSearchSounds(final Schemes schemes);

        void onCustomSearchShortcut(final Schemes schemes);

        void onCustomInfoPost(final Schemes schemes);

        void onCustomInfoUser(final Schemes schemes);

        void onCustomRecording(final Schemes schemes);

        void onCustomNewsShortcuts(final Schemes schemes);

        void onCustomPublicSNS(final Schemes schemes);

        void onCustomWebview(final Schemes schemes);

        void onCustomRecommendationPush(final Schemes schemes);

        void onCustomAnalyticsPlayCount(final Schemes schemes);

        void onCustomSongBook(final Schemes schemes);

        void onCustomLive(final Schemes schemes);

        void onCustomOfferwall(final Schemes schemes);

        void onCustomParty(final Schemes schemes);

        void onCustomPointHistory(final Schemes schemes);

        void onCustomPremiumTicket(final Schemes schemes);

        void onCustomPush(final Schemes schemes);

        void onCustomRanking(final Schemes schemes);

        void onCustomSearchSoundPopularity(final Schemes schemes);

        void onCustomSettings(final Schemes schemes);

        void onCustomSystemSettings(final Schemes schemes);

        void onCustomTipsHistory(final Schemes schemes);
    }

    /**
     * Extends the splash callbacks, so one implementation can receive every constant. HASHTAG and
     * the HTTP path and host constants cast to this type.
     */
    public interface NavigateSchemeInterface extends NavigateSplashSchemeInterface {

        void onHttpPlaylists(final Schemes schemes);

        void onHttpSounds(final Schemes schemes);

        void onHttpSearch(final Schemes schemes);

        void onHttpUsers(final Schemes schemes);

        void onHttpPremiumPortal(final Schemes schemes);

        void onHttpCommunities(final Schemes schemes);

        void onHttpPortalTopics(final Schemes schemes);

        void onHttpPortalBlogs(final Schemes schemes);

        void onHttpPortalDiscovery(final Schemes schemes);

        void onHttpPortalHost(final Schemes schemes);

        void onHashtag(final Schemes schemes);

        void onHttpLive(final Schemes schemes);

        void onHttpParty(final Schemes schemes);
    }

    /**
     * Snapshot of one resolved URI, passed to the callbacks. All fields are read once in the
     * private constructor, which only Scheme's code can call, through getSchemesFromUri.
     */
    public static class Schemes {
        private static final String SCHEME_PARAM_NO_WAIT = "no_wait";
        private static final boolean SCHEME_PARAM_NO_WAIT_DEFAULT_VALUE = false;
        private Uri mUri;
        private String mScheme;
        private String mHost;
        private List<String> mParams;
        private String mUrl;
        private Scheme mSchemeType;
        private String[] mSplitUrl;
        private boolean mIsNoWait;

        private Schemes(Uri uri, Scheme schemeType) {
            mUri = uri;
            mScheme = uri.getScheme();
            mHost = uri.getHost();
            mParams = uri.getPathSegments();
            // A missing no_wait parameter gives null, which converts to false.
            mIsNoWait = convertToBoolean(uri.getQueryParameter(SCHEME_PARAM_NO_WAIT));
            mSchemeType = schemeType;
            mUrl = uri.toString();
            mSplitUrl = mUrl.split("/");
        }

        public String getScheme() {
            return mScheme;
        }

        public String getHost() {
            return mHost;
        }

        public List<String> getParams() {
            return mParams;
        }

        public String getUrl() {
            return mUrl;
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

        /**
         * Boolean.valueOf is true only for "true", ignoring case, and false for null or anything
         * else. So no_wait=TRUE gives true, and no_wait=1 gives false.
         */
        private boolean convertToBoolean(String value) {
            try {
                return Boolean.valueOf(value);
            } catch (Exception e) {
                return SCHEME_PARAM_NO_WAIT_DEFAULT_VALUE;
            }
        }

        public boolean isNoWait() {
            return mIsNoWait;
        }
    }

    /**
     * Classifies a URI by its scheme, or by a leading "#", so that getSchemeType knows which
     * family of Scheme constants to scan.
     */
    enum SchemeType {

        /**
         * Compares with case-sensitive equals against getScheme. A null scheme compares unequal,
         * so NANA does not match, and a scheme written as "Nana" does not match either.
         */
        NANA(Type.SCHEME_NANA) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return NANA.getCondition().equals(uri.getScheme());
            }
        },
        HTTP(Type.SCHEME_HTTP) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return HTTP.getCondition().equals(uri.getScheme());
            }
        },
        HTTPS(Type.SCHEME_HTTPS) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return HTTPS.getCondition().equals(uri.getScheme());
            }
        },
        COM_NANA_MUSIC(Type.SCHEME_COM_NANA_MUSIC) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return COM_NANA_MUSIC.getCondition().equals(uri.getScheme());
            }
        },
        NANA_MUSIC(Type.SCHEME_NANA_MUSIC) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return NANA_MUSIC.getCondition().equals(uri.getScheme());
            }
        },
        /**
         * Unlike the other constants, this one tests the raw string prefix, because a text like
         * "#cover" has no scheme to compare.
         */
        SCHEME_HASHTAG(Type.SCHEME_HASHTAG) {
            @Override
            boolean isMatchedWith(Uri uri) {
                return uri.toString().startsWith(SCHEME_HASHTAG.getCondition());
            }
        },
        ;

        private String mCondition;

        SchemeType(String condition) {
            mCondition = condition;
        }

        abstract boolean isMatchedWith(Uri uri);

        /**
         * The three custom schemes that send getSchemeType into the CUSTOM scan.
         */
        private static boolean isCustomSchemeTypeValid(Uri uri) {
            return (NANA.isMatchedWith(uri) || COM_NANA_MUSIC.isMatchedWith(uri) || NANA_MUSIC.isMatchedWith(uri));
        }

        /**
         * http or https only. Webview.parse uses this test as well, to accept only web targets.
         */
        private static boolean isHttpSchemeValid(Uri uri) {
            return (HTTP.isMatchedWith(uri) || HTTPS.isMatchedWith(uri));
        }

        private String getCondition() {
            return mCondition;
        }
    }

    /**
     * These are private fields of public nested classes, so only code inside Scheme can read them.
     */
    public static class Type {
        private static final String SCHEME_HTTP = "http";
        private static final String SCHEME_HTTPS = "https";
        private static final String SCHEME_NANA = "nana";
        private static final String SCHEME_COM_NANA_MUSIC = "com.nana-music";
        private static final String SCHEME_NANA_MUSIC = "nana-music";
        private static final String SCHEME_HASHTAG = "#";
    }

    public static class Host {
        private static final String SCHEME_HOST_PORTAL = "portal";
        private static final String SCHEME_HOST_NEWS = "news";
        /**
         * The base host checked by isPortalHost, either exactly or as the suffix after a dot.
         */
        private static final String SCHEME_HOST_NANA_MUSIC_COM = "app.example";
        private static final String SCHEME_HOST_HIBARI_NANA_MUSIC_COM = "legacy.app.example";
        private static final String SCHEME_HOST_HIBARI_DEV_NANA_MUSIC_COM = "legacy-dev.app.example";
        private static final String SCHEME_HOST_HIBARI_STAGING_NANA_MUSIC_COM = "legacy-staging.app.example";
        private static final String SCHEME_PATH_POSTS = "posts";
        private static final String SCHEME_HOST_COMMUNITIES = "communities";
        private static final String SCHEME_HOST_PLAYLISTS = "playlists";
        private static final String SCHEME_HOST_USERS = "users";
        private static final String SCHEME_HOST_PREMIUM = "purchase";
        private static final String SCHEME_HOST_RECORDING = "recording";
        private static final String SCHEME_HOST_WEBVIEW = "webview";
        private static final String SCHEME_HOST_RECOMMENDATION = "recommendations";
        private static final String SCHEME_HOST_ANALYTICS = "analytics";
        private static final String SCHEME_HOST_SONG_BOOK = "songbook";

        /**
         * Covers a host plus the first path segment, which is why CUSTOM_PUBLIC_SNS matches it as
         * a substring.
         */
        private static final String CUSTOM_HOST_SETTINGS_PUBLIC_SNS = "settings/public-sns";
    }

    /**
     * Values with slashes on both sides are substring tests that match a whole path segment:
     * "/sounds/" matches .../sounds/5 but not .../soundscape. Values without slashes are compared
     * to a single segment by isMatchedWithPathSegments.
     */
    public static class Path {
        private static final String SCHEME_PATH_PROFILE = "profile";
        private static final String SCHEME_PATH_WP = "wp";
        private static final String SCHEME_PATH_PLAYER = "player";
        private static final String SCHEME_PATH_PLAYLISTS = "/playlists/";
        private static final String SCHEME_PATH_SOUNDS = "/sounds/";
        private static final String SCHEME_PATH_SEARCH = "/posts/";
        private static final String SCHEME_PATH_USERS = "/users/";
        private static final String SCHEME_PATH_COMMUNITYIES = "/communities/";
        private static final String SCHEME_PATH_SEARCH_SOUND_INSTRUMENTAL = "/instrumental/";
        private static final String SCHEME_PATH_SEARCH_SOUND_APPLAUSE = "/applause/";
        private static final String SCHEME_PATH_SEARCH_SOUND_CAPTION = "/caption/";
        private static final String SCHEME_PATH_SEARCH_USER_SCREENNAME = "/screenname/";
        private static final String SCHEME_PATH_SEARCH_SOUND_LATEST = "/latest/";
        private static final String SCHEME_PATH_SEARCH_SHORTCUT = "/shortcut";
        private static final String SCHEME_PATH_INFO_POST = "info_post";
        private static final String SCHEME_PATH_INFO_USER = "info_user";
        private static final String SCHEME_PATH_PREMIUM = "/premium";

        private static final String SCHEME_PATH_DISCOVERY = "/discovery/";
        private static final String SCHEME_PATH_TOPICS = "/topics/";
        private static final String SCHEME_PATH_BLOGS = "/blogs/";
        private static final String SCHEME_PATH_DISCOVERY_STRICTLY = "app.example/discovery/";
    }

    /**
     * Key names shared with other parts of the program.
     */
    public static class Param {
        public static final String SCHEME_PARAM_COLLAB = "collab";
        /**
         * HTTP_NOTIFICATION uses this as an intent extra key, not as a URL query parameter.
         */
        public static final String SCHEME_PARAM_FROM_NOTIFICATION = "from_notification";
    }

    /**
     * Result of parsing a search link: the keyword, plus whether acc asked for the OnlyInst
     * filter.
     */
    public static class Search {
        private String mKeyword;
        private boolean mIsOnlyInst;

        public Search(String keyword, boolean isOnlyInst) {
            mKeyword = keyword;
            mIsOnlyInst = isOnlyInst;
        }

        public String getKeyword() {
            return mKeyword;
        }

        public boolean isOnlyInst() {
            return mIsOnlyInst;
        }

        public static Search parseCustomSearch(String url) {
            url = decodeUrl(url);
            String paramAcc;
            String keyword;
            Uri uri;
            // A "#" starts a URI fragment, so Uri.parse would cut the tag out of the path.
            // Removing it before parsing keeps the tag text in the last segment, and the "#" is
            // put back on the keyword below.
            boolean hasFreeTag = url.contains("#");
            if (hasFreeTag) {
                //解析置き換え
                uri = Uri.parse(url.replaceFirst("#", ""));
            } else {
                uri = Uri.parse(url);
            }

            paramAcc = uri.getQueryParameter("acc");
            if (hasFreeTag) {
                keyword = String.format("#%s", uri.getLastPathSegment());
            } else {
                keyword = uri.getLastPathSegment();
            }
            // A URL with no path segments yields a null last segment. It becomes "", so Search
            // never holds a null keyword.
            if (keyword == null) {
                keyword = "";
            }
            try {
                // Integer.valueOf(null) or a value that is not a number throws here, which is
                // logged and treated as not OnlyInst. acc=0 parses but differs from 1, so it also
                // gives false.
                return new Search(keyword, Integer.valueOf(paramAcc) == Acc.OnlyInst.getId());
            } catch (Exception e) {
                ErrorLogger.debug("parse error : paramAcc");
                return new Search(keyword, false);
            }
        }

        public static Search parseHttpSearch(String url) {
            Uri uri = Uri.parse(url);

            final String paramAcc = uri.getQueryParameter("acc");
            String keyword = uri.getQueryParameter("q");
            if (keyword == null) {
                keyword = "";
            } else {
                decodeUrl(keyword);
            }
            try {
                return new Search(keyword, Integer.valueOf(paramAcc) == Acc.OnlyInst.getId());
            } catch (Exception e) {
                ErrorLogger.debug("parse error : paramAcc");
                return new Search(keyword, false);
            }
        }

        /**
         * Numeric values of the acc query parameter; only OnlyInst's id is ever compared.
         */
        enum Acc {
            All(0),
            OnlyInst(1),
            ;

            private int mId;

            Acc(int id) {
                mId = id;
            }

            public int getId() {
                return mId;
            }
        }
    }

    public static class Shortcut {
        public static final String SCHEME_SHORTCUT_PLAY = "nana://posts/";
        public static final String SCHEME_SHORTCUT_DEFAULT = "com.nana-music://";
        public static final String SCHEME_SHORTCUT_SEARCH = "nana://search/shortcut";
        public static final String SCHEME_SHORTCUT_NEWS = "nana://news";
    }

    public static class Purchase {

        /**
         * The promotion code that a purchase link carries (query parameter promotion_code, the
         * name the promotion API uses), or null when it has none.
         */
        public static String getPromotionCode(String url) {
            Uri uri = Uri.parse(url);
            String promotionCode = uri == null ? null : uri.getQueryParameter("promotion_code");
            // An empty value such as promotion_code= is treated the same as a missing one.
            return promotionCode == null || promotionCode.isEmpty() ? null : promotionCode;
        }
    }

    public static class Webview {

        public static String parse(String url) {
            String resultUrl = null;
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return resultUrl;
            }
            final String urlParam = uri.getQueryParameter("url");
            if (urlParam == null) {
                return resultUrl;
            }
            // getQueryParameter has already decoded once. decodeUrl then trims the value and
            // decodes it a second time before the scheme check.
            final Uri httpUri = Uri.parse(decodeUrl(urlParam));
            if (SchemeType.isHttpSchemeValid(httpUri)) {
                resultUrl = httpUri.toString();
            }
            return resultUrl;
        }

        /**
         * Whether the webview link asks for the page on a screen of its own (query parameter
         * fullscreen=true) instead of inside the main screen.
         */
        public static boolean isRequireFullscreen(String url) {
            Uri uri = Uri.parse(url);
            // Boolean.parseBoolean accepts "true" in any case and gives false for a missing
            // parameter, so only an explicit fullscreen=true turns this on.
            return uri != null && Boolean.parseBoolean(uri.getQueryParameter("fullscreen"));
        }
    }
}
