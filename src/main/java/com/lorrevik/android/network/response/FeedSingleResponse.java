/*
 * An envelope holding one FeedResponse under data next to a result string.
 */
package com.lorrevik.android.network.response;

public class FeedSingleResponse {
    public String result;
    public FeedResponse data;
}
