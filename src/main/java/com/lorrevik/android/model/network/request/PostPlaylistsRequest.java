/*
 * Gson request body that builds a playlist from a title, an optional description and a list of
 * long post ids.
 */
package com.lorrevik.android.model.network.request;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostPlaylistsRequest {
    @SerializedName("title")
    private String mTitle;
    /**
     * May be null; under Gson's default settings a null description is left out of the JSON.
     */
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
