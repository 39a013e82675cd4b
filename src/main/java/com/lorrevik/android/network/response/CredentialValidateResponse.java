/*
 * The result of validating credentials: a result string and a Data block with a code and three
 * message strings, two of them read from the message_en and message_ja keys.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;

public class CredentialValidateResponse {
    public Data data;
    public String result;

    public static class Data {
        public int code;
        public String message;
        @SerializedName("message_en")
        public String messageEn;
        @SerializedName("message_ja")
        public String messageJa;
    }
}
