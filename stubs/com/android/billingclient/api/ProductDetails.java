// Stand-in of Play Billing's ProductDetails for this build: a product as the store's JSON (e() = getSubscriptionOfferDetails, the shrunk name the app calls).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Built from the store's product JSON: productId, type, title, name, description, oneTimePurchaseOfferDetails
 * {priceAmountMicros, formattedPrice, priceCurrencyCode} and subscriptionOfferDetails [{offerIdToken,
 * pricingPhases [{priceAmountMicros, formattedPrice, billingPeriod}]}].
 */
public class ProductDetails {
    private final String jsonString;
    private final JSONObject json;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        // Parses without checking any field, whereas Play Billing's constructor throws when
        // productId or type is empty, so here such a product only yields empty strings from its
        // getters.
        this.json = new JSONObject(jsonString);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject o = json.optJSONObject("oneTimePurchaseOfferDetails");
        return o == null ? null : new OneTimePurchaseOfferDetails(o);
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray a = json.optJSONArray("subscriptionOfferDetails");
        if (a == null) return null;
        List<SubscriptionOfferDetails> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(new SubscriptionOfferDetails(a.optJSONObject(i)));
        return out;
    }

    /** getSubscriptionOfferDetails() */
    public List<SubscriptionOfferDetails> e() {
        return getSubscriptionOfferDetails();
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "', parsedJson=" + json + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }

    /**
     * Offers only the offer token and pricing phases, while Play Billing's class also gives the
     * base plan id, offer id and offer tags.
     */
    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        /** getOfferToken() */
        public String a() {
            return getOfferToken();
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            if (phases != null) for (int i = 0; i < phases.length(); i++) list.add(new PricingPhase(phases.optJSONObject(i)));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    /**
     * Lacks the currency code, billing cycle count and recurrence mode of Play Billing's pricing
     * phase.
     */
    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod");
        }
    }
}
