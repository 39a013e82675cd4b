package com.lorrevik.android.model.network.response;

import unnamed.vn6;

public class PostMyPagePurchaseResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;

        @vn6("user_id")
        public int userId;

        /**
         * The expiry stays a raw string, and the field name drops the android prefix of its key.
         */
        @vn6("android_purchase_expires_date")
        public String expiresDate;
    }
}
