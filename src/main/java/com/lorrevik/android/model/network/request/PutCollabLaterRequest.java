/*
 * Gson request body listing long post ids, sent as a JSON array under delete_post_ids.
 */
package com.lorrevik.android.model.network.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PutCollabLaterRequest {
    @SerializedName("delete_post_ids")
    private List<Long> mDeletePostIds;

    public PutCollabLaterRequest(List<Long> deletePostIds) {
        mDeletePostIds = deletePostIds;
    }
}
