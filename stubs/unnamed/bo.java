// Stand-in of Play Billing's Kotlin extensions (BillingKt) under the shrunk names the app calls, for this build:
// a(client, params) = consumePurchase, b(client, params) = queryPurchaseHistory; both answer from StandInPlayStore.
package unnamed;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ConsumeResult;
import com.android.billingclient.api.PurchaseHistoryResult;
import com.android.billingclient.api.StandInPlayStore;

public final class bo {
    private bo() {
    }

    /** consumePurchase(params) */
    public static ConsumeResult a(BillingClient client, vj0 params) {
        if (!client.d()) return new ConsumeResult(BillingClient.result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        if (!StandInPlayStore.consume(params.purchaseToken)) {
            return new ConsumeResult(BillingClient.result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), null);
        }
        return new ConsumeResult(BillingClient.result(BillingResponseCode.OK, ""), params.purchaseToken);
    }

    /** queryPurchaseHistory(params) */
    public static PurchaseHistoryResult b(BillingClient client, QueryPurchaseHistoryParams params) {
        if (!client.d()) return new PurchaseHistoryResult(BillingClient.result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        return new PurchaseHistoryResult(BillingClient.result(BillingResponseCode.OK, ""), StandInPlayStore.purchaseHistory(params.productType));
    }
}
