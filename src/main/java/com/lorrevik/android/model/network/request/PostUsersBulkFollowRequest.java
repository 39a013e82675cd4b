/*
 * Gson request body sending a list of integer user ids as the JSON array user_ids.
 */
package com.lorrevik.android.model.network.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostUsersBulkFollowRequest {
    @SerializedName("user_ids")
    private List<Integer> mUserIds;

    public PostUsersBulkFollowRequest(List<Integer> userIds) {
        mUserIds = userIds;
    }
}
