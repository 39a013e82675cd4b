/*
 * Shows the premium subscription screen and passes billing events between BillingManager and
 * PremiumPortalFragment, recording analytics along the way. Callers build the intent with
 * newIntentFromView or newIntentFromAdBlock, which store enum ordinals as extras. onCreate turns
 * those extras back into enums for a Flurry event, calls setupBillingManager with this activity,
 * and adds the fragment on first creation. eventParams is built once in trackMoveToPayment and
 * reused by the later payment events. Billing callbacks find the fragment by its simple class name
 * and hand it prices or status codes.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.fragments.PremiumPortalFragment;
import com.lorrevik.android.model.AdBlockFeedFromType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BillingConstants;
import unnamed.BillingManager;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.SubscriptionNavigator;
import unnamed.ky;
import unnamed.sq;
import unnamed.ss;
import unnamed.su;

/**
 * Activity that displays premium portal
 */
public class PremiumPortalActivity extends AbstractDaggerAppCompatActivity
        implements PremiumPortalFragment.PremiumPortalListener, BillingManager.BillingUpdatesListener {

    private static final String TAG = PremiumPortalActivity.class.getSimpleName();

    /**
     * Extras hold enum ordinals rather than the enums themselves, and trackMoveToPayment maps them
     * back with forOrdinal.
     */
    private static final String FROM_VIEW_KEY = "FROM_VIEW";
    private static final String AD_BLOCK_FEED_FORM_TYPE_KEY = "AD_BLOCK_FEED_FROM_TYPE";
    /**
     * Computed once when the class loads, from the default locale's language and country; language
     * en with country US gives "en-US".
     */
    private static final String localeTag =
            String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());

    /**
     * Shared analytics parameters. They stay null when the entry point has an empty referer, and a
     * null map suppresses the BeginPayment, FinishPayment and PaymentCancelled events.
     */
    private Map<String, String> eventParams;

    public static Intent newIntentFromView(Context context, BillingManager.FromView fromView) {
        return new Intent(context, PremiumPortalActivity.class).putExtra(FROM_VIEW_KEY, fromView.ordinal());
    }

    public static Intent newIntentFromAdBlock(Context context, AdBlockFeedFromType fromType) {
        // Always marks this entry as DISABLE_AD_FROM_FEED, so that isAdBlockFeedSource can accept
        // the feed type stored beside it.
        final BillingManager.FromView from = BillingManager.FromView.DISABLE_AD_FROM_FEED;
        return new Intent(context, PremiumPortalActivity.class)
                .putExtra(FROM_VIEW_KEY, from.ordinal())
                .putExtra(AD_BLOCK_FEED_FORM_TYPE_KEY, fromType.ordinal());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_portal);
        trackMoveToPayment();
        setupBillingManager(this);
        showPortalFragment(savedInstanceState);
    }

    private void trackMoveToPayment() {
        // A missing FROM_VIEW extra falls back to the DEFAULT ordinal, and an empty referer
        // returns before eventParams is created.
        BillingManager.FromView fromView = BillingManager.FromView.forOrdinal(
                getIntent().getIntExtra(FROM_VIEW_KEY, BillingManager.FromView.DEFAULT.ordinal()));
        if (fromView.getReferer().isEmpty()) {
            return;
        }
        eventParams = new HashMap<>();
        eventParams.put("Referer", fromView.getReferer());
        eventParams.put("Locale", localeTag);

        // With no feed type extra, as for intents from newIntentFromView, the UNKNOWN ordinal is
        // used.
        AdBlockFeedFromType fromType = AdBlockFeedFromType.forOrdinal(
                getIntent().getIntExtra(AD_BLOCK_FEED_FORM_TYPE_KEY, AdBlockFeedFromType.UNKNOWN.ordinal()));
        if (isAdBlockFeedSource(fromView, fromType)) {
            eventParams.put("AdBlockFeedFrom", fromType.getLabel());
        }
        // The event name includes the referer, so a referer of "Settings" yields
        // "MoveToPaymentView/Settings".
        FlurryAnalytics.Flurry.trackEvent(String.format("%s/%s", "MoveToPaymentView", fromView.getReferer()), eventParams);
    }

    private boolean isAdBlockFeedSource(BillingManager.FromView fromView, AdBlockFeedFromType fromType) {
        if (fromView != BillingManager.FromView.DISABLE_AD_FROM_FEED) {
            return false;
        }

        return !fromType.isUnknown();
    }

    private void showPortalFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on first creation to avoid a second copy.
        if (savedInstanceState != null) {
            return;
        }
        ky fragmentTransaction = getSupportFragmentManager().a();
        // The tag is the fragment's simple class name, the same string each billing callback
        // passes to getSupportFragmentManager().a before casting the result to
        // PremiumPortalFragment.
        fragmentTransaction.b(R.id.lyt_fragment_container,
                PremiumPortalFragment.newInstance(),
                PremiumPortalFragment.class.getSimpleName());
        fragmentTransaction.c();
    }

    @Override
    public void onRegisterClicked() {
        // Taps do nothing when there is no billing manager or it does not support subscriptions.
        // BeginPayment is tracked only if eventParams exists.
        if (getBillingManager() == null) {
            return;
        }

        if (!getBillingManager().isSubscriptionSupported()) {
            return;
        }

        if (eventParams != null) {
            FlurryAnalytics.Flurry.trackEvent("BeginPayment", eventParams);
        }
        getBillingManager().launchPurchaseFlow(this);
    }

    @Override
    public void onTermsClicked() {
        SubscriptionNavigator.openTerms(this);
    }

    @Override
    public void onBillingClientSetupFinished() {
        if (getBillingManager() == null) {
            return;
        }

        // The debug setting forces the unsupported-country error.
        boolean isSupportedCountry = !DebugPreferences.getInstance(this).useNotSupportedSubscriptionSetting();
        // Either case shows the country error on mRootView and skips the price query.
        if (!isSupportedCountry || !getBillingManager().isSubscriptionSupported()) {
            showErrorMessage(getString(R.string.lbl_error_country_not_supported), mRootView);
            return;
        }

        getBillingManager().querySkuDetails(new su() {
            @Override
            public void a(int responseCode, List<ss> skuDetailsList) {
                // Any non-zero code is logged and the prices are left unchanged; a null list is
                // ignored.
                if (responseCode != 0) {
                    Logger.logException(TAG, new Exception("onSkuDetailsResponse : Code = " + responseCode));
                    return;
                }
                if (skuDetailsList == null) {
                    return;
                }
                for (ss skuDetail : skuDetailsList) {
                    // Each entry's a() string goes to updatePrice, and the loop returns early if
                    // the fragment cannot be found.
                    String price = skuDetail.a();
                    PremiumPortalFragment fragment
                            = (PremiumPortalFragment) getSupportFragmentManager().a(PremiumPortalFragment.class.getSimpleName());
                    if (fragment == null) {
                        return;
                    }
                    fragment.updatePrice(price);
                }
            }
        });
    }

    @Override
    public void onBillingClientSetupFailure(int responseCode) {
        Logger.logException(TAG, new Exception("onBillingClientSetupFailure : Code = " + responseCode));
        // After logging, the failure code is forwarded to the fragment as a status code.
        PremiumPortalFragment fragment =
                (PremiumPortalFragment) getSupportFragmentManager().a(PremiumPortalFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.onStatusCodeSelected(responseCode);
    }

    @Override
    public void onPurchasesUpdated(BillingManager.FromView flowType, List<sq> purchases) {
        // Only purchases from the REGISTER flow are handled.
        if (flowType != BillingManager.FromView.REGISTER) {
            return;
        }
        for (sq purchase : purchases) {
            // Iteration stops at the first purchase whose a() differs from
            // BillingConstants.getSku(). Each matching purchase before that records FinishPayment
            // and an AppsFlyer PURCHASE event, then passes its b() value to onStatusCodeSelected.
            if (!purchase.a().equals(BillingConstants.getSku())) {
                break;
            }

            if (eventParams != null) {
                FlurryAnalytics.Flurry.trackEvent("FinishPayment", eventParams);
            }

            AppsFlyerAnalytics.getInstance(getApplicationContext()).trackEvent(AppsFlyerAnalytics.Event.PURCHASE);
            PremiumPortalFragment fragment =
                    (PremiumPortalFragment) getSupportFragmentManager().a(PremiumPortalFragment.class.getSimpleName());
            if (fragment == null) {
                return;
            }
            fragment.onStatusCodeSelected(purchase.b());
        }
    }

    @Override
    public void onPurchaseFailure(int responseCode, List<sq> purchases) {
        // Code 1 is treated as cancellation: PaymentCancelled is tracked with the shared
        // parameters and nothing is logged.
        if (responseCode == 1) {
            if (eventParams != null) {
                FlurryAnalytics.Flurry.trackEvent("PaymentCancelled", eventParams);
            }
            return;
        }

        String purchaseString = "null";
        if (purchases != null) {
            purchaseString = purchases.toString();
        }
        Logger.logException(TAG, new Exception("onPurchaseFailure : Code = " + responseCode +  " Purchase = " + purchaseString));
        // This local map hides the field, so PaymentError carries only the code; code 7 gives
        // {PaymentErrorDescription=7}.
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("PaymentErrorDescription", String.valueOf(responseCode));
        FlurryAnalytics.Flurry.trackEvent("PaymentError", eventParams);
    }
}
