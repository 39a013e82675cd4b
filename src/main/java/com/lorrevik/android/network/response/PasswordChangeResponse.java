/*
 * The reply to a password change: a result string and a Data block with a code, a plain message
 * and the message_en and message_ja variants.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;

public class PasswordChangeResponse {
    public String result;
    public Data data;

    public static class Data {
        public int code;
        public String message;
        @SerializedName("message_en")
        public String messageEn;
        @SerializedName("message_ja")
        public String messageJa;
    }
}
