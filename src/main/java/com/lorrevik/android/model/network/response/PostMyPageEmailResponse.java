package com.lorrevik.android.model.network.response;

import unnamed.vn6;

public class PostMyPageEmailResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;

        /**
         * Japanese and English messages come alongside the plain message.
         */
        @vn6("message_ja")
        public String messageJa;

        @vn6("message_en")
        public String messageEn;
    }
}
