/*
 * A result string plus a picture URL inside data.
 */
package com.lorrevik.android.network.response;

public class MyPagePictureResponse {
    public Data data;
    public String result;

    public static class Data {
        public String picUrl;
    }
}
