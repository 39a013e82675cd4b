/*
 * The reply to leaving a community, carrying only a result string.
 */
package com.lorrevik.android.network.response;

public class LeaveCommunityResponse {
    public String result;
}
