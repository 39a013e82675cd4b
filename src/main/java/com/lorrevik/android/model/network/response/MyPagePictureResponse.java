/*
 * Holds a reply's result string and nested data with two picture URLs, normal and large.
 */
package com.lorrevik.android.model.network.response;

public class MyPagePictureResponse {
    public String result;
    public Data data;

    public static class Data {

        public String picUrl;
        public String picUrlLarge;
    }
}
