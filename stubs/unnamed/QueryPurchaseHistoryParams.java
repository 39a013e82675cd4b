// Stand-in of Play Billing's QueryPurchaseHistoryParams under the shrunk names the app calls (a() = newBuilder; Builder b(type) = setProductType, a() = build), for this build.
package unnamed;

public final class QueryPurchaseHistoryParams {
    public final String productType;

    private QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder b(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams a() {
            if (productType == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchaseHistoryParams(productType);
        }
    }
}
