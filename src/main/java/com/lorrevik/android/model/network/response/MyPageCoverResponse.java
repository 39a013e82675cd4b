/*
 * Plain holder for a reply: a result string plus nested data carrying a cover picture URL.
 */
package com.lorrevik.android.model.network.response;

public class MyPageCoverResponse {
    public String result;
    public Data data;

    public static class Data {
        public String coverPicUrl;

    }
}
