/*
 * Starts other screens with startActivity or startActivityForResult: the subscription portal and
 * the Twitter login for a result under the two request codes, the terms, policy and thanks pages
 * in an embedded web view, and links and shares through ACTION_VIEW and ACTION_SEND intents. Every
 * method that takes a nullable Activity or Context returns without starting anything when it is
 * null. Where an intent is started from a Context that is not an Activity, it gets
 * FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.common.activities.EmbeddedWebViewActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.offerwall.OfferwallActivity;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.EmbeddedWebScreenType;
import com.lorrevik.android.model.SubscriptionPurchaseType;
import com.lorrevik.android.model.WebDestinationType;

/**
 * Opens the subscription portal, the Twitter login, the fixed web pages and the share targets,
 * the way {@link Navigator} opens the other screens. The callers name the same step in several
 * ways (openBilling, openSubscription, navigateToSubscription ...), so each name is kept and hands
 * on to one implementation.
 */
public class SubscriptionNavigator {

    private static final String TAG = SubscriptionNavigator.class.getSimpleName();

    /** The portal's result (RESULT_OK + "RET_BILLING_EVENT_TYPE") comes back under this code. */
    public static final int REQUEST_CODE_SUBSCRIPTION_PORTAL = 290;

    /** The Twitter login result comes back under this code. */
    public static final int REQUEST_CODE_TWITTER_LOGIN = 130;

    // ---- subscription portal ----

    public static void startSubscriptionWithPurchaseType(@Nullable Activity activity, @NonNull BillingEventType eventType,
                                                         @NonNull SubscriptionPurchaseType purchaseType) {
        // A null activity starts nothing and tells the caller nothing.
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(SubscriptionPortalActivity.createIntent(activity, eventType, purchaseType),
                REQUEST_CODE_SUBSCRIPTION_PORTAL);
    }

    public static void openSubscriptionPortal(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        // Every portal alias below ends here, so all of them open the monthly purchase type; only
        // startSubscriptionWithPurchaseType takes another.
        startSubscriptionWithPurchaseType(activity, eventType, SubscriptionPurchaseType.Monthly.INSTANCE);
    }

