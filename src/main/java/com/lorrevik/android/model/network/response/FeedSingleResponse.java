package com.lorrevik.android.model.network.response;

/**
 * Wraps one FeedResponse in data; data is null if the key is missing.
 */
public class FeedSingleResponse {
    public FeedResponse data;
    public String result;
}
