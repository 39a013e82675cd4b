package com.lorrevik.android.model.network.response;

import unnamed.vn6;

public class ValidateOauthResponse {

    public String result;
    public Data data;

    /**
     * Same code, message and localized messages as PostMyPageEmailResponse.Data.
     */
    public static class Data {

        public int code;
        public String message;

        @vn6("message_ja")
        public String messageJa;

        @vn6("message_en")
        public String messageEn;
    }
}
