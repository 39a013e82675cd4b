// Stand-in of Play Billing's QueryProductDetailsParams for this build; offers the shrunk builder names the app calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** newBuilder() */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products = new ArrayList<>();

        /**
         * Play Billing's setProductList throws IllegalArgumentException for an empty list or for
         * products of different types, but this stub accepts any list.
         */
        public Builder setProductList(List<Product> products) {
            this.products = new ArrayList<>(products);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }

        /** build() */
        public QueryProductDetailsParams a() {
            return build();
        }

        /** setProductList(list) */
        public Builder b(List<Product> products) {
            return setProductList(products);
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** newBuilder() */
        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A missing id or type stays null here, whereas Play Billing's build throws
             * IllegalArgumentException.
             */
            public Product build() {
                return new Product(productId, productType);
            }

            /** build() */
            public Product a() {
                return build();
            }

            /** setProductId(id) */
            public Builder b(String productId) {
                return setProductId(productId);
            }

            /** setProductType(type) */
            public Builder c(String productType) {
                return setProductType(productType);
            }
        }
    }
}
