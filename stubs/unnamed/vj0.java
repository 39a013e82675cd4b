// Stand-in of Play Billing's ConsumeParams under the shrunk names the app calls (b() = newBuilder; Builder b(token) = setPurchaseToken, a() = build), for this build.
package unnamed;

public final class vj0 {
    public final String purchaseToken;

    private vj0(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public vj0 a() {
            if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return new vj0(purchaseToken);
        }
    }
}
