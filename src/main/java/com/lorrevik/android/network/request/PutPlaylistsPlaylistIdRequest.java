/*
 * Describes a playlist update as a Gson request body: a post id list in every case, plus a title
 * and description from the full constructor only.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PutPlaylistsPlaylistIdRequest {
    @SerializedName("title")
    @Nullable
    private String mTitle = null;

    @SerializedName("description")
    @Nullable
    private String mDescription = null;

    @SerializedName("post_ids")
    private List<Long> mPostIds;

    public PutPlaylistsPlaylistIdRequest(@NonNull String title, @NonNull String description,
            @NonNull List<Long> postIds) {
        mTitle = title;
        mDescription = description;
        mPostIds = postIds;
    }

    /**
     * Title and description keep their initial null here, so with Gson's default settings the body
     * carries only post_ids.
     */
    public PutPlaylistsPlaylistIdRequest(@NonNull List<Long> postIds) {
        mPostIds = postIds;
    }
}
