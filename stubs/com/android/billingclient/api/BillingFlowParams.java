// Stand-in of Play Billing's BillingFlowParams for this build; offers the shrunk builder names the app calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> list) {
        this.productDetailsParamsList = list;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** newBuilder() */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> list = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.list = new ArrayList<>(list);
            return this;
        }

        /**
         * Builds with whatever list was set, empty included, whereas Play Billing's build rejects
         * a flow with no product details.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(list);
        }

        /** build() */
        public BillingFlowParams a() {
            return build();
        }

        /** setProductDetailsParamsList(list) */
        public Builder b(List<ProductDetailsParams> list) {
            return setProductDetailsParamsList(list);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** newBuilder() */
        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                // Only the product details are checked here, while Play Billing also requires an
                // offer token for subscription products; this stub lets such a token through as
                // null.
                if (productDetails == null) throw new NullPointerException("ProductDetails is required");
                return new ProductDetailsParams(productDetails, offerToken);
            }

            /** build() */
            public ProductDetailsParams a() {
                return build();
            }

            /** setOfferToken(token) */
            public Builder b(String offerToken) {
                return setOfferToken(offerToken);
            }

            /** setProductDetails(details) */
            public Builder c(ProductDetails productDetails) {
                return setProductDetails(productDetails);
            }
        }
    }
}
