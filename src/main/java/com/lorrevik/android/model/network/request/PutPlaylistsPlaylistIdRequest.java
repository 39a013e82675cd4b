/*
 * Holds the body for updating a playlist: title, description and the list of post ids, whose order
 * carries into the JSON array.
 */
package com.lorrevik.android.model.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PutPlaylistsPlaylistIdRequest {

    public PutPlaylistsPlaylistIdRequest(@NonNull String title, @NonNull String description, @NonNull List<Long> postIds) {
        this.mTitle = title;
        this.mDescription = description;
        this.mPostIds = postIds;
    }

    /**
     * Leaves title and description null, so under Gson's default settings only post_ids is sent.
     */
    public PutPlaylistsPlaylistIdRequest(@NonNull List<Long> postIds) {
        this.mPostIds = postIds;
    }

    @SerializedName("title")
    @Nullable
    private String mTitle = null;

    @SerializedName("description")
    @Nullable
    private String mDescription = null;

    @SerializedName("post_ids")
    private List<Long> mPostIds;
}
