/*
 * Holds a reply's result string and nested data with a code, a message, cover and picture URLs, a
 * screen name, profile text and an optional country.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

public class MyPageResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;
        public String coverUrl;
        public String picUrl;
        public String picUrlLarge;
        public String screenName;
        public String profile;
        /**
         * Country may be absent, so check it for null before reading its code or name.
         */
        @Nullable
        public Country country;
    }

    public static class Country {

        public String code;
        public String name;
    }
}
