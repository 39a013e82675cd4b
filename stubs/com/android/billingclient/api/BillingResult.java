// Stand-in of Play Billing's BillingResult for this build; offers the shrunk member names the app calls (a() = getDebugMessage, b() = getResponseCode, c() = newBuilder).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** getDebugMessage() */
    public String a() {
        return debugMessage;
    }

    /** getResponseCode() */
    public int b() {
        return responseCode;
    }

    /** newBuilder() */
    public static Builder c() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }

        /** build() */
        public BillingResult a() {
            return build();
        }

        /** setDebugMessage(message) */
        public Builder b(String debugMessage) {
            return setDebugMessage(debugMessage);
        }

        /** setResponseCode(code) */
        public Builder c(int responseCode) {
            return setResponseCode(responseCode);
        }
    }
}
