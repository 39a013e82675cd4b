/*
 * Same shape as the email reply: a result, plus a code, a message, and Japanese and English
 * variants of the message.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class ValidateOauthResponse {

    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;

        /**
         * The language variants are read from snake-case keys.
         */
        @SerializedName("message_ja")
        public String messageJa;

        @SerializedName("message_en")
        public String messageEn;
    }
}
