/*
 * Routes deep-link and web URLs to the matching app screen. navigateScheme parses the URL into a
 * Uri and hands it to Scheme.navigateSchemeWithInterface, which calls back one method of an
 * anonymous handler. Each handler either opens a screen directly through Navigator,
 * ProfileNavigator, SubscriptionNavigator or fragmentInteraction, or delegates to the static
 * helpers in this class. Most helpers read an id from the URI's last path segment and treat -1 as
 * a parse failure, which reportParseFailure turns into a listener callback plus a logged
 * exception. Several targets do nothing when fragmentInteraction or listener is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.common.fragments.AbstractFragment.MainActivityInteraction;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.SubscriptionPurchaseType;

public class SchemeNavigator {
    /**
     * Prefix of the logged failure message, which reportParseFailure formats as "sb6
     * navigateScheme EXCEPTION".
     */
    public static final String TAG = "sb6";

    /**
     * Reads the integer id at the end of the path: a URI whose last segment is 42 pushes
     * recommendation 42, while an id of -1 is reported and nothing is pushed.
     */
    public static void navigateToRecommendation(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());

        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        ProfileNavigator.pushInstrumentalRecommendation(id, fragmentInteraction);
    }

    /**
     * Chooses instrumental search when parse.isOnlyInst() is true and latest search otherwise,
     * then pushes it with the parsed keyword. Any exception thrown while pushing is caught and
     * reported as a parse failure for this scheme instead of propagating.
     */
    public static void navigateToSearch(Scheme.Search parse, Scheme.Schemes schemes, @Nullable MainActivityInteraction fragmentInteraction, @Nullable SchemeListener listener) {
        SearchType searchType = SearchType.SearchLatest;
        if (parse.isOnlyInst()) {
            searchType = SearchType.SearchInstrumental;
        }
        try {
            ProfileNavigator.pushSearchWithType(searchType, parse.getKeyword(), fragmentInteraction);
        } catch (Exception e) {
            reportParseFailure(schemes.getSchemeType(), listener);
        }
    }

    /**
     * Opens the record tab. The flag passed is true only when the last segment equals "collab"
     * exactly (case-sensitive), so a segment of collab gives true and solo gives false.
     */
    public static void navigateToRecord(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        String lastPathSegment = schemes.getUri().getLastPathSegment();
        // A missing or whitespace-only segment is reported before fragmentInteraction is checked,
        // so failures are logged even when no interaction is available.
        if (lastPathSegment == null || lastPathSegment.trim().isEmpty()) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        if (fragmentInteraction == null) {
            return;
        }

        fragmentInteraction.navigateToRecordTabFromScheme(lastPathSegment.equals("collab"));
    }

    /**
     * Notifies the listener if there is one, and logs a new exception tagged with TAG in every
     * case, including when the listener is null.
     */
    public static void reportParseFailure(Scheme scheme, @Nullable SchemeListener listener) {
        if (listener != null) {
            listener.onParseFailed(scheme);
        }
        String message = String.format("%s navigateScheme EXCEPTION", TAG);
        ErrorLogger.logException(new Exception(message));
    }

    /**
     * Hands the raw last path segment to the listener as a blob id, with no numeric parsing. A
     * null listener returns before anything is parsed, so a bad URI is then neither reported nor
     * logged.
     */
    public static void playSoundFromBlob(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener) {
        if (listener == null) {
            return;
        }

        String lastPathSegment = schemes.getUri().getLastPathSegment();
        if (lastPathSegment == null) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        listener.onReceivePlaySoundFromBlobId(lastPathSegment);
    }

    public static void playSoundFromPost(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener) {
        if (listener == null) {
            return;
        }

        // Post ids are parsed as long, unlike the int ids used by the other helpers; -1 means the
        // segment could not be used.
        long id = Scheme.parseIdLong(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        // An empty referer is treated like a missing one and selects the one-argument callback.
        // For example, ?referer=feed selects the two-argument overload with "feed".
        String referer = schemes.getUri().getQueryParameter("referer");
        if (referer == null || referer.isEmpty()) {
            listener.onReceivePlaySoundFromPostId(id);
        } else {
            listener.onReceivePlaySoundFromPostId(id, referer);
        }
    }

    /**
     * Starts the subscription flow from a scheme. When the URI carries a promotion code, the
     * purchase is typed as Special with that code; otherwise the standard flow starts.
     */
    public static void handlePurchase(@Nullable String uri, Activity activity) {
        if (uri == null) {
            return;
        }

        String promotionCode = Scheme.Purchase.getPromotionCode(uri);
        if (promotionCode != null) {
            SubscriptionNavigator.startSubscriptionWithPurchaseType(activity, BillingEventType.SCHEME, new SubscriptionPurchaseType.Special(promotionCode));
        } else {
            SubscriptionNavigator.startSubscription(activity, BillingEventType.SCHEME);
        }
    }

    /**
     * Only the null check looks at the URI; any non-null value opens the premium ticket screen.
     */
    public static void handleSubscription(@Nullable String uri, Activity activity) {
        if (uri == null) {
            return;
        }

        SubscriptionNavigator.startPremiumTicket(activity);
    }

    /**
     * Picks one of three targets for an embedded URL. Action-view URLs go to startActionView
     * first, then the fullscreen flag opens a fullscreen web view, and anything else is pushed as
     * a news page.
     */
    public static void handleWebview(@Nullable String uri, Activity activity, @Nullable MainActivityInteraction fragmentInteraction) {
        if (uri == null) {
            return;
        }

        String webviewUrl = Scheme.Webview.parse(uri);
        // The fullscreen flag is read from the outer URI, not from the extracted webviewUrl.
        boolean isFull = Scheme.Webview.isRequireFullscreen(uri);

        // A URI with no extractable webview URL does nothing and reports no failure.
        if (webviewUrl == null) {
            return;
        }

        if (Scheme.isNavigateToActionView(webviewUrl)) {
            SubscriptionNavigator.startActionView(activity, Uri.parse(webviewUrl));
        } else if (isFull) {
            Navigator.startFullscreenWebView(activity, webviewUrl);
        } else {
            ProfileNavigator.pushNews(webviewUrl, fragmentInteraction);
        }
    }

    /**
     * Entry point: a null url returns silently. The intent data is passed to the Scheme
     * dispatcher, while activity, listener, fragmentInteraction and shortcutUpdatable are captured
     * by the handler, so every callback acts on what this caller supplied.
     */
    public static void navigateScheme(final Activity activity, final Intent data, String url, final SchemeListener listener,
                               final MainActivityInteraction fragmentInteraction, final ShortcutUpdatable shortcutUpdatable) {
        if (url == null) {
            return;
        }

        Scheme.navigateSchemeWithInterface(Uri.parse(url), data, new Scheme.NavigateSchemeInterface() {
            @Override
            public void onCustomUsers(@NonNull Scheme.Schemes schemes) {
                // Custom user links share navigateToUser with the info-user, http user and profile
                // handlers.
                navigateToUser(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomSearchShortcut(@NonNull Scheme.Schemes schemes) {
                // The search shortcut records an analytics event and calls
                // shortcutUpdatable.updateShortcut() before pushing the plain search screen.
                // shortcutUpdatable is used only in this callback.
                FlurryAnalytics.Flurry.trackEvent("AppShortcuts/Search");
                shortcutUpdatable.updateShortcut();
                ProfileNavigator.pushSearch(fragmentInteraction);
            }

            @Override
            public void onCustomSearchSounds(@NonNull Scheme.Schemes schemes) {
                // Sound searches go through navigateToSearch, so the instrumental flag and failure
                // reporting apply. The user, latest, instrumental, popularity and caption searches
                // push a fixed SearchType directly, with no exception handling.
                navigateToSearch(Scheme.Search.parseCustomSearch(schemes.getUrl()), schemes, fragmentInteraction, listener);
            }

            @Override
            public void onCustomSearchUserScreenName(@NonNull Scheme.Schemes schemes) {
                Scheme.Search parse = Scheme.Search.parseCustomSearch(schemes.getUrl());
                ProfileNavigator.pushSearchWithType(SearchType.SearchUser, parse.getKeyword(), fragmentInteraction);
            }

            @Override
            public void onCustomSearchSoundLatest(@NonNull Scheme.Schemes schemes) {
                Scheme.Search parse = Scheme.Search.parseCustomSearch(schemes.getUrl());
                ProfileNavigator.pushSearchWithType(SearchType.SearchLatest, parse.getKeyword(), fragmentInteraction);
            }

            @Override
            public void onCustomSearchSoundInstrumental(@NonNull Scheme.Schemes schemes) {
                Scheme.Search parse = Scheme.Search.parseCustomSearch(schemes.getUrl());
                ProfileNavigator.pushSearchWithType(SearchType.SearchInstrumental, parse.getKeyword(), fragmentInteraction);
            }

            @Override
            public void onCustomSearchSoundPopularity(@NonNull Scheme.Schemes schemes) {
                Scheme.Search parse = Scheme.Search.parseCustomSearch(schemes.getUrl());
                ProfileNavigator.pushSearchWithType(SearchType.SearchPopularity, parse.getKeyword(), fragmentInteraction);
            }

            @Override
            public void onCustomSearchSoundApplause(@NonNull Scheme.Schemes schemes) {
                // Applause searches share the sound-search path, so they also resolve to latest or
                // instrumental search.
                navigateToSearch(Scheme.Search.parseCustomSearch(schemes.getUrl()), schemes, fragmentInteraction, listener);
            }

            @Override
            public void onCustomSearchSoundCaption(@NonNull Scheme.Schemes schemes) {
                Scheme.Search parse = Scheme.Search.parseCustomSearch(schemes.getUrl());
                ProfileNavigator.pushSearchWithType(SearchType.SearchCaption, parse.getKeyword(), fragmentInteraction);
            }

            @Override
            public void onCustomSystemSettings(@NonNull Scheme.Schemes schemes) {
                Navigator.openAppDetailsSettings(activity);
            }

            @Override
            public void onCustomPush(@NonNull Scheme.Schemes schemes) {
                Navigator.openSettingsAndNotifications(activity, false);
            }

            @Override
            public void onCustomPublicSNS(@NonNull Scheme.Schemes schemes) {
                Navigator.openSwitchSocialPublicStatus(activity, false);
            }

            @Override
            public void onCustomPremiumTicket(@NonNull Scheme.Schemes schemes) {
                handleSubscription(schemes.getUrl(), activity);
            }

            @Override
            public void onCustomPremium(@NonNull Scheme.Schemes schemes) {
                handlePurchase(schemes.getUrl(), activity);
            }

            @Override
            public void onCustomInfoPost(@NonNull Scheme.Schemes schemes) {
                // Info-post and post links are handled the same way: both play the post whose id
                // is the numeric last segment.
                playSoundFromPost(schemes, listener);
            }

            @Override
            public void onCustomPosts(@NonNull Scheme.Schemes schemes) {
                playSoundFromPost(schemes, listener);
            }

            @Override
            public void onCustomInfoUser(@NonNull Scheme.Schemes schemes) {
                navigateToUser(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomCommunities(@NonNull Scheme.Schemes schemes) {
                try {
                    // Unlike navigateToCommunities, this reads the fourth element of the split
                    // URL. A short URL (index out of range) or a non-numeric element throws, and
                    // the exception is caught and reported as a parse failure.
                    String lastPathSegment = schemes.getSplitUrl()[3];
                    ProfileNavigator.pushCommunityDetailById(Integer.parseInt(lastPathSegment), fragmentInteraction);
                } catch (Exception e) {
                    reportParseFailure(schemes.getSchemeType(), listener);
                }
            }

            @Override
            public void onCustomSettings(@NonNull Scheme.Schemes schemes) {
                Navigator.openSettings(activity, false);
            }

            @Override
            public void onCustomSongBook(@NonNull Scheme.Schemes schemes) {
                navigateToRecord(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomParty(@NonNull Scheme.Schemes schemes) {
                navigateToParty(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomPlaylists(@NonNull Scheme.Schemes schemes) {
                navigateToPlaylists(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomTipsHistory(@NonNull Scheme.Schemes schemes) {
                Navigator.openTipHistory(activity);
            }

            @Override
            public void onCustomPointHistory(@NonNull Scheme.Schemes schemes) {
                navigateToPointHistory(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomAnalyticsPlayCount(@NonNull Scheme.Schemes schemes) {
                navigateToAnalyticsPlayCount(fragmentInteraction);
            }

            @Override
            public void onCustomOfferwall(@NonNull Scheme.Schemes schemes) {
                navigateToOfferwall(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomLive(@NonNull Scheme.Schemes schemes) {
                navigateToLive(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomWebview(@NonNull Scheme.Schemes schemes) {
                handleWebview(schemes.getUrl(), activity, fragmentInteraction);
            }

            @Override
            public void onCustomNewsShortcuts(@NonNull Scheme.Schemes schemes) {
                ProfileNavigator.pushNoticeHome(fragmentInteraction);
            }

            @Override
            public void onCustomRecording(@NonNull Scheme.Schemes schemes) {
                if (fragmentInteraction == null) {
                    return;
                }

                // Recording opens only for a link with no parameters; any parameter on the scheme
                // suppresses navigation.
                if (!schemes.getParams().isEmpty()) {
                    return;
                }

                fragmentInteraction.invokeNavigateToRecordScreenWithPermissionCheck();
            }

            @Override
            public void onCustomRecommendationPush(@NonNull Scheme.Schemes schemes) {
                navigateToRecommendation(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onCustomRanking(@NonNull Scheme.Schemes schemes) {
                navigateToRanking(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHashtag(@NonNull Scheme.Schemes schemes) {
                // The whole URL string, not a parsed keyword, is used as the search term for a
                // latest search.
                ProfileNavigator.pushSearchWithType(SearchType.SearchLatest, schemes.getUrl(), fragmentInteraction);
            }

            @Override
            public void onHttpUsers(@NonNull Scheme.Schemes schemes) {
                navigateToUser(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpHibariProfile(@NonNull Scheme.Schemes schemes) {
                navigateToUser(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpCommunities(@NonNull Scheme.Schemes schemes) {
                navigateToCommunities(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpSounds(@NonNull Scheme.Schemes schemes) {
                playSoundFromBlob(schemes, listener);
            }

            @Override
            public void onHttpHibariPosts(@NonNull Scheme.Schemes schemes) {
                playSoundFromBlob(schemes, listener);
            }

            @Override
            public void onHttpHibariPlayer(@NonNull Scheme.Schemes schemes) {
                playSoundFromBlob(schemes, listener);
            }

            @Override
            public void onHttpPremiumPortal(@NonNull Scheme.Schemes schemes) {
                // The premium portal page always starts the standard subscription, without the
                // promotion-code check that custom premium links get.
                SubscriptionNavigator.startSubscription(activity, BillingEventType.SCHEME);
            }

            @Override
            public void onHttpParty(@NonNull Scheme.Schemes schemes) {
                navigateToParty(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpPlaylists(@NonNull Scheme.Schemes schemes) {
                navigateToPlaylists(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpLive(@NonNull Scheme.Schemes schemes) {
                navigateToLive(schemes, listener, fragmentInteraction);
            }

            @Override
            public void onHttpPortalDiscovery(@NonNull Scheme.Schemes schemes) {
                ProfileNavigator.pushDiscover(fragmentInteraction);
            }

            @Override
            public void onHttpPortalHost(@NonNull Scheme.Schemes schemes) {
                ProfileNavigator.pushNews(schemes.getUrl(), fragmentInteraction);
            }

            @Override
            public void onHttpPortalTopics(@NonNull Scheme.Schemes schemes) {
                // Portal topic and blog pages are opened through startActionView with their
                // original URI.
                SubscriptionNavigator.startActionView(activity, schemes.getUri());
            }

            @Override
            public void onHttpSearch(@NonNull Scheme.Schemes schemes) {
                navigateToSearch(Scheme.Search.parseHttpSearch(schemes.getUrl()), schemes, fragmentInteraction, listener);
            }

            @Override
            public void onHttpPortalBlogs(@NonNull Scheme.Schemes schemes) {
                SubscriptionNavigator.startActionView(activity, schemes.getUri());
            }

            @Override
            public void onHttpNotification(@NonNull Scheme.Schemes schemes) {
            }

            @Override
            public void onUnknown(@NonNull Scheme.Schemes schemes) {
                // Schemes the dispatcher does not recognise fall back to startActionView with the
                // original URI.
                SubscriptionNavigator.startActionView(activity, schemes.getUri());
            }
        });
    }

    /**
     * Screens hosted by the main activity need fragmentInteraction; without it, this helper and
     * the offerwall and point-history helpers return quietly and report nothing.
     */
    public static void navigateToAnalyticsPlayCount(@Nullable MainActivityInteraction fragmentInteraction) {
        if (fragmentInteraction == null) {
            return;
        }
        fragmentInteraction.navigateToAnalyticsPlayCountFromScheme();
    }

    /**
     * Uses the last path segment, so a URI ending in 7 opens community 7.
     */
    public static void navigateToCommunities(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }
        ProfileNavigator.pushCommunityDetailById(id, fragmentInteraction);
    }

    /**
     * Live and party links report an unparsable id even when fragmentInteraction is null, because
     * the id check runs before the null check.
     */
    public static void navigateToLive(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        if (fragmentInteraction == null) {
            return;
        }
        fragmentInteraction.navigateToLiveFromScheme(id);
    }

    public static void navigateToOfferwall(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        if (fragmentInteraction == null) {
            return;
        }
        fragmentInteraction.navigateToOfferwallFromScheme();
    }

    public static void navigateToParty(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        if (fragmentInteraction == null) {
            return;
        }
        fragmentInteraction.navigateToPartyFromScheme(id);
    }

    /**
     * Pushes the playlist detail with its boolean argument fixed to false.
     */
    public static void navigateToPlaylists(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }
        ProfileNavigator.pushPlaylistDetail(id, false, fragmentInteraction);
    }

    public static void navigateToPointHistory(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        if (fragmentInteraction == null) {
            return;
        }
        fragmentInteraction.navigateToPointHistoryFromScheme();
    }

    /**
     * A URI whose last segment is 123 pushes profile 123, while an unparsable segment reports a
     * failure and pushes nothing.
     */
    public static void navigateToUser(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        int id = Scheme.parseIdInt(schemes.getUri().getLastPathSegment());
        if (id == -1) {
            reportParseFailure(schemes.getSchemeType(), listener);
            return;
        }

        ProfileNavigator.pushProfileById(id, fragmentInteraction);
    }

    public static void navigateToRanking(@NonNull Scheme.Schemes schemes, @Nullable SchemeListener listener, @Nullable MainActivityInteraction fragmentInteraction) {
        // Missing tab or referer parameters become empty strings, so the main activity always
        // receives two non-null values; for example, ?tab=daily gives ("daily", "").
        String queryParameter = schemes.getUri().getQueryParameter("tab");
        String tabName = "";
        if (queryParameter != null) {
            tabName = queryParameter;
        }

        String queryParameter1 = schemes.getUri().getQueryParameter("referer");
        String referer = "";
        if (queryParameter1 != null) {
            referer = queryParameter1;
        }

        // The parameters are read before this check, but nothing navigates without an interaction.
        if (fragmentInteraction == null) {
            return;
        }

        fragmentInteraction.navigateToRankingFromScheme(tabName, referer);
    }

}
