// Stand-in of Play Billing's BillingClientStateListener under the name the app's code uses, for this build.
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
