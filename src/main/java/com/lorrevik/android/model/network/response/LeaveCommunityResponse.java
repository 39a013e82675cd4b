/*
 * Reads only the result string of a leave-community reply.
 */
package com.lorrevik.android.model.network.response;

public class LeaveCommunityResponse {
    public String result;
}
