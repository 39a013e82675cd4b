// Stand-in of the Play Store's billing service for this build: it answers unpaid. Nothing is owned and no product is
// offered unless a test's own call puts it here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the billing client stand-in (unnamed.BillingClient) reads. Only tests call the mutators: {@link #addProduct}
 * offers a product, {@link #completeNextPurchaseWith} makes the next billing flow end in that purchase (otherwise the
 * flow ends as if the user cancelled it), {@link #reset} forgets everything.
 */
public final class StandInPlayStore {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();
    private static Purchase nextPurchase;

    private StandInPlayStore() {
    }

    public static synchronized void addProduct(ProductDetails details) {
        products.put(details.getProductId(), details);
    }

    public static synchronized void completeNextPurchaseWith(Purchase purchase) {
        nextPurchase = purchase;
    }

    public static synchronized void reset() {
        products.clear();
        owned.clear();
        history.clear();
        nextPurchase = null;
    }

    public static synchronized List<ProductDetails> productDetails(List<String> productIds, String productType) {
        List<ProductDetails> out = new ArrayList<>();
        for (String id : productIds) {
            ProductDetails d = products.get(id);
            if (d != null && (productType == null || productType.equals(d.getProductType()))) out.add(d);
        }
        return out;
    }

    /** The purchase the pending billing flow ends with, or null when the user leaves the flow without paying. */
    public static synchronized Purchase takeNextPurchase() {
        Purchase p = nextPurchase;
        nextPurchase = null;
        if (p != null) {
            owned.add(p);
            history.add(p);
        }
        return p;
    }

    public static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : owned) if (productType.equals(typeOf(p))) out.add(p);
        return out;
    }

    public static synchronized List<PurchaseHistoryRecord> purchaseHistory(String productType) {
        List<PurchaseHistoryRecord> out = new ArrayList<>();
        for (Purchase p : history) {
            if (!productType.equals(typeOf(p))) continue;
            try {
                out.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** Consumes an owned purchase; false when no owned purchase has that token. */
    public static synchronized boolean consume(String purchaseToken) {
        for (Purchase p : owned) {
            if (p.getPurchaseToken().equals(purchaseToken)) {
                owned.remove(p);
                return true;
            }
        }
        return false;
    }

    private static String typeOf(Purchase p) {
        List<String> ids = p.getProducts();
        ProductDetails d = ids.isEmpty() ? null : products.get(ids.get(0));
        return d != null ? d.getProductType() : BillingClient.ProductType.INAPP;
    }
}
