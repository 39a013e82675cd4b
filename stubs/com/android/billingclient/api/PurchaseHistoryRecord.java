// Stand-in of Play Billing's PurchaseHistoryRecord for this build (b() = getOriginalJson, f() = getSignature: the shrunk names the app calls).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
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

    public List<String> getProducts() {
        return Purchase.productsOf(json);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        // When the JSON holds both keys this stub returns purchaseToken, unlike Play Billing,
        // which reads token first and falls back to purchaseToken.
        return json.optString("purchaseToken", json.optString("token"));
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    /** getOriginalJson() */
    public String b() {
        return originalJson;
    }

    /** getSignature() */
    public String f() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
