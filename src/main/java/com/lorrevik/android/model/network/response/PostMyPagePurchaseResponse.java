/*
 * Holds a purchase reply: a result plus a code, a message, a user id and an expiry date kept as
 * text.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class PostMyPagePurchaseResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;

        @SerializedName("user_id")
        public int userId;

        /**
         * The field name drops the platform prefix that the JSON key carries.
         */
        @SerializedName("android_purchase_expires_date")
        public String expiresDate;
    }
}
