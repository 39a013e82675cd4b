package unnamed;

import androidx.annotation.NonNull;

/**
 * Instances come only from Builder.build, which refuses a missing token.
 */
public final class PurchaseTokenParams {

    private String purchaseToken;

    /**
     * Use {@link #newBuilder} to get an instance of this class.
     */
    private PurchaseTokenParams() {
    }

    /**
     * Returns a builder to create {@link PurchaseTokenParams}.
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the purchase token.
     */
    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Builder for {@link PurchaseTokenParams}.
     */
    public static final class Builder {

        private Builder() {
        }

        private String purchaseToken;

        /**
         * Sets the purchase token. It is a required argument.
         * @param purchaseToken A token that represents the purchase.
         */
        @NonNull
        public PurchaseTokenParams.Builder setPurchaseToken(@NonNull String purchaseToken) {
            // Not validated here. A null token is only refused when build runs, and the last value
            // set wins.
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Returns an instance of {@link PurchaseTokenParams} with the data from this builder.
         */
        @NonNull
        public PurchaseTokenParams build() {
            // Only null is rejected. An empty token passes.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            PurchaseTokenParams params = new PurchaseTokenParams();
            params.purchaseToken = this.purchaseToken;
            return params;
        }

    }
}
