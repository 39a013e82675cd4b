/*
 * A user's own page data: screen name, picture and cover URLs, profile text and an optional
 * country.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

public class MyPageResponse {
    public Data data;
    public String result;

    public static class Data {
        public String screenName;
        public String picUrl;
        public String coverUrl;
        public String profile;
        @Nullable
        public Country country;
    }

    /**
     * Country is a sibling of Data rather than nested inside it, though only Data refers to it
     * here.
     */
    public static class Country {
        public String name;
        public String code;
    }
}
