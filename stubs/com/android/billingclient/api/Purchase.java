// Stand-in of Play Billing's Purchase for this build: a purchase as the store's JSON and its signature (e() = getPurchaseToken, the shrunk name the app calls).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return json.optString("orderId", null);
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public List<String> getProducts() {
        return productsOf(json);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    /** The store JSON's purchaseState: 4 means pending; 0 (or none) means purchased. */
    public int getPurchaseState() {
        // A stored purchaseState other than 0 or 4 gives UNSPECIFIED_STATE in this stub, while
        // Play Billing reports every state except 4 as PURCHASED.
        int state = json.optInt("purchaseState", 0);
        if (state == 4) return PurchaseState.PENDING;
        return state == 0 ? PurchaseState.PURCHASED : PurchaseState.UNSPECIFIED_STATE;
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    /** getPurchaseToken() */
    public String e() {
        return getPurchaseToken();
    }

    static List<String> productsOf(JSONObject json) {
        List<String> out = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) out.add(ids.optString(i));
        } else if (json.has("productId")) {
            out.add(json.optString("productId"));
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Purchase)) return false;
        Purchase p = (Purchase) other;
        return originalJson.equals(p.originalJson) && String.valueOf(signature).equals(String.valueOf(p.signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
