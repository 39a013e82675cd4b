/*
 * Describes a new playlist as a Gson request body: a title, a description that may be null, and
 * the post ids as a JSON array in list order.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostPlaylistsRequest {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    @Nullable
    private String mDescription;

    @SerializedName("post_ids")
    private List<Long> mPostIdList;

    public PostPlaylistsRequest(String title, @Nullable String description, List<Long> postIdList) {
        mTitle = title;
        mDescription = description;
        mPostIdList = postIdList;
    }
}
