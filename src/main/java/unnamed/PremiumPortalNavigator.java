package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.activities.PremiumPortalActivity;

/**
 * Opens the premium portal from a feed's premium banner. The result comes back to the fragment's
 * onActivityResult, which hands it to the presenter given here.
 */
public class PremiumPortalNavigator {

    public static void navigate(@NonNull Fragment fragment, @NonNull Object presenter) {
        Context context = fragment.getContext();
        // A detached fragment has no context; nothing opens then.
        if (context == null) {
            return;
        }
        fragment.startActivityForResult(
                PremiumPortalActivity.newIntentFromView(context, BillingManager.FromView.DEFAULT),
                SubscriptionNavigator.REQUEST_CODE_SUBSCRIPTION_PORTAL);
    }
}
