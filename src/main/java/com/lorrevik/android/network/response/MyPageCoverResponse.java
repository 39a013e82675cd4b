/*
 * A result string plus a cover picture URL inside data.
 */
package com.lorrevik.android.network.response;

public class MyPageCoverResponse {
    public Data data;
    public String result;

    public static class Data {
        public String coverPicUrl;
    }
}