    public static void startSubscription(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    public static void openSubscription(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    public static void openBilling(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    public static void navigateToSubscription(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    public static void openPurchase(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    /**
     * Overloads navigate(Activity, Uri); in Java a call with a null literal as the second argument
     * does not compile, as it matches both.
     */
    public static void navigate(@Nullable Activity activity, @NonNull BillingEventType eventType) {
        openSubscriptionPortal(activity, eventType);
    }

    public static void startPremiumTicket(@NonNull Activity activity) {
        // This one takes a non-null activity and checks nothing itself.
        Navigator.openPremiumTicket(activity);
    }

    public static void openOfferwall(@NonNull Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is; the offerwall is started with no request code.
        fragment.startActivity(OfferwallActivity.createIntent(fragment.requireContext()));
    }

    /** The "never ask again" path of a permission: the system page where the user can grant it. */
    public static void navigateSubscriptionPermissionSetting(@NonNull Fragment fragment) {
        // requireActivity throws IllegalStateException on a fragment not attached to an activity.
        Navigator.openAppDetailsSettings(fragment.requireActivity());
    }

    // ---- Twitter login ----

    public static void openTwitterLogin(@NonNull Activity activity, @NonNull TwitterLoginActivity.CallType callType) {
        // The result comes to this activity's onActivityResult; Java picks this overload or the
        // Fragment one by the static type of the first argument.
        activity.startActivityForResult(TwitterLoginActivity.createIntent(activity, callType), REQUEST_CODE_TWITTER_LOGIN);
    }

    /** Started from the fragment, so the result reaches the fragment's onActivityResult. */
    public static void openTwitterLogin(@NonNull Fragment fragment, @NonNull TwitterLoginActivity.CallType callType) {
        fragment.startActivityForResult(TwitterLoginActivity.createIntent(fragment.requireContext(), callType),
                REQUEST_CODE_TWITTER_LOGIN);
    }

    /**
     * Both aliases use the fragment overload, so their results reach the fragment too.
     */
    public static void openTwitterLoginFromFragment(@NonNull Fragment fragment, @NonNull TwitterLoginActivity.CallType callType) {
        openTwitterLogin(fragment, callType);
    }

    public static void navigateToTwitterLogin(@NonNull Fragment fragment, @NonNull TwitterLoginActivity.CallType callType) {
        openTwitterLogin(fragment, callType);
    }

    // ---- fixed web pages ----

    private static void openEmbeddedWeb(@Nullable Activity activity, @NonNull EmbeddedWebScreenType type) {
        if (activity == null) {
            return;
        }
        // No request code: nothing comes back from the web pages to the caller.
        activity.startActivity(EmbeddedWebViewActivity.createIntent(activity, type));
    }

    public static void openTerms(@Nullable Activity activity) {
        // openTermsScreen and openTermOfUse end here too, so all three open TERMS_OF_USE;
        // openPolicyScreen does the same for PRIVACY_POLICY.
        openEmbeddedWeb(activity, EmbeddedWebScreenType.TERMS_OF_USE);
    }

    public static void openTermsScreen(@Nullable Activity activity) {
        openTerms(activity);
    }

    public static void openTermOfUse(@Nullable Activity activity) {
        openTerms(activity);
    }

    public static void openPolicy(@Nullable Activity activity) {
        openEmbeddedWeb(activity, EmbeddedWebScreenType.PRIVACY_POLICY);
    }

    public static void openPolicyScreen(@Nullable Activity activity) {
        openPolicy(activity);
    }

    public static void openSpecialThanks(@Nullable Activity activity) {
        openEmbeddedWeb(activity, EmbeddedWebScreenType.SPECIAL_THANKS);
    }

    public static void openCommunityGuideline(@Nullable Activity activity) {
        // Unlike the other fixed pages, the guideline opens in an outside app through ACTION_VIEW,
        // not in the embedded web view.
        startActionView(activity, Uri.parse(WebDestinationType.CommunityGuideline.getUrl()));
    }

    // ---- other apps ----

    /**
     * Opens the uri in whatever app handles ACTION_VIEW for it (the app's own schemes come back to
     * its launcher). A null uri, or no app for it, starts nothing.
     */
    public static void startActionView(@Nullable Context context, @Nullable Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, such as the application context; an Activity keeps the new screen in
        // its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no app for the uri, startActivity throws ActivityNotFoundException; it is logged
        // under TAG and swallowed, so the caller gets no signal.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + uri, e);
        }
    }

    public static void openActionView(@Nullable Context context, @Nullable Uri uri) {
        startActionView(context, uri);
    }

    public static void openUrl(@Nullable Context context, @Nullable Uri uri) {
        startActionView(context, uri);
    }

    /**
     * Since this overload takes an Activity, the NEW_TASK flag is never added.
     */
    public static void navigate(@Nullable Activity activity, @Nullable Uri uri) {
        startActionView(activity, uri);
    }

    /** url is a ready share link, e.g. ShareTextBuilder.encodeForTwitter's; an empty one opens nothing. */
    private static void openShareUrl(@NonNull Context context, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // A link no app can open ends in the logged ActivityNotFoundException of startActionView.
        startActionView(context, Uri.parse(url));
    }

    public static void shareToTwitter(@NonNull Context context, @Nullable String twitterUrl) {
        // shareOnTwitter and shareTwitter make the same call; shareToLine differs only in the url
        // the caller builds.
        openShareUrl(context, twitterUrl);
    }

    public static void shareOnTwitter(@NonNull Context context, @Nullable String twitterUrl) {
        openShareUrl(context, twitterUrl);
    }

    public static void shareTwitter(@NonNull Context context, @Nullable String twitterUrl) {
        openShareUrl(context, twitterUrl);
    }

    public static void shareToLine(@NonNull Context context, @Nullable String lineUrl) {
        openShareUrl(context, lineUrl);
    }

    /** Offers the text to any app that takes plain text, through the system chooser. */
    public static void shareText(@Nullable Context context, @Nullable String message) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null message still starts the chooser, with a null EXTRA_TEXT.
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // A null title lets the system show its default chooser title.
        Intent chooser = Intent.createChooser(intent, null);
        // The flag goes on the chooser, the intent actually started, for the same reason as in
        // startActionView.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Three aliases of shareText; each keeps the null-context check.
     */
    public static void share(@Nullable Context context, @Nullable String message) {
        shareText(context, message);
    }

    public static void shareOther(@Nullable Context context, @Nullable String message) {
        shareText(context, message);
    }

    public static void shareViaOtherApp(@Nullable Context context, @Nullable String message) {
        shareText(context, message);
    }
}
