package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorrevik.android.activities.PremiumPortalActivity;
import com.lorrevik.android.model.AdBlockFeedFromType;
import com.lorrevik.android.model.BillingEventType;

/**
 * Opens the premium screens from a feed: the subscription portal for a premium feature, and the
 * premium portal when the user asks to hide the ads of a feed.
 */
public class PremiumNavigator {

    public static void navigateToPremium(@NonNull Activity activity, @NonNull BillingEventType type) {
        SubscriptionNavigator.openSubscriptionPortal(activity, type);
    }

    public static void navigateToPremiumFromAdBlock(@NonNull Activity activity, @NonNull AdBlockFeedFromType fromType) {
        activity.startActivityForResult(PremiumPortalActivity.newIntentFromAdBlock(activity, fromType),
                SubscriptionNavigator.REQUEST_CODE_SUBSCRIPTION_PORTAL);
    }
}
