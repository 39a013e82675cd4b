/*
 * Holds a reply's result and data with a code, a message, and Japanese and English variants of the
 * message.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class PostMyPageEmailResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;

        /**
         * Snake-case JSON keys map onto the camel-case fields below.
         */
        @SerializedName("message_ja")
        public String messageJa;

        @SerializedName("message_en")
        public String messageEn;
    }
}
