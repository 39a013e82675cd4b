/*
 * Owns one BillingReceiver, created in the constructor from the given callbacks, and registers or
 * unregisters it with the stored Context for purchase broadcasts. Because the receiver exists from
 * construction on, registerReceiver and unregisterReceiver can be called at any time afterwards.
 * The getters read callbacks back out of the receiver through BillingReceiver's static accessors.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

public final class BillingReceiverManager {

    public final BillingReceiver billingWrapper;
    public final Context context;

    public BillingReceiverManager(
            Context context,
            PurchaseUpdateCallback purchasesUpdatedListener,
            CompletionListener completionListener) {

        this.context = context;
        // The manager passes itself to the receiver, so the receiver can reach this manager's
        // context and state.
        this.billingWrapper = new BillingReceiver(this, purchasesUpdatedListener, completionListener, null);
    }

    public BillingReceiverManager(Context context, PendingPurchaseCallback pendingPurchases) {
        this.context = context;
        this.billingWrapper = new BillingReceiver(this, null, null);
    }

    @Nullable
    public final PendingPurchaseCallback getPendingPurchases() {
        BillingReceiver.getPendingPurchases(billingWrapper);
        return null;
    }

    @Nullable
    public final PurchaseUpdateCallback getBillingState() {
        return BillingReceiver.getPurchaseUpdateCallback(billingWrapper);
    }

    public static BillingReceiver getListenerHolder(BillingReceiverManager manager) {
        return manager.billingWrapper;
    }

    public final void registerReceiver() {
        // One filter carries two actions, so purchase-update and alternative-billing broadcasts
        // both reach the same receiver.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        // Registration uses the Context stored at construction; unregisterReceiver must later pass
        // that same Context.
        billingWrapper.register(context, intentFilter);
    }

    public final void unregisterReceiver() {
        billingWrapper.unregister(context);
    }
}
