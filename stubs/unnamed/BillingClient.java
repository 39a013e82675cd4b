// Stand-in of Play Billing's BillingClient under the shrunk names the app calls, for this build: it talks to
// StandInPlayStore, which answers unpaid.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.StandInPlayStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shrunk names: f(context) = newBuilder, b() = endConnection, c(feature) = isFeatureSupported, d() = isReady,
 * e(activity, params) = launchBillingFlow, g(params, listener) = queryProductDetailsAsync,
 * i(params, listener) = queryPurchasesAsync, j(listener) = startConnection.
 */
public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** newBuilder(context) */
    public static Builder f(Context context) {
        return new Builder();
    }

    /** endConnection() */
    public void b() {
        ready = false;
    }

    /** isFeatureSupported(feature) */
    public BillingResult c(String feature) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        // Every feature is reported as supported once connected, unlike the library, which answers
        // FEATURE_NOT_SUPPORTED for features the store lacks.
        return result(BillingResponseCode.OK, "");
    }

    /** isReady() */
    public boolean d() {
        return ready;
    }

    /**
     * launchBillingFlow(activity, params): the flow ends with the purchase a test armed in StandInPlayStore, or as
     * cancelled by the user; the outcome reaches the PurchasesUpdatedListener on the main thread.
     */
    public BillingResult e(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        final Purchase purchase = StandInPlayStore.takeNextPurchase();
        final BillingResult outcome = purchase != null
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.USER_CANCELED, "The user left the purchase flow");
        final List<Purchase> purchases = purchase != null ? Collections.singletonList(purchase) : null;
        Runnable deliver = () -> purchasesUpdatedListener.onPurchasesUpdated(outcome, purchases);
        Looper main = Looper.getMainLooper();
        if (main == null) deliver.run();
        else new Handler(main).post(deliver);
        return result(BillingResponseCode.OK, "");
    }

    /** queryProductDetailsAsync(params, listener) */
    public void g(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // The listener is called before this method returns, on the caller's thread, whereas the
        // library answers asynchronously.
        if (!ready) {
            listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            found.addAll(StandInPlayStore.productDetails(Collections.singletonList(p.productId), p.productType));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /** queryPurchasesAsync(params, listener) */
    public void i(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), StandInPlayStore.ownedPurchases(params.productType));
    }

    /** startConnection(listener): the stand-in store is always reachable. */
    public void j(BillingClientStateListener listener) {
        // Connects at once and calls the listener before returning, unlike the library, which
        // binds to the Play Store service and answers later.
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    /** BillingClient.Builder: b() = enablePendingPurchases, c(listener) = setListener, a() = build. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Does nothing, and a() does not check for it, unlike the library's build(), which throws
         * when pending purchases were not enabled.
         */
        public Builder b() {
            return this;
        }

        public Builder c(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient a() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
